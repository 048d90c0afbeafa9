/*
 * Handles the response to posting a schedule trigger through the presenter: the loading view is
 * shown when the subscription starts and hidden on both success and error. On success it records
 * schedule as the functionality's activation mode in the device store, then saves the submitted
 * model to TriggerStore under device type, device id and functionality type, which is where the
 * screen later reads its cached times.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ScheduleResponseSubscriber extends ApiErrorSubscriber<PostIoTStateResponse> {

  final TriggerSchedulePresenterImpl presenter;
  final DeviceModel deviceType;
  final int deviceId;
  final TriggerScheduleModel model;

  ScheduleResponseSubscriber(TriggerSchedulePresenterImpl presenter,
                                    DeviceModel deviceType, int deviceId,
                                    TriggerScheduleModel model) {
    this.presenter = presenter;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
    this.model = model;
  }

  @Override public void onNext(PostIoTStateResponse postIoTStateResponse) {
    super.onNext(postIoTStateResponse);
    presenter.updateDeviceFunctionality(deviceType, deviceId, model.getFunctionalityType(),
        ActivationMode.SCHEDULE);
    TriggerStore.saveScheduleModel(deviceType, deviceId, model.getFunctionalityType(), model);
    presenter.view.hideLoading();
  }

  @Override public void onError(Throwable e) {
    // Error handling is left to the base subscriber; only the loading view is reset here.
    super.onError(e);
    presenter.view.hideLoading();
  }

  @Override public void onStart() {
    super.onStart();
    presenter.view.showLoading();
  }
}
