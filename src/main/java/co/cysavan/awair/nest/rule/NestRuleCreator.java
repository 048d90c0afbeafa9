/*
 * Creates a rule on the server by wrapping a device id, target and rule data in a RuleRequest and
 * posting it through MyService, with the result delivered on the main thread.
 */
package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.api.request.RuleRequest;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestRuleCreator {
    private MyService service;

    @Inject
    public NestRuleCreator(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    public Observable<Object> postRule(String deviceId, String target, RuleDataRequest data) {
        // A new RuleRequest is built per call, and only these three fields are set here.
        RuleRequest ruleRequest = new RuleRequest();
        ruleRequest.setDeviceId(deviceId);
        ruleRequest.setTarget(target);
        ruleRequest.setData(data);

        return service.postRule(ruleRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
