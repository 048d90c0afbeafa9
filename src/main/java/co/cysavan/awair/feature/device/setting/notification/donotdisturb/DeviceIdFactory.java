/*
 * Supplies the device id for the do-not-disturb screen by asking DoNotDisturbSettingModule to read
 * it from the BundleArgs that the provider yields. get resolves the provider on every call. A null
 * id is rejected with a NullPointerException.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
  private final DoNotDisturbSettingModule module;

  private final Provider<BundleArgs> preferencesProvider;

  public DeviceIdFactory(DoNotDisturbSettingModule module,
      Provider<BundleArgs> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static DeviceIdFactory create(DoNotDisturbSettingModule module,
      Provider<BundleArgs> preferencesProvider) {
    return new DeviceIdFactory(module, preferencesProvider);
  }

  public static Integer proxyProvideDeviceId(DoNotDisturbSettingModule instance,
      Provider<BundleArgs> preferencesProvider) {
    // BundleArgs is resolved anew on each call, and the factory holds no id of its own.
    return provideDeviceId(instance, preferencesProvider.get());
  }

  public static Integer provideDeviceId(DoNotDisturbSettingModule instance, BundleArgs preferences) {
    Integer provided = instance.provideDeviceId(preferences);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public Integer get() {
    return proxyProvideDeviceId(module, preferencesProvider);
  }
}
