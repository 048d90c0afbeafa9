package co.cysavan.awair.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Answer of the Google/Facebook sign-in. A known user gets an access token; a new user gets none
 * but newUser, with the email, code and userId that the password step needs.
 */
@Keep
@KeepClassMembers
public class ThirdPartyAuthenResponse {
    @JsonProperty("accessToken")
    private String accessToken;

    @JsonProperty("code")
    private String code;

    @JsonProperty("email")
    private String email;

    /**
     * A primitive, so a response without "newUser" reads as false.
     */
    @JsonProperty("newUser")
    private boolean newUser;

    @JsonProperty("userId")
    private Integer userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public boolean getNewUser() {
        return newUser;
    }

    public Integer getUserId() {
        return userId;
    }
}
