/*
 * Request body pairing a LoginProvider, written under third_party_name, with a token string. How
 * the provider value appears in JSON depends on LoginProvider's own Jackson mapping. Both fields
 * start null until their setters are called.
 */
package co.cysavan.awair.api.request;

import co.cysavan.awair.api.model.LoginProvider;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ThirdPartyAuthenRequest {

    @JsonProperty("third_party_name")
    private LoginProvider thirdPartyName;

    @JsonProperty("token")
    private String token;

    //Getter
    public LoginProvider getThirdPartyName() {
        return thirdPartyName;
    }

    public String getToken() {
        return token;
    }

    //Setter
    public void setThirdPartyName(LoginProvider thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
