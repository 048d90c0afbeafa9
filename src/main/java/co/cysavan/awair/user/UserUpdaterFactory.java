/*
 * Builds UserUpdater instances from providers of Retrofit and AppPreferences.
 */
package co.cysavan.awair.user;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserUpdaterFactory implements Factory<UserUpdater> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public UserUpdaterFactory(Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
        this.retrofitProvider = retrofitProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public UserUpdater get() {
        // Each get resolves both providers again and builds a new UserUpdater, so nothing is
        // cached here.
        return newInstance(retrofitProvider, preferencesProvider);
    }

    /**
     * create is equivalent to calling the constructor. newInstance builds one UserUpdater from the
     * providers without keeping a factory.
     */
    public static UserUpdaterFactory create(Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
        return new UserUpdaterFactory(retrofitProvider, preferencesProvider);
    }

    public static UserUpdater newInstance(Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
        return new UserUpdater(retrofitProvider.get(), preferencesProvider.get());
    }
}
