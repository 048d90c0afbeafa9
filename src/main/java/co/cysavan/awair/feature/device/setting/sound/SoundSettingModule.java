/*
 * Supplies the sound screen's device id, device type and presenter. The id and type are read from
 * BundleArgs under the keys "KEY_DEVICE_ID" and "KEY_DEVICE_TYPE". The presenter is built new on
 * each call from the view, the lifecycle stream, the command client and the volume preference.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.SoundVolumePreference;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module public class SoundSettingModule {
	@Provides public Integer provideDeviceId(BundleArgs args) {
		return args.getInt("KEY_DEVICE_ID");
	}

	@Provides public DeviceModel provideDeviceType(BundleArgs args) {
		return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
	}

	@Provides public SoundSettingPresenter providePresenter(SoundSettingView view, Observable<ActivityEvent> lifecycleProvider,
			DeviceCommandClient deviceApi, SoundVolumePreference volumePreference) {
		return new SoundSettingPresenterImpl(view, lifecycleProvider, deviceApi, volumePreference);
	}
}
