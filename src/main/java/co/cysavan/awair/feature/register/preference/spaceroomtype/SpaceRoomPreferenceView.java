/*
 * Callbacks the subscribers use to deliver results. On failure, each error method is followed by a
 * show call with an empty list and null types.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import java.util.ArrayList;
import java.util.List;

public interface SpaceRoomPreferenceView {

    void showSpaces(List<Space> spaces, ArrayList<BaseSpaceRoomType> spaceTypes);
    /**
     * roomTypes is null when loading failed.
     */
    void showRooms(List<Room> rooms, String spaceId, String roomName, ArrayList<BaseSpaceRoomType> roomTypes);
    void showSpacesError();
    void showRoomsError();

}
