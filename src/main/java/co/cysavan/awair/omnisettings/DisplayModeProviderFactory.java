/*
 * Dagger factory for DisplayModeProvider, holding a Provider for each constructor argument. get
 * calls newInstance, which resolves the store, type and id at that moment and constructs a fresh
 * DisplayModeProvider, so no instance is cached between calls.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class DisplayModeProviderFactory implements Factory<DisplayModeProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public DisplayModeProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Captures the providers only; none is resolved until get or newInstance runs.
   */
  public static DisplayModeProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new DisplayModeProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Order must match the constructor (store, type, id); the Integer id is unboxed to int, so a
   * null from its provider throws NullPointerException.
   */
  public static DisplayModeProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new DisplayModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public DisplayModeProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
