/*
 * Dagger factory for DefaultDisplayModeProvider, keeping one Provider per constructor argument.
 * get calls newInstance, which resolves each provider at that time and builds a new
 * DefaultDisplayModeProvider, so each call gives a separate object bound to the current store,
 * type and id.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class DefaultDisplayModeProviderFactory implements Factory<DefaultDisplayModeProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public DefaultDisplayModeProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Just wraps the providers; none is queried here.
   */
  public static DefaultDisplayModeProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new DefaultDisplayModeProviderFactory(storeProvider, deviceTypeProvider,
        deviceIdProvider);
  }

  /**
   * Providers must come in constructor order (store, type, id); the Integer id is unboxed into an
   * int, so a null value throws NullPointerException.
   */
  public static DefaultDisplayModeProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new DefaultDisplayModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public DefaultDisplayModeProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
