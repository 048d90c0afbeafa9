/*
 * Fetches the space preference and hands each result to a SpacePreferenceObserver, which may
 * disable the fragment's rows.
 */
package co.cysavan.awair.feature.device.awairplus;

import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import rx.Observable;

public class AwairPlusPresenterImpl implements AwairPlusPresenter {
    /**
     * Package-private so the observer can call back into the view.
     */
    final AwairPlusView view;
    private final Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle;
    private final SpacePreferenceFetcher spacePreferenceApi;

    AwairPlusPresenterImpl(AwairPlusView view, Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle, SpacePreferenceFetcher spacePreferenceApi) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.spacePreferenceApi = spacePreferenceApi;
    }

    @Override
    public void loadSpacePreference(int deviceId) {
        // Runs the request on the io scheduler, delivers results on the Android main thread, and
        // drops the subscription when the lifecycle stream emits DESTROY.
        spacePreferenceApi.getSpacePreference()
                .compose(RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SpacePreferenceObserver(this, deviceId));
    }
}
