package co.cysavan.awair.feature.device.awairplus;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import dagger.Module;
import dagger.Provides;

import l.i_2;

@Module
public class AwairPlusModule {
    @Provides
    public AwairPlusPresenter providePresenter(AwairPlusView view, i_2<c.h.a.c_2> provider, SpacePreferenceFetcher spacePreferenceApi) {
        return new AwairPlusPresenterImpl(view, provider, spacePreferenceApi);
    }
}
