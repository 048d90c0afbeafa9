package co.cysavan.awair.feature.nest;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NestPresenterFactory implements Factory<NestPresenter> {

    public static NestPresenter create(NestWebModule module, NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        return Preconditions.checkNotNull(module.providePresenter(deviceRepository, settingsRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
