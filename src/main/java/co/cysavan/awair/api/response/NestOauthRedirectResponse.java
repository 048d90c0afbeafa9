/*
 * Binds the response to a Nest OAuth redirect. The "content" object becomes an ANestToken, and the
 * snake_case keys "credential_id" and "credential_type" map to camelCase string fields through
 * @JsonProperty.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.ANestToken;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NestOauthRedirectResponse {

    @JsonProperty("content")
    private ANestToken content;

    /**
     * The credential id is kept as a String exactly as received, with no parsing into a number.
     */
    @JsonProperty("credential_id")
    private String credentialId;

    @JsonProperty("credential_type")
    private String credentialType;

    public ANestToken getContent() {
        return content;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setContent(ANestToken content) {
        this.content = content;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }
}
