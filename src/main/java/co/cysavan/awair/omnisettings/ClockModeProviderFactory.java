/*
 * Dagger factory for ClockModeProvider that keeps a Provider for each constructor argument. Every
 * get call goes through newInstance, which resolves the store, type and id providers at that
 * moment and constructs a new ClockModeProvider, so repeated calls yield separate objects.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class ClockModeProviderFactory implements Factory<ClockModeProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public ClockModeProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Only captures the providers; resolution waits until get or newInstance.
   */
  public static ClockModeProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new ClockModeProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Arguments must follow constructor order (store, type, id); unboxing the Integer id means a
   * null value throws NullPointerException.
   */
  public static ClockModeProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new ClockModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public ClockModeProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
