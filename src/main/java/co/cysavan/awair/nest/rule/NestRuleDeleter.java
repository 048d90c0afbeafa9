/*
 * Deletes a rule by id through MyService. The request starts on the io scheduler once subscribed,
 * and its result is observed on the Android main thread.
 */
package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestRuleDeleter {
    private MyService service;

    @Inject
    public NestRuleDeleter(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    public Observable<Object> deleteRule(String ruleId) {
        return service.deleteRule(ruleId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
