/*
 * Handles the IoT states fetched for a device and index. onNext stores the states on the
 * presenter, builds the trigger from them and takes the device type from the trigger's name. The
 * air and schedule models stored under that device, index and type are each loaded, filled from
 * the trigger and saved back. With refresh set the view then shows both; the progress indicator is
 * hidden after success and after an error.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

/**
 * Reads the trigger out of the device's fetched IoT states into the stored air and schedule
 * models. With refresh set, the view then shows them.
 */
class IotStatesObserver extends ApiErrorSubscriber<GetIoTStateResponse> {

    final TriggerPresenter2 presenter;
    final boolean refresh;

    IotStatesObserver(TriggerPresenter2 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(GetIoTStateResponse response) {
        super.onNext(response);
        // buildTrigger needs a list; a response without states reads as no trigger.
        presenter.states = response.getStates() != null
                ? response.getStates() : new ArrayList<>();
        ATrigger trigger = presenter.buildTrigger();
        // The trigger's name is read as a device-type label, and that type keys every load and
        // save below, so a different name reads and writes a different stored model.
        DeviceType functionality = DeviceType.fromLabel(trigger.getName());

        TriggerAirModel airModel =
                TriggerStore.loadAirModel(presenter.device, presenter.index, functionality);
        presenter.populateAirModelFromTrigger(airModel, trigger);
        TriggerStore.saveAirModel(presenter.device, presenter.index, functionality, airModel);

        TriggerScheduleModel scheduleModel =
                TriggerStore.loadScheduleModel(presenter.device, presenter.index, functionality);
        presenter.populateScheduleModelFromTrigger(scheduleModel, trigger);
        TriggerStore.saveScheduleModel(presenter.device, presenter.index, functionality,
                scheduleModel);

        if (refresh) {
            presenter.view.showAirTrigger(airModel);
            presenter.view.showScheduleTrigger(scheduleModel);
        }
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Without this, a failed fetch would leave the progress indicator showing.
        presenter.view.hideProgress();
    }
}
