/*
 * Dagger factory for the notification setting: it pulls the current BundleArgs and ObjectMapper
 * from their providers and passes them to the module, which parses the JSON carried in the extras.
 * get goes through the static provider overload into provideDeviceNotificationSetting, the only
 * step that checks the result.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.bundle.BundleArgs;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceNotificationSettingFactory implements Factory<ADeviceNotificationSetting> {
	private final DeviceSettingNotificationModule module;

	private final Provider<BundleArgs> extrasProvider;

	private final Provider<ObjectMapper> mapperProvider;

	public DeviceNotificationSettingFactory(DeviceSettingNotificationModule module,
	    Provider<BundleArgs> extrasProvider, Provider<ObjectMapper> mapperProvider
	    ) {
		this.module = module;
    this.extrasProvider = extrasProvider;
    this.mapperProvider = mapperProvider;
	}

	@Override
  public ADeviceNotificationSetting get() {
    // Nothing is cached, so each call reads the extras and parses the JSON again.
    return provideDeviceNotificationSettingFromProviders(module, extrasProvider, mapperProvider);
	}

	public static DeviceNotificationSettingFactory create(DeviceSettingNotificationModule module,
	    Provider<BundleArgs> extrasProvider, Provider<ObjectMapper> mapperProvider
	     ) {
	  return new DeviceNotificationSettingFactory(module, extrasProvider, mapperProvider);
	}

	public static ADeviceNotificationSetting provideDeviceNotificationSettingFromProviders(
	    DeviceSettingNotificationModule instance, Provider<BundleArgs> extrasProvider,
	    Provider<ObjectMapper> mapperProvider) {
		// Both providers are resolved on every call, the extras first and then the mapper.
		return provideDeviceNotificationSetting(instance, extrasProvider.get(), mapperProvider.get());
	}

	public static ADeviceNotificationSetting provideDeviceNotificationSetting(
	    DeviceSettingNotificationModule instance, BundleArgs extrasArg, ObjectMapper mapperArg) {
	  ADeviceNotificationSetting setting = instance.provideDeviceNotificationSetting(extrasArg, mapperArg);
    // The module returns null when parsing fails, so an unparsable JSON string ends here with a
    // NullPointerException carrying this message.
    Preconditions.checkNotNull(setting, "Cannot return null from a non-@Nullable @Provides method");
    return setting;
	}
}
