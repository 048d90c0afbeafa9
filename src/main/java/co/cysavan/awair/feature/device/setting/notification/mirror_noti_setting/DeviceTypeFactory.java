/*
 * Supplies the DeviceModel for this screen by having MirrorNotiSettingModule derive it from the
 * BundleArgs obtained through componentProvider. get() routes through provideInstance to
 * provideDeviceType on every call. There is no caching, so each request reads the bundle arguments
 * again.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
  private final MirrorNotiSettingModule module;

  private final Provider<BundleArgs> componentProvider;

  public DeviceTypeFactory(MirrorNotiSettingModule module, Provider<BundleArgs> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static DeviceTypeFactory create(MirrorNotiSettingModule module,
      Provider<BundleArgs> componentProvider) {
    return new DeviceTypeFactory(module, componentProvider);
  }

  public static DeviceModel provideInstance(MirrorNotiSettingModule module,
      Provider<BundleArgs> componentProvider) {
    return provideDeviceType(module, componentProvider.get());
  }

  public static DeviceModel provideDeviceType(MirrorNotiSettingModule mirrorNotiSettingModule,
      BundleArgs component) {
    DeviceModel provided = mirrorNotiSettingModule.provideDeviceType(component);
    // A null DeviceModel from the module fails here with a NullPointerException carrying this
    // message, so a consumer given this factory's value never receives null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, componentProvider);
  }
}
