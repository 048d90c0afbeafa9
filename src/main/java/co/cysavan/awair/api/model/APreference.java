package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the preference command: the preference value chosen for the device.
 */
@Keep
@KeepClassMembers
public class APreference {

    @JsonProperty("preference")
    private String preference;

    public void setPreference(String preference) {
        this.preference = preference;
    }
}
