package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import c.b.a.a.j_2;
import co.cysavan.awair.api.DeviceModel;

public final class BrightnessModeProviderFactory implements Factory<BrightnessModeProvider> {
  private final Provider<j_2> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public BrightnessModeProviderFactory(Provider<j_2> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Only keeps the providers; none of them is asked for a value until get or newInstance runs.
   */
  public static BrightnessModeProviderFactory create(Provider<j_2> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessModeProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Asks each provider for a value once per call; a null device id throws NullPointerException
   * when it is unboxed to int.
   */
  public static BrightnessModeProvider newInstance(Provider<j_2> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public BrightnessModeProvider get() {
    // Nothing is cached, so every call builds a new provider from whatever values the providers
    // hold right now.
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
