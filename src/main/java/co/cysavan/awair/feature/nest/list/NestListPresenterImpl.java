package co.cysavan.awair.feature.nest.list;

import a.g.h.d_2;

import c.h.a.a_2;
import c.h.a.j_2;

import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;
import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import l.i_2;

public class NestListPresenterImpl implements NestListPresenter {

    /**
     * Package-private so the subscribers in this package can reach the view.
     */
    NestListView view;
    private i_2<a_2> lifecycleProvider;
    private NestDeviceFetcher nestRepository;
    private NestRuleFetcher deviceRepository;
    private NestEventDeleter deviceDeleteRepository;
    private NestRuleDeleter ruleDeleteRepository;
    private NestTokenDeleter tokenRepository;

    public NestListPresenterImpl(NestListView view, i_2<a_2> lifecycleProvider, NestDeviceFetcher nestRepository, NestRuleFetcher deviceRepository, NestEventDeleter deviceDeleteRepository, NestRuleDeleter ruleDeleteRepository, NestTokenDeleter tokenRepository) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.nestRepository = nestRepository;
        this.deviceRepository = deviceRepository;
        this.deviceDeleteRepository = deviceDeleteRepository;
        this.ruleDeleteRepository = ruleDeleteRepository;
        this.tokenRepository = tokenRepository;
    }

    @Override
    public void deleteNestToken(String identifier) {
        // Called from the no-Nest dialog; DeleteTokenSubscriber closes the screen on success.
        tokenRepository.deleteToken(identifier)
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new DeleteTokenSubscriber(this));
    }

    @Override
    public void loadNestDevices(String identifier, int dId) {
        // Fetches the devices with the token and this device's "NEST_FAN" rules under "awair".
        // Both results are joined with d_2::new for NestDevicesSubscriber.
        i_2.a(nestRepository.getNestDevices(identifier), deviceRepository.getRules(dId, "awair", "NEST_FAN"), d_2::new)
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new NestDevicesSubscriber(this));
    }

    @Override
    public void removeDevices(String deviceId, List<String> microIds, List<ARule> ruleIds, String identifier) {
        // The steps run in sequence: all event deletions, then all rule deletions, then the token
        // deletion. Each joined result is dropped by mapping it to null.
        i_2.a(buildDeviceDeleteObservables(deviceId, microIds), os -> null)
                .c(o -> i_2.a(buildRuleDeleteObservables(ruleIds), os -> null))
                .c(o -> tokenRepository.deleteToken(identifier))
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new RemoveDevicesSubscriber(this));
    }

    /**
     * Never returns an empty list. With no micro ids it holds a single entry built from null, so
     * the joining call in removeDevices always receives at least one entry.
     */
    private List<i_2<Object>> buildDeviceDeleteObservables(String id, List<String> microIds) {
        List<i_2<Object>> list = new ArrayList<>();
        for (String microId : microIds) {
            list.add(deviceDeleteRepository.deleteEvent(id, microId));
        }
        if (ListUtil.isEmpty(list)) {
            list.add(i_2.a((Object) null));
        }
        return list;
    }

    /**
     * Follows the same rule as buildDeviceDeleteObservables: one deletion per rule id, or a single
     * null entry when ruleIds is empty.
     */
    private List<i_2<Object>> buildRuleDeleteObservables(List<ARule> ruleIds) {
        List<i_2<Object>> list = new ArrayList<>();
        for (ARule ruleId : ruleIds) {
            list.add(ruleDeleteRepository.deleteRule(ruleId.getId()));
        }
        if (ListUtil.isEmpty(list)) {
            list.add(i_2.a((Object) null));
        }
        return list;
    }
}
