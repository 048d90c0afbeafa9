/*
 * Tracks one trigger submission from the air presenter. Progress is shown on start and hidden on
 * error. On success the device's functionality is updated to the submitted mode, the air model is
 * saved locally, and the view is closed. The constructor captures every value that this success
 * path needs.
 */
package co.cysavan.awair.feature.device.trigger.air;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SubmitTriggerSubscriber extends ApiErrorSubscriber<Object> {
  final TriggerAirPresenterImpl presenter;
  final DeviceModel device;
  final int deviceIndex;
  final DeviceType functionalityType;
  final ActivationMode triggerType;
  final TriggerAirModel model;

  SubmitTriggerSubscriber(TriggerAirPresenterImpl presenter, DeviceModel device, int deviceIndex, DeviceType functionalityType, ActivationMode triggerType, TriggerAirModel model) {
    this.presenter = presenter;
    this.device = device;
    this.deviceIndex = deviceIndex;
    this.functionalityType = functionalityType;
    this.triggerType = triggerType;
    this.model = model;
  }

  @Override public void onStart() {
    super.onStart();
    this.presenter.view.showProgress();
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    this.presenter.view.hideProgress();
  }

  @Override public void onNext(Object response) {
    super.onNext(response);
    // Local state is written only after the request succeeds, so an error leaves the stored
    // functionality and model untouched and the screen open.
    this.presenter.updateDeviceFunctionality(this.device, this.deviceIndex, this.functionalityType, this.triggerType);
    TriggerStore.saveAirModel( this.device, this.deviceIndex, this.functionalityType, this.model );

    this.presenter.view.hideProgress();
    this.presenter.view.close();
  }

}
