package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Body of sign-up and sign-in, and (with the email only) of forgot-password and resend
 * confirmation e-mail.
 */
@Keep
@KeepClassMembers
public class SignUpRequest {
    @JsonProperty("email")
    private String email;
    @JsonProperty("password")
    private String password;

    //Setter
    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
