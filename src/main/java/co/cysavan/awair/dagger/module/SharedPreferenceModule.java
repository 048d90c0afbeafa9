package co.cysavan.awair.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import c.b.a.a.f_2;
import c.b.a.a.j_2;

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
    // The result is whatever getInstance returns for the injected Context; this binding adds no
    // state of its own.
    return AppPreferences.getInstance(context);
  }

  /**
   * UserPreference, WidgetPreferences and DeviceStore each receive the same j_2 and ObjectMapper
   * from the graph.
   */
  @Singleton
  @Provides
  UserPreference provideUserStore(j_2 prefHelper, ObjectMapper objectMapper) {
    return new UserPreference(prefHelper, objectMapper);
  }

  @Singleton
  @Provides
  f_2<Integer> provideAppVersionPref(j_2 store) {
    return store.a("KEY_APP_VERSION", 0);
  }

  @Singleton
  @Provides
  f_2<Boolean> provideFcmEnabledPref(j_2 store) {
    return store.a("PREF_FCM_ENABLED", true);
  }

  @Singleton
  @Provides
  f_2<String> provideMqttTokenPref(j_2 store) {
    // The String bindings call b with only a key, while the Integer and Boolean ones call a,
    // mostly with a second literal.
    return store.b("PREF_MQTT_TOKEN");
  }

  @Singleton
  @Provides
  f_2<Boolean> provideUnitOfDegreePref(j_2 store) {
    return store.a("PREF_UNIT_OF_DEGREE", false);
  }

  @Singleton
  @Provides
  f_2<String> provideAccessTokenPref(j_2 store) {
    return store.b("PREF_ACCESS_TOKEN");
  }

  @Singleton
  @Provides
  f_2<Integer> provideLaunchCountPref(j_2 store) {
    return store.a("KEY_COUNT_OF_APP_LAUNCHING");
  }

  @Singleton
  @Provides
  WidgetPreferences provideCacheStore(j_2 prefHelper, ObjectMapper objectMapper) {
    return new WidgetPreferences(prefHelper, objectMapper);
  }

  @Singleton
  @Provides
  DeviceStore provideSessionStore(j_2 prefHelper, ObjectMapper objectMapper) {
    return new DeviceStore(prefHelper, objectMapper);
  }
}
