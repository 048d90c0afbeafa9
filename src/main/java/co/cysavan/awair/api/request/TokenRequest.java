/*
 * Request body carrying an enabled flag and a language string under the keys enabled and language.
 * The flag is a boxed Boolean, so it stays null until setEnabled is called.
 */
package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TokenRequest {
    @JsonProperty("enabled")
    private Boolean enabled;
    @JsonProperty("language")
    private String language;

    //Getter
    public Boolean getEnabled() {
        return enabled;
    }

    public String getLanguage() {
        return language;
    }

    //Setter
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
