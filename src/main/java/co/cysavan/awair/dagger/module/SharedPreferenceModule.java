/*
 * Declares the graph's preference bindings. AppPreferences comes from its static getInstance,
 * three stores are built from a shared RxSharedPreferences and ObjectMapper, and several typed
 * Preference entries are read from RxSharedPreferences by fixed keys. Every method is @Singleton,
 * so within a singleton-scoped component each binding is created once and reused.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.AppPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SharedPreferenceModule {

  @Singleton
  @Provides
  AppPreferences provideAppSettings(Context context) {
    // Delegates to AppPreferences.getInstance rather than calling a constructor.
    return AppPreferences.getInstance(context);
  }

  /**
   * UserPreference, WidgetPreferences and DeviceStore each receive the same RxSharedPreferences and
   * ObjectMapper from the graph.
   */
  @Singleton
  @Provides
  UserPreference provideUserStore(RxSharedPreferences prefHelper, ObjectMapper objectMapper) {
    return new UserPreference(prefHelper, objectMapper);
  }

  @Singleton
  @Provides
  Preference<Integer> provideAppVersionPref(RxSharedPreferences store) {
    // When KEY_APP_VERSION has never been written, this preference reads as 0.
    return store.getInteger("KEY_APP_VERSION", 0);
  }

  @Singleton
  @Provides
  Preference<Boolean> provideFcmEnabledPref(RxSharedPreferences store) {
    // The FCM-enabled flag defaults to true when unset, while the unit-of-degree flag below
    // defaults to false.
    return store.getBoolean("PREF_FCM_ENABLED", true);
  }

  @Singleton
  @Provides
  Preference<String> provideMqttTokenPref(RxSharedPreferences store) {
    // The String bindings call getString with only a key, while the Integer and Boolean ones call
    // getInteger or getBoolean, mostly with a second literal.
    return store.getString("PREF_MQTT_TOKEN");
  }

  @Singleton
  @Provides
  Preference<Boolean> provideUnitOfDegreePref(RxSharedPreferences store) {
    return store.getBoolean("PREF_UNIT_OF_DEGREE", false);
  }

  @Singleton
  @Provides
  Preference<String> provideAccessTokenPref(RxSharedPreferences store) {
    return store.getString("PREF_ACCESS_TOKEN");
  }

  @Singleton
  @Provides
  Preference<Integer> provideLaunchCountPref(RxSharedPreferences store) {
    // Unlike the app version preference, this one passes no default value.
    return store.getInteger("KEY_COUNT_OF_APP_LAUNCHING");
  }

  @Singleton
  @Provides
  WidgetPreferences provideCacheStore(RxSharedPreferences prefHelper, ObjectMapper objectMapper) {
    return new WidgetPreferences(prefHelper, objectMapper);
  }

  @Singleton
  @Provides
  DeviceStore provideSessionStore(RxSharedPreferences prefHelper, ObjectMapper objectMapper) {
    return new DeviceStore(prefHelper, objectMapper);
  }
}
