/*
 * Provides the page's presenter as an AwairPlusPresenterImpl built from the bound view, the
 * fragment lifecycle stream and the space preference fetcher.
 */
package co.cysavan.awair.feature.device.awairplus;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class AwairPlusModule {
    @Provides
    public AwairPlusPresenter providePresenter(AwairPlusView view, Observable<com.trello.rxlifecycle.FragmentEvent> provider, SpacePreferenceFetcher spacePreferenceApi) {
        return new AwairPlusPresenterImpl(view, provider, spacePreferenceApi);
    }
}
