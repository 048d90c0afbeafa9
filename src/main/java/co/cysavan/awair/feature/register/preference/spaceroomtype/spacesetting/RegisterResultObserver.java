/*
 * Delivers the room list fetched by SpaceSettingsPresenterImpl.fetchRegisterInfo to the view
 * through showRooms.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.api.response.register.RoomListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class RegisterResultObserver extends ApiErrorSubscriber<RoomListResponse> {
    final SpaceSettingsPresenterImpl presenter;

    RegisterResultObserver(SpaceSettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(RoomListResponse response) {
        super.onNext(response);
        presenter.view.showRooms(response.getRooms());
    }

    @Override
    public void onError(Throwable e) {
        // Failures go only to the ApiErrorSubscriber base; the view gets no call here.
        super.onError(e);
    }
}
