package co.cysavan.awair.api.model.device;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The functionality a Glow drives (ADevice "glowFunctionality"): the appliance name (a
 * DeviceType label) and the activation mode value (see ActivationMode).
 */
@Keep
@KeepClassMembers
public class ADeviceFunctionality {

    @JsonProperty("name")
    private String name;

    @JsonProperty("triggerType")
    private String triggerType;

    public String getName() {
        return name;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }
}
