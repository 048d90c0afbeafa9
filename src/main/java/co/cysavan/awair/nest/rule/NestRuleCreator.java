package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.api.request.RuleRequest;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class NestRuleCreator {
    private MyService service;

    @Inject
    public NestRuleCreator(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    /**
     * Creates a rule from a fresh RuleRequest; NestRuleUpdater fills the same three fields the
     * same way, so keep both in step.
     */
    public i_2<Object> postRule(String deviceId, String target, RuleDataRequest data) {
        RuleRequest ruleRequest = new RuleRequest();
        ruleRequest.setDeviceId(deviceId);
        ruleRequest.setTarget(target);
        ruleRequest.setData(data);

        return service.postRule(ruleRequest)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }
}
