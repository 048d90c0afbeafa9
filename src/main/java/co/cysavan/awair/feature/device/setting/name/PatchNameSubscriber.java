/*
 * Handles the result of a rename request. On success it closes the dialog, stores the new name
 * locally and posts the name on the event bus under change_device_name. On failure it shows a
 * retry toast and leaves the dialog open.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PatchNameSubscriber extends ApiErrorSubscriber<Object> {
    final DeviceSettingNamePresenterImpl presenter;
    /**
     * The name that was sent, kept here because the response value is ignored.
     */
    final String name;

    PatchNameSubscriber(DeviceSettingNamePresenterImpl presenter, String name) {
        super();
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        presenter.view.close();
        presenter.deviceRepositoryFactory.setName(presenter.deviceType, presenter.deviceId, name);
        BusProvider.getBus().post("change_device_name", name);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showError();
    }
}
