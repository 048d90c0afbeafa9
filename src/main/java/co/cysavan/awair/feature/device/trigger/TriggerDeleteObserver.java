/*
 * Handles the response to a trigger deletion: progress shows on start and hides on error or
 * success. On success the slot's functionality is cleared by passing null to the functionality
 * updater, and the view is then refreshed so it reflects the empty slot.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * API Observer for deleting trigger
 */
class TriggerDeleteObserver extends ApiErrorSubscriber<Object> {

    final TriggerPresenter2 presenter;
    final DeviceModel device;
    final int position;

    TriggerDeleteObserver(TriggerPresenter2 presenter, DeviceModel device, int position) {
        this.presenter = presenter;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.view.hideProgress();
    }

    @Override
    public void onNext(Object object) {
        super.onNext(object);
        // The cast gives the null the static type ADeviceFunctionality, so the call binds to the
        // setFunctionality that takes that type.
        presenter.functionalityUpdater.setFunctionality(device, position,
                (ADeviceFunctionality) null);
        presenter.view.hideProgress();
        presenter.view.refreshView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showProgress();
    }
}
