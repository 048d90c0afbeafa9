/*
 * Drives the tips screen for one device. refreshTips waits two seconds, fetches a score on an IO
 * thread and hands it to DeviceScoreObserver, which writes it into the device store. loadTips
 * subscribes to the stored device preference and lets DeviceUpdateObserver push each value to the
 * view. Both chains are bound to the lifecycle and end when it emits DESTROY. The view and store
 * fields are package-visible because the two observers read them.
 */
package co.cysavan.awair.feature.device.tips;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import rx.schedulers.Schedulers;
import rx.Observable;

import java.util.concurrent.TimeUnit;

public class TipsPresenter2 implements TipsPresenter {
    final DeviceStore sourceFactory;
    final TipsView view;
    private final ScoreService repository;
    private final DevicePreference source;
    private final Observable<FragmentEvent> lifecycle;

    TipsPresenter2(TipsView view, Observable<FragmentEvent> lifecycle,
                   ScoreService repository, DeviceStore sourceProvider,
                   DeviceModel device, Integer position) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.repository = repository;
        this.sourceFactory = sourceProvider;

        // The preference holder is looked up once, here. loadTips reads only this holder and does
        // not use its own arguments.
        source = sourceProvider.getDevicePreference(device, position);

    }

    @Override
    public void refreshTips(DeviceModel device, int position) {
        // requests the device score and hands the first result to the source factory
        Observable.just(true)
                .delay(2L, TimeUnit.SECONDS)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .flatMap(v -> {
                    // This runs only after the two-second delay. If DESTROY comes first,
                    // bindUntilEvent completes the chain and no fetch is made.
                    return repository.fetchScore(device, position);
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DeviceScoreObserver(this, device, position));
    }

    @Override
    public void loadTips(DeviceModel device, int position) {
        // If there is no holder or no preference, nothing is subscribed and the view keeps what it
        // shows.
        if (source != null) {
            Preference<ADevice> preference = (source).getPreference();
            // observes the stored device and shows its air status and score
            if (preference != null) {
                preference.asObservable()
                        .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DeviceUpdateObserver(this));
            }
        }
    }

}
