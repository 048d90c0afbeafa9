/*
 * Fetches the Nest devices for an early access code through a Retrofit-built service. The work
 * starts on the io scheduler when subscribed, and results arrive on the Android main thread.
 */
package co.cysavan.awair.nest;

import co.cysavan.awair.api.NestThirdPartyService;
import co.cysavan.awair.api.model.nest.ANestDevice;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestDeviceFetcher {
    private NestThirdPartyService service;

    @Inject
    public NestDeviceFetcher(Retrofit retrofit) {
        this.service = retrofit.create(NestThirdPartyService.class);
    }

    /**
     * Callers must subscribe and handle errors themselves, because values and errors are delivered
     * on the main thread.
     */
    public Observable<ANestDevice> getNestDevices(String earlyAccessCode) {
        return service.getNestDeviceList(earlyAccessCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
