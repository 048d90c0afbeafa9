package co.cysavan.awair.api.request.register;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The model object for the details provided for device registration.
 */
public class DeviceRegisterDetails {

    /**
     * The name of the device.
     */
    @JsonProperty("name")
    private String name;

    /**
     * The preference value.
     */
    @JsonProperty("preference")
    private String preference;

    /**
     * The room id.
     */
    @JsonProperty("roomId")
    private String roomId;

    /**
     * The HomeKit UUID.
     */
    @JsonProperty("homekitUuid")
    private String homekitUuid;

    /**
     * @param homekitUuid {@link #homekitUuid}
     */
    public void setHomekitUuid(String homekitUuid) {
        // There are no getters; Jackson writes the private fields because each carries
        // @JsonProperty. Here the key is "roomId" in camel case, unlike "room_id" in
        // DeviceIntoRoomRequest.
        this.homekitUuid = homekitUuid;
    }

    /**
     * @param name {@link #name}
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param preference {@link #preference}
     */
    public void setPreference(String preference) {
        // The preference string is stored as given; no value is checked.
        this.preference = preference;
    }

    /**
     * @param roomId {@link #roomId}
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
