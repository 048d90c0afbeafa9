/*
 * Handles a fetched IoT state. It stores the states on the owning presenter and builds a trigger
 * from them. Unless the subscriber is silent, it maps the trigger's type to an activation mode and
 * records that mode. It then refreshes the matching stored air or schedule model from the trigger
 * and hands both models to the presenter. Progress is hidden after every successful response,
 * silent or not.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TriggerStateSubscriber extends ApiErrorSubscriber<GetIoTStateResponse> {
  final TriggerPresenter2 owner;
  /**
   * When true, the fetched states are still stored on the owner, but no mode is recorded and no
   * model is loaded, saved or handed on.
   */
  final boolean silent;

  TriggerStateSubscriber(TriggerPresenter2 owner, boolean silent) {
    this.owner = owner;
    this.silent = silent;
  }

  @Override public void onNext(GetIoTStateResponse getIoTStateResponse) {
    super.onNext(getIoTStateResponse);
    // Stored first, so the owner's states already hold this response when buildTrigger runs.
    this.owner.states = getIoTStateResponse.getStates();
    ATrigger trigger = this.owner.buildTrigger();
    if (trigger != null && this.silent == false) {
      DeviceType type = DeviceType.fromLabel(trigger.getName());

      // Both models are loaded before the type check, so handleFunctionalityChange receives both
      // of them even when neither was refreshed.
      final TriggerAirModel airModel = TriggerStore.loadAirModel(this.owner.device, this.owner.index, type);
      TriggerScheduleModel scheduleModel =
          TriggerStore.loadScheduleModel(this.owner.device, this.owner.index, type);
      // Map the trigger type reported by the device to the activation mode shown in the UI.
      String functionality = "";
      // All three sensor-value variants map to AIR. A type that matches none of the branches
      // leaves functionality empty, so no mode is recorded and neither model is saved.
      if (TriggerType.SENSOR_VALUE.getValue().equals(trigger.getType())
          || TriggerType.SENSOR_VALUE_SCHEDULE.getValue().equals(trigger.getType())
          || TriggerType.SENSOR_VALUE_PRESENSE.getValue().equals(trigger.getType())) {
        functionality = ActivationMode.AIR.getValue();
        this.owner.updateFunctionality(this.owner.device, this.owner.index, type, ActivationMode.AIR);
      } else if (TriggerType.SCHEDULE.getValue().equals(trigger.getType())) {
        functionality = ActivationMode.SCHEDULE.getValue();
        this.owner.updateFunctionality(this.owner.device, this.owner.index, type, ActivationMode.SCHEDULE);
      } else if (TriggerType.PRESENSE.getValue().equals(trigger.getType())) {
        functionality = ActivationMode.MOTION.getValue();
        this.owner.updateFunctionality(this.owner.device, this.owner.index, type, ActivationMode.MOTION);
      }

      // Only the model for the chosen mode is populated from the trigger and saved; the other is
      // passed on exactly as it was loaded.
      if (ActivationMode.AIR.getValue().equals(functionality)) {
        this.owner.populateAirModelFromTrigger(airModel, trigger);
        TriggerStore.saveAirModel(this.owner.device, this.owner.index, type, airModel);
      } else if (ActivationMode.SCHEDULE.getValue().equals(functionality)) {
        this.owner.populateScheduleModelFromTrigger(scheduleModel, trigger);
        TriggerStore.saveScheduleModel(this.owner.device, this.owner.index, type, scheduleModel);
      }
      this.owner.handleFunctionalityChange(type, airModel, scheduleModel, functionality);
    }
    this.owner.view.hideProgress();
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }
}
