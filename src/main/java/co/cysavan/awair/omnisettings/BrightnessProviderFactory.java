/*
 * Dagger factory for BrightnessProvider holding one Provider per constructor argument. get
 * delegates to newInstance, which calls get on each provider and passes the results to the
 * constructor, so every call builds a fresh BrightnessProvider from whatever the providers return
 * then.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class BrightnessProviderFactory implements Factory<BrightnessProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public BrightnessProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Stores the providers only; none of them is resolved here.
   */
  public static BrightnessProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Argument order matters (store, type, id); the Integer id is unboxed into the int parameter, so
   * a null id throws NullPointerException.
   */
  public static BrightnessProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public BrightnessProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
