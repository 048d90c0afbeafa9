/*
 * Callbacks the presenter and its observers use to update the space settings screen; onSpaceSaved
 * also receives null after a successful deletion.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import java.util.ArrayList;

public interface SpaceSettingsView {
    void onSpaceSaved(Space space);
    void showError(String message);
    void showRooms(ArrayList<Room> rooms);
    void showRoomTypes(ArrayList<BaseSpaceRoomType> roomTypes);
    void showWarning(String message);
    void onOwnerMismatch();
}
