/*
 * Carries a room id and a HomeKit UUID under the JSON keys room_id and homekitUuid, one snake_case
 * and one camelCase; both come from the constructor and can be replaced by setters.
 */
package co.cysavan.awair.api.request.register;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DeviceIntoRoomRequest {

    @JsonProperty("room_id")
    private String roomId;

    @JsonProperty("homekitUuid")
    private String homekitUuid;

    /**
     * There is no no-argument constructor, so each instance starts from these two values, which
     * are stored as given, null included.
     */
    public DeviceIntoRoomRequest(String roomId, String homekitUuid) {
        this.roomId = roomId;
        this.homekitUuid = homekitUuid;
    }

    public String getHomekitUuid() {
        return homekitUuid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setHomekitUuid(String homekitUuid) {
        this.homekitUuid = homekitUuid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
