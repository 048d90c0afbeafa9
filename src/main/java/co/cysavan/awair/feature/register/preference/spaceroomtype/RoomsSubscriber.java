/*
 * Receives the two-element list built in loadRooms, with rooms at index 0 and room types at index
 * 1. It hands both to the presenter's view together with the space id and room type it was created
 * with. On error it reports the failure and still calls showRooms with an empty list and null
 * types, so the view gets a rooms callback even on failure.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

/**
 * Response handler when loading rooms (preference)
 */
class RoomsSubscriber extends ApiErrorSubscriber<ArrayList<ArrayList>> {

    final SpaceRoomPreferencePresenterImpl presenter;
    final String spaceId;
    final String roomType;

    RoomsSubscriber(SpaceRoomPreferencePresenterImpl presenter,
                    String spaceId, String roomType) {
        this.presenter = presenter;
        this.spaceId = spaceId;
        this.roomType = roomType;
    }

    @Override
    public void onNext(ArrayList<ArrayList> data) {
        // The superclass sees each item first. The two elements are taken from a raw ArrayList
        // without a type check, so the element order set in loadRooms must be kept or a
        // ClassCastException appears later.
        super.onNext(data);

        ArrayList<Room> rooms = data.get(0);
        ArrayList<BaseSpaceRoomType> roomTypes = data.get(1);
        presenter.view.showRooms(rooms, spaceId, roomType, roomTypes);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showRoomsError();

        //Even on error still show the rooms, with an empty list and no types
        ArrayList<Room> rooms = new ArrayList<>();
        presenter.view.showRooms(rooms, spaceId, roomType, null);
    }
}
