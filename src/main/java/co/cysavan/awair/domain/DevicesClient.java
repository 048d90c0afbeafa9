/*
 * Fetches the device list from the service as an Observable whose request runs on the io
 * scheduler. The thread the result is observed on is left to the caller.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.DevicesResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class DevicesClient {

    private InternalService service;

    @Inject public DevicesClient(Retrofit retrofit) {
        service = retrofit.create(InternalService.class);
    }

    public Observable<DevicesResponse> fetchDevices() {
        return service.getDevices().subscribeOn(Schedulers.io());
    }

}
