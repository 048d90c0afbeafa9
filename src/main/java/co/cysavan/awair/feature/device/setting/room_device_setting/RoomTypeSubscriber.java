/*
 * Handles the room type request from the presenter: the received list, or an empty list on
 * failure, goes to the view, and the progress indicator is hidden either way.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

class RoomTypeSubscriber extends ApiErrorSubscriber<SpaceRoomTypeListResponse> {
    final RoomDeviceSettingPresenterImpl presenter;

    RoomTypeSubscriber(RoomDeviceSettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SpaceRoomTypeListResponse roomListResponse) {
        super.onNext(roomListResponse);
        ArrayList<BaseSpaceRoomType> roomItems = roomListResponse.getSpaceRoomTypes();
        presenter.view.showRoomTypes(roomItems);
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        // An empty list rather than nothing, so the view always gets a showRoomTypes call before
        // hideProgress.
        presenter.view.showRoomTypes(new ArrayList<>());
        presenter.view.hideProgress();
    }
}
