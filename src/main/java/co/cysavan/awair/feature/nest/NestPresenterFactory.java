/*
 * Dagger factory that builds a NestPresenter. It takes both Nest holders from their providers and
 * passes them to NestWebModule.providePresenter. get caches nothing, so each call reads the
 * providers again and builds a new presenter. The first create overload wraps providers into a
 * factory; the second builds a presenter directly.
 */
package co.cysavan.awair.feature.nest;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NestPresenterFactory implements Factory<NestPresenter> {
    private final NestWebModule module;

    private final Provider<NestServiceHolder> deviceRepositoryProvider;

    private final Provider<NestPreferencesHolder> settingsRepositoryProvider;

    public NestPresenterFactory(NestWebModule module, Provider<NestServiceHolder> deviceRepositoryProvider, Provider<NestPreferencesHolder> settingsRepositoryProvider) {
        this.module = module;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public NestPresenter get() {
        // Providers are read in argument order: the service holder first, then the preferences
        // holder.
        return create(module, deviceRepositoryProvider.get(), settingsRepositoryProvider.get());
    }

    public static NestPresenterFactory create(NestWebModule module, Provider<NestServiceHolder> deviceRepositoryProvider, Provider<NestPreferencesHolder> settingsRepositoryProvider) {
        return new NestPresenterFactory(module, deviceRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * module must be non-null. A null result from providePresenter makes checkNotNull throw a
     * NullPointerException with the given message.
     */
    public static NestPresenter create(NestWebModule module, NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        return Preconditions.checkNotNull(module.providePresenter(deviceRepository, settingsRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
