package co.cysavan.awair.nest.rule;

import co.cysavan.awair.api.MyService;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class NestRuleDeleter {
    private MyService service;

    @Inject
    public NestRuleDeleter(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    /**
     * Deletes a rule by its id alone; no device or target is needed.
     */
    public i_2<Object> deleteRule(String ruleId) {
        return service.deleteRule(ruleId)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }
}
