/*
 * Runs the Nest list screen's network work as RxJava chains and reports back through the
 * subscribers in this package, which reach the view through the view field. Every chain is
 * subscribed on the io scheduler, observed on the Android main thread, and bound to the activity
 * lifecycle so it stops at DESTROY. Loading combines the device and rule streams. Removal runs the
 * device-event deletes, then the rule deletes, then the token delete, in strict sequence.
 */
package co.cysavan.awair.feature.nest.list;

import androidx.core.util.Pair;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;
import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NestListPresenterImpl implements NestListPresenter {

    /**
     * Package-visible so that the subscribers can call the view directly.
     */
    NestListView view;
    private Observable<ActivityEvent> lifecycleProvider;
    private NestDeviceFetcher nestRepository;
    private NestRuleFetcher deviceRepository;
    private NestEventDeleter deviceDeleteRepository;
    private NestRuleDeleter ruleDeleteRepository;
    private NestTokenDeleter tokenRepository;

    public NestListPresenterImpl(NestListView view, Observable<ActivityEvent> lifecycleProvider, NestDeviceFetcher nestRepository, NestRuleFetcher deviceRepository, NestEventDeleter deviceDeleteRepository, NestRuleDeleter ruleDeleteRepository, NestTokenDeleter tokenRepository) {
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
        tokenRepository.deleteToken(identifier)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new DeleteTokenSubscriber(this));
    }

    @Override
    public void loadNestDevices(String identifier, int dId) {
        // Fetches the devices with the token and this device's "NEST_FAN" rules under "awair".
        // Both results are joined with Pair::new for NestDevicesSubscriber.
        Observable.combineLatest(nestRepository.getNestDevices(identifier), deviceRepository.getRules(dId, "awair", "NEST_FAN"), Pair::new)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new NestDevicesSubscriber(this));
    }

    @Override
    public void removeDevices(String deviceId, List<String> microIds, List<ARule> ruleIds, String identifier) {
        // Each zip waits for every delete in its batch to emit once, then emits a single null,
        // which flatMap turns into the next stage. An error in any delete skips the remaining
        // stages and goes to the subscriber's onError. Example: two micro ids and one rule give
        // two event deletes subscribed together, then one rule delete, then the token delete.
        Observable.zip(buildDeviceDeleteObservables(deviceId, microIds), os -> null)
                .flatMap(o -> Observable.zip(buildRuleDeleteObservables(ruleIds), os -> null))
                .flatMap(o -> tokenRepository.deleteToken(identifier))
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new RemoveDevicesSubscriber(this));
    }

    private List<Observable<Object>> buildDeviceDeleteObservables(String id, List<String> microIds) {
        List<Observable<Object>> list = new ArrayList<>();
        for (String microId : microIds) {
            list.add(deviceDeleteRepository.deleteEvent(id, microId));
        }
        // Zipping an empty list would emit nothing and stop the chain. Adding one null item lets
        // the batch still emit once, so the later stages run.
        if (ListUtil.isEmpty(list)) {
            list.add(Observable.just((Object) null));
        }
        return list;
    }

    private List<Observable<Object>> buildRuleDeleteObservables(List<ARule> ruleIds) {
        List<Observable<Object>> list = new ArrayList<>();
        for (ARule ruleId : ruleIds) {
            // Only the rule's id is sent. With no rules, the same single null item keeps the token
            // delete reachable.
            list.add(ruleDeleteRepository.deleteRule(ruleId.getId()));
        }
        if (ListUtil.isEmpty(list)) {
            list.add(Observable.just((Object) null));
        }
        return list;
    }
}
