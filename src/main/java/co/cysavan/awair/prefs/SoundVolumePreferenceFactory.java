/*
 * Dagger factory that builds a SoundVolumePreference from three providers: create wraps them in a
 * factory, and get forwards to provideInstance.
 */
package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.api.DeviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundVolumePreferenceFactory implements Factory<SoundVolumePreference> {
  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public SoundVolumePreferenceFactory(
      Provider<RxSharedPreferences> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.prefsProvider = prefsProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SoundVolumePreference get() {
    // Each call pulls fresh values from all three providers and returns a new
    // SoundVolumePreference, so nothing is cached here.
    return provideInstance(prefsProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static SoundVolumePreferenceFactory create(
      Provider<RxSharedPreferences> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SoundVolumePreferenceFactory(prefsProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Static, so the same construction works without a factory instance; providers are read in
   * constructor order: prefs, device type, device id.
   */
  public static SoundVolumePreference provideInstance(
      Provider<RxSharedPreferences> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SoundVolumePreference(
        prefsProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }
}
