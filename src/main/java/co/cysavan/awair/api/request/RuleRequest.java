/*
 * Request body that ties a device_id and a target string to a RuleDataRequest under the data key,
 * so Jackson writes the thresholds as a nested JSON object. All three fields start null and are
 * filled only through the setters.
 */
package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class RuleRequest {

    @JsonProperty("device_id")
    private String deviceId;

    @JsonProperty("data")
    private RuleDataRequest data;

    @JsonProperty("target")
    private String target;

    //Getter
    public String getDeviceId() {
        return deviceId;
    }

    public RuleDataRequest getData() {
        return data;
    }

    public String getTarget() {
        return target;
    }

    //Setter
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setData(RuleDataRequest data) {
        this.data = data;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
