/*
 * Request body whose four string fields Jackson writes under the snake_case keys credential_id,
 * action_name, target and service_name, not under the Java field names. It has only the implicit
 * no-argument constructor, so callers fill it through setters. The Keep annotations stop ProGuard
 * from removing or renaming the class and its members, which the JsonProperty mapping needs.
 */
package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class PostEventRequest {

    @JsonProperty("credential_id")
    private String credentialId;

    @JsonProperty("action_name")
    private String actionName;

    @JsonProperty("target")
    private String target;

    @JsonProperty("service_name")
    private String serviceName;

    //Getter
    public String getCredentialId() {
        return credentialId;
    }

    public String getActionName() {
        return actionName;
    }

    public String getTarget() {
        return target;
    }

    public String getServiceName() {
        return serviceName;
    }

    //Setter
    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
