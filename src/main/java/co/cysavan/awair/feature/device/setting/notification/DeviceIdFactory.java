/*
 * Dagger factory that turns the current BundleArgs into the device id by delegating to
 * DeviceSettingNotificationModule.provideDeviceId. get, the static provider overload and
 * provideDeviceId form one chain, each step resolving one more argument.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
	private final DeviceSettingNotificationModule module;

	private final Provider<BundleArgs> provider;

	public DeviceIdFactory(DeviceSettingNotificationModule module, Provider<BundleArgs> provider) {
		this.module = module;
    this.provider = provider;
	}

	@Override
  public Integer get() {
    // Each call asks the provider anew, so nothing is cached between calls.
    return provideDeviceIdFromProvider(module, provider);
	}

	public static DeviceIdFactory create(DeviceSettingNotificationModule module, Provider<BundleArgs> provider) {
	  return new DeviceIdFactory(module, provider);
	}

	public static Integer provideDeviceIdFromProvider(DeviceSettingNotificationModule instance, Provider<BundleArgs> provider) {
		return provideDeviceId(instance, provider.get());
	}

	public static Integer provideDeviceId(DeviceSettingNotificationModule instance,
	    BundleArgs args) {
    Integer deviceID = instance.provideDeviceId(args);
    // A null id stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(deviceID, "Cannot return null from a non-@Nullable @Provides method");
    return deviceID;
	}
}
