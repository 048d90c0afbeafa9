/*
 * Applies a fetched functionality response to one device slot. onNext first records the response's
 * name and trigger type through the presenter's functionality updater. It then resolves the
 * DeviceType from the name and loads both stored trigger models for that key. Only the model that
 * matches the response's trigger type is filled from the response and saved back. Both models and
 * the raw type string then go to handleFunctionalityChange before progress is hidden.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.response.functionality.FunctionalityResponse;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class FunctionalityObserver extends ApiErrorSubscriber<FunctionalityResponse> {

    final TriggerPresenter2 presenter;
    final DeviceModel device;
    final int position;

    FunctionalityObserver(TriggerPresenter2 presenter, DeviceModel device, int position) {
        this.presenter = presenter;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onNext(FunctionalityResponse response) {
        super.onNext(response);

        // Set Trigger type of settings
        ADeviceFunctionality deviceFunctionality = new ADeviceFunctionality();
        deviceFunctionality.setName(response.getName());
        deviceFunctionality.setTriggerType(response.getTrigger().getType());
        presenter.functionalityUpdater.setFunctionality(device, position, deviceFunctionality);

        // fromLabel turns the response name into the DeviceType key that TriggerStore uses. Both
        // models are loaded before the branch, so handleFunctionalityChange gets an air model and
        // a schedule model whichever branch runs.
        DeviceType functionality = DeviceType.fromLabel(response.getName());

        // Store trigger model
        TriggerAirModel airModel = TriggerStore.loadAirModel(device, position, functionality);
        TriggerScheduleModel scheduleModel = TriggerStore.loadScheduleModel(device, position, functionality);
        String type = response.getTrigger().getType();
        // A type string that matches neither AIR nor SCHEDULE skips both populate-and-save steps.
        // The loaded models are then passed on unchanged and the store is left as it was.
        if (ActivationMode.AIR.getValue().equals(type)) {
            presenter.populateAirModel(airModel, response);
            TriggerStore.saveAirModel(device, position, functionality, airModel);
        } else if (ActivationMode.SCHEDULE.getValue().equals(type)) {
            presenter.populateScheduleModel(scheduleModel, response);
            TriggerStore.saveScheduleModel(device, position, functionality, scheduleModel);
        }

        // Update presenter trigger settings
        presenter.handleFunctionalityChange(functionality, airModel, scheduleModel, type);

        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.view.hideProgress();
    }
}
