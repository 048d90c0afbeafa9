/*
 * Loads the display list of one device, addressed by model value and id. The request runs on the
 * io scheduler and the result is handed to the Android main thread, so subscribers can touch views
 * directly.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.DisplayListResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class DisplayListClient {

  private InternalService service;

  @Inject public DisplayListClient(Retrofit retrofit) {
    service = retrofit.create(InternalService.class);
  }

  public Observable<DisplayListResponse> fetchDisplayList(DeviceModel deviceModel, Integer deviceId) {
    return service.getDisplay(deviceModel.getValue(), deviceId)
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
