/*
 * Loads the switch list for a device through InternalService. The model is reduced to its value
 * before the call, the request runs on the IO scheduler, and the result arrives on the Android
 * main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.SwitchListResponse;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class SwitchService {
    private InternalService internalService;

    @Inject
    public SwitchService(Retrofit retrofit) {
        this.internalService = retrofit.create(InternalService.class);
    }

    public Observable<SwitchListResponse> fetchSwitches(DeviceModel deviceModel, Integer deviceId) {
        // A null deviceModel fails immediately here with NullPointerException, rather than as an
        // onError in the stream.
        return internalService.getSwitch(deviceModel.getValue(), deviceId).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
