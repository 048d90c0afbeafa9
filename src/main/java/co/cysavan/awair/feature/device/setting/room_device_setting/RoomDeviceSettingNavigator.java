/*
 * Navigation actions the room and device settings screen can ask for: choosing a room type,
 * showing or editing a device location, selecting a room and closing the screen.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import java.util.ArrayList;

public interface RoomDeviceSettingNavigator {
    void showRoomTypeSelection(int position, ArrayList<BaseSpaceRoomType> roomTypes, DeviceLocation deviceLocation, String roomTypeName);

    /**
     * Same as showRoomTypeSelection but with no device location.
     */
    void showRoomTypeSelectionForName(int position, ArrayList<BaseSpaceRoomType> roomTypes, String roomTypeName);

    void showDeviceLocation(DeviceLocation deviceLocation);

    void showDeviceLocationEditor(DeviceLocation deviceLocation);

    /**
     * Selects the room with this id.
     */
    void selectRoom(String roomId);

    void finishScreen();
}
