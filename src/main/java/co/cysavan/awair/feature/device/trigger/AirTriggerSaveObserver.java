/*
 * Handles the result of a request that saves an air-based trigger for one device slot. Progress
 * shows when the subscription starts and hides on error or success. On success the presenter first
 * records the new trigger mode for the slot. The air model captured at construction is then
 * written to TriggerStore under the same device, position and functionality key, so a failed save
 * never changes the stored model.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class AirTriggerSaveObserver extends ApiErrorSubscriber<Object> {

    final TriggerPresenter2 presenter;
    final DeviceModel device;
    final int position;
    final DeviceType functionality;
    final ActivationMode triggerType;
    final TriggerAirModel model;

    AirTriggerSaveObserver(TriggerPresenter2 presenter, DeviceModel device, int position,
                           DeviceType functionality, ActivationMode triggerType,
                           TriggerAirModel model) {
        this.presenter = presenter;
        this.device = device;
        this.position = position;
        this.functionality = functionality;
        this.triggerType = triggerType;
        this.model = model;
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

    /**
     * The response content is ignored: reaching onNext is the only success signal. Everything
     * needed for the update and the store write comes from the constructor.
     */
    @Override
    public void onNext(Object response) {
        super.onNext(response);
        presenter.updateFunctionality(device, position, functionality, triggerType);
        presenter.view.hideProgress();

        // Insert model in trigger store
        TriggerStore.saveAirModel(device, position, functionality, model);
    }
}
