/*
 * Reads "preference_id" into a primitive int. If the key is absent the value stays 0, so 0 cannot
 * be told apart from a missing id.
 */
package co.cysavan.awair.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class PreferenceResponse {

    @JsonProperty("preference_id")
    private int preferenceId;

    public int getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }
}
