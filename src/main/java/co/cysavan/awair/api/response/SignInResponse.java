/*
 * Binds a sign-in response. The JSON key "accessToken" fills awairAccessToken, and "userId" fills
 * a primitive int that stays 0 when the key is absent.
 */
package co.cysavan.awair.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SignInResponse {
    @JsonProperty("accessToken")
    private String awairAccessToken;

    @JsonProperty("userId")
    private int userId;

    public String getAwairAccessToken() {
        return awairAccessToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setAwairAccessToken(String awairAccessToken) {
        this.awairAccessToken = awairAccessToken;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
