/*
 * Receives each ADevice from the presenter's device preference stream, lets LoggingSubscriber
 * handle it first, then shows the device's name on the presenter's view.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class DeviceNameSubscriber extends LoggingSubscriber<ADevice> {
    final DeviceMainPresenter2 presenter;

    DeviceNameSubscriber(DeviceMainPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ADevice adevice) {
        super.onNext(adevice);
        presenter.view.setDeviceName(adevice.getName());
    }
}
