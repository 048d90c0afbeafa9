/*
 * Sends a delete-functionality request for a device through the Retrofit InternalService and, for
 * each emitted result, posts a change_trigger event with ActivationMode.UNKNOWN on the app bus.
 */
package co.cysavan.awair.functionality;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.bus.BusProvider;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class FunctionalityDeleter {

  private InternalService service;

  @Inject
  public FunctionalityDeleter(Retrofit retrofit){
    service = retrofit.create(InternalService.class);
  }

  public Observable<Object> deleteFunctionality(DeviceModel deviceModel, Integer deviceId) {
    // The call runs on the io scheduler, and the result and the bus post both happen on the
    // Android main thread.
    return service.deleteFunctionality(deviceModel.getValue(), deviceId)
                  .subscribeOn(rx.schedulers.Schedulers.io())
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                  .doOnNext((rx.functions.Action1<Object>) result -> BusProvider.getBus().post("change_trigger", ActivationMode.UNKNOWN));
  }
}
