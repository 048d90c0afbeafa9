/*
 * Requests the score list for one device through InternalService, sending the device model's value
 * together with the id. Work runs on the IO scheduler and results arrive on the Android main
 * thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.score.AScoreList;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class ScoreService {
    private InternalService internalService;

    @Inject
    public ScoreService(Retrofit retrofit) {
        this.internalService = retrofit.create(InternalService.class);
    }

    public Observable<AScoreList> fetchScore(DeviceModel deviceModel, Integer deviceId) {
        // deviceModel is dereferenced here, so a null model throws NullPointerException at call
        // time, before any Observable exists. deviceId is passed through as given, null included.
        return internalService.getScore(deviceModel.getValue(), deviceId).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
