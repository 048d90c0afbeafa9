/*
 * Puts a functionality object for a device through the Retrofit InternalService and, for each
 * emitted result, posts a change_trigger event carrying the caller's ActivationMode on the app
 * bus.
 */
package co.cysavan.awair.functionality;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.bus.BusProvider;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class FunctionalityUpdater {

  private InternalService service;

  @Inject
  public FunctionalityUpdater(Retrofit retrofit){
    service = retrofit.create(InternalService.class);
  }

  public Observable<Object> putFunctionality(DeviceModel deviceModel, Integer deviceId, Object functionality, ActivationMode activationMode) {
    // The request runs on the io scheduler, the bus post happens on the Android main thread, and
    // nothing is posted if the call errors.
    return service.putFunctionality(deviceModel.getValue(), deviceId, functionality)
                  .subscribeOn(rx.schedulers.Schedulers.io())
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                  .doOnNext((rx.functions.Action1<Object>) result -> BusProvider.getBus().post("change_trigger", activationMode));
  }
}
