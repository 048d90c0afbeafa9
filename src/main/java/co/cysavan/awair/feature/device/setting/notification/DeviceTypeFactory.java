/*
 * Dagger factory for the screen's DeviceModel: get resolves BundleArgs and passes them through the
 * static chain to DeviceSettingNotificationModule.provideDeviceType, which casts the value stored
 * under the device type key.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
	private final DeviceSettingNotificationModule module;

	private final Provider<BundleArgs> extrasProvider;

	public DeviceTypeFactory(DeviceSettingNotificationModule module,
	    Provider<BundleArgs> extrasProvider) {
		this.module = module;
    this.extrasProvider = extrasProvider;
	}

	@Override
  public DeviceModel get() {
    // Reads the extras again on every call, so no value is kept between calls.
    return provideDeviceTypeFromProvider(module, extrasProvider);
	}

	public static DeviceTypeFactory create(DeviceSettingNotificationModule module,
	    Provider<BundleArgs> extrasProvider) {
	  return new DeviceTypeFactory(module, extrasProvider);
	}

	public static DeviceModel provideDeviceTypeFromProvider(DeviceSettingNotificationModule instance,
	    Provider<BundleArgs> extrasProvider) {
		return provideDeviceType(instance, extrasProvider.get());
	}

	public static DeviceModel provideDeviceType(DeviceSettingNotificationModule instance,
      BundleArgs extrasArg) {
    DeviceModel deviceType = instance.provideDeviceType(extrasArg);
    // An absent device type gives null from the module and fails here with a NullPointerException,
    // before the activity or presenter can receive it.
    Preconditions.checkNotNull(deviceType, "Cannot return null from a non-@Nullable @Provides method");
    return deviceType;
  }
}
