/*
 * Carries one symptom entry as a Jackson-bound data object with no logic of its own. The sensor
 * type field reads the snake_case key sensor_type, while the other two fields use keys matching
 * their names.
 */
package co.cysavan.awair.api.model.content;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AContentCardSymptom {

    @JsonProperty("preference")
    private String preference;

    @JsonProperty("sensor_type")
    private String sensorType;

    @JsonProperty("status")
    private String status;

    public String getPreference() {
        return preference;
    }

    public String getSensorType() {
        return sensorType;
    }

    public String getStatus() {
        return status;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
