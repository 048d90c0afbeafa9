/*
 * Fills DeviceSettingNotificationActivity's injected fields from three providers. injectMembers
 * fetches a fresh value from each provider and assigns presenter, then deviceType, then deviceId
 * through the static helpers, which write the package-private fields directly and can also be
 * called on their own.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingNotificationActivity_MembersInjector implements MembersInjector<DeviceSettingNotificationActivity> {
	private final Provider<DeviceSettingNotificationPresenter> presenterProvider;

	private final Provider<DeviceModel> deviceTypeProvider;

	private final Provider<Integer> deviceIdProvider;

	public DeviceSettingNotificationActivity_MembersInjector(Provider<DeviceSettingNotificationPresenter> presenterProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
		this.presenterProvider = presenterProvider;
		this.deviceTypeProvider = deviceTypeProvider;
		this.deviceIdProvider = deviceIdProvider;
	}

	@Override
	public void injectMembers(DeviceSettingNotificationActivity instance) {
		// The fields are independent of each other, so the order only changes when each provider's
		// own work runs.
		injectPresenter(instance, presenterProvider.get());
		injectDeviceType(instance, deviceTypeProvider.get());
		injectDeviceId(instance, deviceIdProvider.get());
	}

	public static void injectPresenter(DeviceSettingNotificationActivity instance, DeviceSettingNotificationPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectDeviceType(DeviceSettingNotificationActivity instance, DeviceModel deviceType) {
		instance.deviceType = deviceType;
	}

	public static void injectDeviceId(DeviceSettingNotificationActivity instance, Integer deviceId) {
		instance.deviceId = deviceId;
	}
}
