/*
 * Sends a PutPreferenceRequest for one device through the Retrofit InternalService, runs the call
 * on the io scheduler and delivers its result on the Android main thread; unlike the functionality
 * classes, it posts nothing to the bus.
 */
package co.cysavan.awair.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.device.preference.PutPreferenceRequest;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class PreferenceApi {

  private InternalService service;

  @Inject
  public PreferenceApi(Retrofit retrofit) {
    service = retrofit.create(InternalService.class);
  }

    public Observable<Object> putPreference(DeviceModel deviceModel, Integer deviceId, PutPreferenceRequest request) {
      return service.putPreference(deviceModel.getValue(), deviceId, request)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
