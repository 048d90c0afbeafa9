package co.cysavan.awair.feature.nest;

import c.h.a.a_2;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import dagger.Provides;

import l.i_2;

@dagger.Module
public class NestWebModule {

    private final NestView view;
    private final i_2<a_2> eventProvider;

    public NestWebModule(NestView view, i_2<a_2> eventProvider) {
        this.view = view;
        this.eventProvider = eventProvider;
    }

    @Provides
    public NestPresenter providePresenter(NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        return new NestJsInterface(view, eventProvider, deviceRepository, settingsRepository);
    }
}
