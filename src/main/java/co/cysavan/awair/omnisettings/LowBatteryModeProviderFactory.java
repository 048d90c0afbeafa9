/*
 * Dagger factory for LowBatteryModeProvider that keeps one Provider per constructor argument. Each
 * get call passes them to newInstance, which resolves every provider at that moment and runs the
 * constructor, so callers receive a new LowBatteryModeProvider bound to the current store, type
 * and id.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class LowBatteryModeProviderFactory implements Factory<LowBatteryModeProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public LowBatteryModeProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static LowBatteryModeProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new LowBatteryModeProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Providers must be given in constructor order (store, type, id); because the Integer id is
   * unboxed into an int, a null id throws NullPointerException.
   */
  public static LowBatteryModeProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new LowBatteryModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public LowBatteryModeProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
