package co.cysavan.awair.api.request.register;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The model object for the identity of a device.
 */
public class DeviceIdentity {

    /**
     * The HomeKit UUID identifying the device.
     */
    @JsonProperty("homekitUuid")
    private String homekitUuid;

    /**
     * The name of the device.
     */
    @JsonProperty("name")
    private String name;

    /**
     * The kind of device.
     */
    @JsonProperty("kind")
    private String kind;

    /**
     * @param homekitUuid {@link #homekitUuid}
     */
    public void setHomekitUuid(String homekitUuid) {
        // There are no getters; Jackson serializes the private fields through their @JsonProperty
        // annotations. Any field left unset stays null.
        this.homekitUuid = homekitUuid;
    }

    /**
     * @param kind {@link #kind}
     */
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * @param name {@link #name}
     */
    public void setName(String name) {
        this.name = name;
    }
}
