package co.cysavan.awair.api.request.register;

import co.cysavan.awair.location.LocationModel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The model object for the identity and location of a device.
 */
public class DeviceLocationDetails {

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
     * The location details of device.
     */
    @JsonProperty("location")
    private LocationModel location;

    /**
     * @param homekitUuid {@link #homekitUuid}
     */
    public void setHomekitUuid(String homekitUuid) {
        // The keys are the same as in DeviceIdentity plus "location". There are no getters, so
        // Jackson reads the annotated private fields.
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

    /**
     * @param location {@link #location}
     */
    public void setLocation(LocationModel location) {
        // The reference is stored as given, so later changes to that LocationModel appear when
        // this object is serialized.
        this.location = location;
    }
}
