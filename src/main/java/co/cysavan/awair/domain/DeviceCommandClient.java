/*
 * Sends a command for one feature of one device to the service and returns the reply as an
 * Observable whose request runs on the io scheduler.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class DeviceCommandClient {

  private InternalService service;

  @Inject public DeviceCommandClient(Retrofit retrofit, AppPreferences preferences) {
    service = retrofit.create(InternalService.class);
  }

  /**
   * Model and feature are sent as their getValue() forms, and the value goes through unchanged.
   * There is no observeOn here, so the caller chooses the thread it observes on.
   */
  public Observable<Object> postDeviceCommand(DeviceModel deviceType, int deviceId,
                                       DeviceFeature feature, Object value) {
    return service.postCommand(deviceType.getValue(), deviceId, feature.getValue(), value)
        .subscribeOn(Schedulers.io());
  }
}
