package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

/**
 * Assigns the fields directly. They must therefore stay non-private in
 * DeviceSettingNotificationActivity.
 */
public final class DeviceSettingNotificationActivity_MembersInjector implements MembersInjector<DeviceSettingNotificationActivity> {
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
