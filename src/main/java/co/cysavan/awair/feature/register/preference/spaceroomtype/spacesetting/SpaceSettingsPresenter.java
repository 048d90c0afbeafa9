/*
 * Defines what the space settings screen asks of its presenter: creating, updating and deleting a
 * space, loading rooms and room types, mapping a space type to an index and checking device
 * ownership.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.location.LocationModel;

import java.util.ArrayList;

public interface SpaceSettingsPresenter {

    void deleteSpacePreference(String spaceId);
    void getRoomTypes(String spaceId, String roomId);
    void createSpace(String name, String spaceTypeId, LocationModel locationModel);
    void fetchRegisterInfo(String tempLocationUUID);
    void updateSpace(String spaceId, String name, String spaceTypeId, LocationModel locationModel, String oldEtag);
    /**
     * Declared to throw a checked Exception for an unrecognized type.
     */
    int toSpaceTypeIndex(String spaceType) throws Exception;
    void onDeviceLocation(DeviceLocation deviceLocation);
    Room findRoom(ArrayList<Room> rooms, String roomId);
}
