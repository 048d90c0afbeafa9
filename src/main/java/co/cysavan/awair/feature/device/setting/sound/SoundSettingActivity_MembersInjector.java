/*
 * Dagger members injector that writes the presenter, device type and device id into the activity's
 * package-visible @Inject fields. injectMembers resolves each provider and assigns the fields in
 * the order presenter, type, id. The static inject methods let component code set a single field
 * directly.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundSettingActivity_MembersInjector implements MembersInjector<SoundSettingActivity> {

	private final Provider<SoundSettingPresenter> presenterProvider;

	private final Provider<DeviceModel> deviceTypeProvider;

	private final Provider<Integer> deviceIDProvider;

	public SoundSettingActivity_MembersInjector(Provider<SoundSettingPresenter> presenterProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIDProvider) {
		this.presenterProvider = presenterProvider;
		this.deviceTypeProvider = deviceTypeProvider;
		this.deviceIDProvider = deviceIDProvider;
	}

	/**
	 * This must run before the activity touches presenter, deviceID or deviceType in onCreate,
	 * because those fields stay null until it does.
	 */
	@Override
	public void injectMembers(SoundSettingActivity instance) {
		injectPresenter(instance, presenterProvider.get());
		injectDeviceType(instance, deviceTypeProvider.get());
		injectDeviceId(instance, deviceIDProvider.get());
	}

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
