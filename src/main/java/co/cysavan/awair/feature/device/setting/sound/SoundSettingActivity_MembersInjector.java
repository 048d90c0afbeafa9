package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

public final class SoundSettingActivity_MembersInjector implements MembersInjector<SoundSettingActivity> {

	public static void injectPresenter(SoundSettingActivity instance, SoundSettingPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectDeviceType(SoundSettingActivity instance, DeviceModel deviceType) {
		instance.deviceType = deviceType;
	}

	public static void injectDeviceId(SoundSettingActivity instance, Integer deviceId) {
		instance.deviceID = deviceId;
	}

}
