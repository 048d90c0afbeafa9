/*
 * Updates an existing rule by id, sending a RuleRequest built from device id, target and data
 * through MyService and observing the result on the main thread.
 */
package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.api.request.RuleRequest;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestRuleUpdater {
    private MyService service;

    @Inject
    public NestRuleUpdater(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    public Observable<Object> updateRule(String ruleId, String deviceId, String target, RuleDataRequest data) {
        // The rule id is not put into the body; it goes to updateRule as a separate argument
        // beside the request.
        RuleRequest ruleRequest = new RuleRequest();
        ruleRequest.setDeviceId(deviceId);
        ruleRequest.setTarget(target);
        ruleRequest.setData(data);

        return service.updateRule(ruleId, ruleRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
