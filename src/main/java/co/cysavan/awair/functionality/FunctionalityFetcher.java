/*
 * Fetches a device's functionality as a FunctionalityResponse through the Retrofit
 * InternalService, keyed by deviceModel.getValue() and the device id.
 */
package co.cysavan.awair.functionality;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.functionality.FunctionalityResponse;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class FunctionalityFetcher {

  private InternalService service;

  @Inject
  public FunctionalityFetcher(Retrofit retrofit) {
    service = retrofit.create(InternalService.class);
  }

  public Observable<FunctionalityResponse> getFunctionality(DeviceModel deviceModel, Integer deviceId) {
    // Subscribing runs the request on the io scheduler, and the response is delivered on the
    // Android main thread.
    return service.getFunctionality(deviceModel.getValue(), deviceId)
                  .subscribeOn(rx.schedulers.Schedulers.io())
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
