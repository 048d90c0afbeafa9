/*
 * Supplies the device id as a boxed Integer for injection by asking MirrorNotiSettingModule to
 * read it from the BundleArgs that componentProvider yields. get() calls provideInstance, which
 * fetches a BundleArgs and passes it to the static provideDeviceId. Nothing is cached, so each
 * get() repeats the lookup.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
  private final MirrorNotiSettingModule module;

  private final Provider<BundleArgs> componentProvider;

  public DeviceIdFactory(MirrorNotiSettingModule module, Provider<BundleArgs> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static DeviceIdFactory create(MirrorNotiSettingModule module,
      Provider<BundleArgs> componentProvider) {
    return new DeviceIdFactory(module, componentProvider);
  }

  public static Integer provideInstance(MirrorNotiSettingModule module,
      Provider<BundleArgs> componentProvider) {
    return provideDeviceId(module, componentProvider.get());
  }

  /**
   * Returns a primitive int, so no null check is needed; provideInstance boxes it into an Integer.
   */
  public static int provideDeviceId(MirrorNotiSettingModule mirrorNotiSettingModule,
      BundleArgs component) {
    return mirrorNotiSettingModule.provideDeviceId(component);
  }

  @Override
  public Integer get() {
    return provideInstance(module, componentProvider);
  }
}
