/*
 * Receives the response to the display command. Both values and errors are left to
 * ApiErrorSubscriber's handling.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ModeCommandObserver extends ApiErrorSubscriber<Object> {

    final DisplayModePresenterImpl presenter;

    ModeCommandObserver(DisplayModePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object info) {
        super.onNext(info);
    }
}
