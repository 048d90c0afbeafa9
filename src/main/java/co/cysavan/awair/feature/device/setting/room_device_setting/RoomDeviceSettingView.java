/*
 * Screen operations the presenter and its subscribers call: showing spaces, rooms, devices and
 * room types, selecting a device, and reporting progress, errors and save results.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import java.util.ArrayList;

public interface RoomDeviceSettingView {

    void showRoomTypes(ArrayList<BaseSpaceRoomType> roomTypes);

    void selectDevice(Room room, ADevice device);

    void showSpaceRoom(Space space, Room room);

    void showDevice(Space space, Room room, ADevice device);

    /**
     * Receives the applyOnly flag given to updateDevice.
     */
    void showSaveResult(boolean applyOnly);

    void showError();

    void showProgress();

    void hideProgress();
}
