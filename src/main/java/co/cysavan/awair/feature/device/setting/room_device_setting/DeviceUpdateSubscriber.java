/*
 * Carries a device update result to the presenter's view: progress on start, the error view on
 * failure, and the save result on each emitted value, passing along the flag fixed at
 * construction.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeviceUpdateSubscriber extends ApiErrorSubscriber<Object> {
    final RoomDeviceSettingPresenterImpl presenter;
    /**
     * Handed unchanged to showSaveResult.
     */
    final boolean enabled;

    DeviceUpdateSubscriber(RoomDeviceSettingPresenterImpl presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.view.showError();
    }

    @Override
    public void onNext(Object result) {
        super.onNext(result);
        presenter.view.showSaveResult(enabled);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showProgress();
    }
}
