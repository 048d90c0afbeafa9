/*
 * Passes the space and room types returned by SpaceSettingsPresenterImpl.getRoomTypes to the view
 * as BaseSpaceRoomType items.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

class RoomTypesObserver extends ApiErrorSubscriber<SpaceRoomTypeListResponse> {
    final SpaceSettingsPresenterImpl presenter;

    RoomTypesObserver(SpaceSettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SpaceRoomTypeListResponse response) {
        super.onNext(response);
        // The list goes to showRoomTypes exactly as the response returns it, with no filtering
        // here.
        ArrayList<BaseSpaceRoomType> baseSpaceRoomTypes = response.getSpaceRoomTypes();
        presenter.view.showRoomTypes(baseSpaceRoomTypes);
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach only the base subscriber; the view is not told.
        super.onError(e);
    }
}
