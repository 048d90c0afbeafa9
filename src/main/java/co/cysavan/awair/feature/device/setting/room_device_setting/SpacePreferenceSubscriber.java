/*
 * Handles the space preference request started by loadSpaces: it shows progress on start and hands
 * the received spaces, with the device id and applyOnly flag from construction, to the presenter's
 * applySpaceSettings.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.SpaceUtil;

import java.util.ArrayList;

class SpacePreferenceSubscriber extends ApiErrorSubscriber<SpacePreferenceResponse> {
    final RoomDeviceSettingPresenterImpl presenter;
    final Integer deviceId;
    final boolean applyOnly;

    SpacePreferenceSubscriber(RoomDeviceSettingPresenterImpl presenter, Integer deviceId, boolean applyOnly) {
        this.presenter = presenter;
        this.deviceId = deviceId;
        this.applyOnly = applyOnly;
    }

    @Override
    public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
        super.onNext(spacePreferenceResponse);
        ArrayList<Space> spaceRoomList = spacePreferenceResponse.getData();
        presenter.applySpaceSettings(spaceRoomList, deviceId, applyOnly);
        // Runs only after applySpaceSettings has used the list.
        SpaceUtil.countDevicesPerSpace(spaceRoomList);
    }

    @Override
    public void onError(Throwable error) {
        // Only the base handling runs on failure; the view is not called here.
        super.onError(error);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showProgress();
    }
}
