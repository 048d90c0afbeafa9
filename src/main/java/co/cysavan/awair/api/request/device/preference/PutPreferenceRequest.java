package co.cysavan.awair.api.request.device.preference;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Body of PUT .../preference: the preference category chosen for the device.
 */
@Keep
@KeepClassMembers
public class PutPreferenceRequest {
    @JsonProperty("preference")
    private String preference;

    //Setter
    public void setPreference(String preference) {
        this.preference = preference;
    }
}
