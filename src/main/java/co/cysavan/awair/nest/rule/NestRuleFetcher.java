/*
 * Fetches the RuleList that matches a device group preference, a service light preference and room
 * preference ids. The work starts on io, and delivery happens on the main thread.
 */
package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.model.RuleList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestRuleFetcher {
    private MyService service;

    @Inject
    public NestRuleFetcher(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    /**
     * The device group id is an int, so unlike the two string filters it can never be null.
     */
    public Observable<RuleList> getRules(int deviceGroupPreferenceId, String serviceLightPreferenceId, String roomPreferenceIds) {
        return service.getRules(deviceGroupPreferenceId, serviceLightPreferenceId, roomPreferenceIds)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
