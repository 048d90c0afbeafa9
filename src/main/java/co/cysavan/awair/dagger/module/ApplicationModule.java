/*
 * Supplies app-wide singletons derived from the Application: its application Context, a Firebase
 * Analytics instance, the private preference file, and an Rx wrapper around that same file. The Rx
 * store is built from the SharedPreferences binding, so both read and write one file.
 */
package co.cysavan.awair.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // TimeUnit converts 10 minutes to 600000 ms, the unit this setter takes. After that much
        // inactivity a new analytics session starts.
        firebaseAnalytics.setSessionTimeoutDuration(TimeUnit.MINUTES.toMillis(10));
        return firebaseAnalytics;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE restricts the file to this app's own process user.
        return application.getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    com.f2prateek.rx.preferences.RxSharedPreferences providePreferenceStore(SharedPreferences preferences) {
        return com.f2prateek.rx.preferences.RxSharedPreferences.create(preferences);
    }
}
