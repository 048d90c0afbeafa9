/*
 * Dagger factory for BrightnessModeProvider that keeps one Provider per constructor argument. Each
 * get call hands them to newInstance, which resolves every provider at that moment and runs the
 * constructor, so each call returns a new object built from the current store, type and id.
 */
package co.cysavan.awair.omnisettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public final class BrightnessModeProviderFactory implements Factory<BrightnessModeProvider> {
  private final Provider<RxSharedPreferences> storeProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public BrightnessModeProviderFactory(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.storeProvider = storeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get or newInstance runs.
   */
  public static BrightnessModeProviderFactory create(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessModeProviderFactory(storeProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * The providers must be passed in constructor order (store, type, id); the boxed id is unboxed
   * to int, so a null from deviceIdProvider throws NullPointerException.
   */
  public static BrightnessModeProvider newInstance(Provider<RxSharedPreferences> storeProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new BrightnessModeProvider(storeProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  @Override
  public BrightnessModeProvider get() {
    return newInstance(storeProvider, deviceTypeProvider, deviceIdProvider);
  }
}
