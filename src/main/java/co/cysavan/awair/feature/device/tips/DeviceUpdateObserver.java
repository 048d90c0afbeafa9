/*
 * Pushes each emitted device to the presenter's view: first its air status, built from type and
 * score, then the score alone. super.onNext runs before either.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class DeviceUpdateObserver extends LoggingSubscriber<ADevice> {
    final TipsPresenter2 presenter;

    DeviceUpdateObserver(TipsPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * The value must be non-null, because its getters are called without a check.
     */
    @Override public void onNext(ADevice aDevice) {
        super.onNext(aDevice);

        presenter.view.showAirStatus(aDevice.getType(), aDevice.getScore());

        presenter.view.showScore(aDevice.getScore());
    }
}
