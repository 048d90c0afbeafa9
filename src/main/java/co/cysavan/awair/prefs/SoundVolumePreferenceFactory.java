package co.cysavan.awair.prefs;

import c.b.a.a.j_2;

import co.cysavan.awair.api.DeviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new SoundVolumePreference from fresh provider values, so no
 * instance is shared.
 */
public final class SoundVolumePreferenceFactory implements Factory<SoundVolumePreference> {
  private final Provider<j_2> prefsProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public SoundVolumePreferenceFactory(
      Provider<j_2> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.prefsProvider = prefsProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SoundVolumePreference get() {
    return provideInstance(prefsProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static SoundVolumePreferenceFactory create(
      Provider<j_2> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SoundVolumePreferenceFactory(prefsProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Static, so generated code can build an instance without a factory. The providers are queried
   * in constructor argument order.
   */
  public static SoundVolumePreference provideInstance(
      Provider<j_2> prefsProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SoundVolumePreference(
        prefsProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }
}
