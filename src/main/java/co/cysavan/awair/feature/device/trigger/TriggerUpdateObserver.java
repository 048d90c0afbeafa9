/*
 * Tracks a request that changes a device slot's trigger mode: progress shows when the subscription
 * starts and hides on error or success. Unlike the save observers it carries no model, so success
 * only updates the presenter's record of the functionality and mode and writes nothing to
 * TriggerStore.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TriggerUpdateObserver extends ApiErrorSubscriber<Object> {

    final TriggerPresenter2 presenter;
    final DeviceModel device;
    final int position;
    final DeviceType functionality;
    final ActivationMode triggerType;

    TriggerUpdateObserver(TriggerPresenter2 presenter, DeviceModel device, int position,
                          DeviceType functionality, ActivationMode triggerType) {
        this.presenter = presenter;
        this.device = device;
        this.position = position;
        this.functionality = functionality;
        this.triggerType = triggerType;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.view.hideProgress();
    }

    @Override
    public void onNext(Object object) {
        super.onNext(object);
        // The presenter is updated before the spinner goes away; an error leaves the presenter as
        // it was.
        presenter.updateFunctionality(device, position, functionality, triggerType);
        presenter.view.hideProgress();
    }
}
