/*
 * Receives the result of the timezone command. It overrides nothing, so ApiErrorSubscriber alone
 * handles results and errors.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class CommandResultObserver extends ApiErrorSubscriber<Object> {

    final OmniClockPresenterImpl presenter;

    CommandResultObserver(OmniClockPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
