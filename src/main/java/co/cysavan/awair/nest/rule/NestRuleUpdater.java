package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.api.request.RuleRequest;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class NestRuleUpdater {
    private MyService service;

    @Inject
    public NestRuleUpdater(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    /**
     * Builds the same body as NestRuleCreator, but the rule id goes to the service separately
     * rather than inside the RuleRequest.
     */
    public i_2<Object> updateRule(String ruleId, String deviceId, String target, RuleDataRequest data) {
        RuleRequest ruleRequest = new RuleRequest();
        ruleRequest.setDeviceId(deviceId);
        ruleRequest.setTarget(target);
        ruleRequest.setData(data);

        return service.updateRule(ruleId, ruleRequest)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }
}
