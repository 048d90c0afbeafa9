/*
 * Supplies the DeviceModel for the do-not-disturb screen; the module casts the serializable it
 * reads from BundleArgs. get resolves BundleArgs on every call. A null result stops with a
 * NullPointerException rather than reaching the activity.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
  private final DoNotDisturbSettingModule module;

  private final Provider<BundleArgs> preferencesProvider;

  public DeviceTypeFactory(DoNotDisturbSettingModule module,
      Provider<BundleArgs> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static DeviceTypeFactory create(DoNotDisturbSettingModule module,
      Provider<BundleArgs> preferencesProvider) {
    return new DeviceTypeFactory(module, preferencesProvider);
  }

  public static DeviceModel proxyProvideDeviceType(DoNotDisturbSettingModule instance,
      Provider<BundleArgs> preferencesProvider) {
    return provideDeviceType(instance, preferencesProvider.get());
  }

  public static DeviceModel provideDeviceType(DoNotDisturbSettingModule instance,
      BundleArgs preferences) {
    // If the stored value is of another class, the module's cast throws a ClassCastException
    // before this null check is reached.
    DeviceModel provided = instance.provideDeviceType(preferences);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DeviceModel get() {
    return proxyProvideDeviceType(module, preferencesProvider);
  }
}
