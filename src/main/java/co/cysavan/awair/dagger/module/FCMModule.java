/*
 * Binds one TokenRegistrar per component, built from the Retrofit and AppPreferences that
 * component supplies.
 */
package co.cysavan.awair.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;
import co.cysavan.awair.util.AppPreferences;

@Module
public class FCMModule {

    @Provides
    @Singleton
    TokenRegistrar provideFcmRegistrar(Retrofit retrofit, AppPreferences preferences) {
        return new TokenRegistrar(retrofit, preferences);
    }

}
