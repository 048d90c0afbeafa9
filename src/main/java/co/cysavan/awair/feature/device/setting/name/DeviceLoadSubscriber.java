/*
 * Receives the device loaded by the presenter and passes its name to the presenter's view, which
 * fills the name field.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class DeviceLoadSubscriber extends LoggingSubscriber<ADevice> {
    final DeviceSettingNamePresenterImpl presenter;

    DeviceLoadSubscriber(DeviceSettingNamePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ADevice onNext) {
        super.onNext(onNext);
        // The name may be null; showName then leaves the field empty but still starts watching the
        // text.
        presenter.view.showName(onNext.getName());
    }
}
