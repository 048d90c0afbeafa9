package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Body of reset-password: the code the user received and the new password.
 */
@Keep
@KeepClassMembers
public class ResetPasswordRequest {
    @JsonProperty("code")
    private String code;
    @JsonProperty("newPassword")
    private String newPassword;

    //Setter
    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
