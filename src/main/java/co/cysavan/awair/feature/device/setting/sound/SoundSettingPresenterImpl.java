/*
 * Holds the volume preference and the device command client for the sound screen. observeVolume
 * exposes the preference as a stream, and sendVolume posts a sound command so the device plays a
 * clip at the chosen volume. setVolume writes the preference and tells the view to close. Both
 * streams stop at the activity's DESTROY event and deliver on the Android main thread.
 */
package co.cysavan.awair.feature.device.setting.sound;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.MediaAction;
import co.cysavan.awair.api.request.command.sound.CommandSoundRequest;
import co.cysavan.awair.api.request.command.sound.SoundRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.SoundVolumePreference;

import rx.Observable;

public class SoundSettingPresenterImpl implements SoundSettingPresenter {
	private final Preference<Integer> volumeSubject;
	private final DeviceCommandClient deviceApi;
	private final Observable<ActivityEvent> lifecycleSource;
	private final SoundSettingView view;

	SoundSettingPresenterImpl(SoundSettingView view, Observable<ActivityEvent> lifecycleSource, DeviceCommandClient deviceApi,
			SoundVolumePreference subject) {
		this.view = view;
		this.lifecycleSource = lifecycleSource;
		this.deviceApi = deviceApi;
		// Only the preference is kept, and writes through set() reach subscribers of
		// observeVolume.
		volumeSubject = subject.getVolumePreference();
	}

	@Override
	public Observable<Integer> observeVolume() {
		return volumeSubject.asObservable().compose(RxLifecycle.bindUntilEvent(lifecycleSource, ActivityEvent.DESTROY))
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io());
	}

	@Override
	public void sendVolume(Integer deviceId, DeviceModel deviceType, int volume) {
		CommandSoundRequest commandRequest = new CommandSoundRequest();
		// The payload always names "Open.mp3" with the PLAY_EXTERNAL action and the given volume,
		// and its last two fields are null.
		commandRequest.setPayload(new SoundRequest(MediaAction.PLAY_EXTERNAL.getValue(), "Open.mp3", volume, null, null));
		deviceApi.postDeviceCommand(deviceType, deviceId, DeviceFeature.SOUND, commandRequest)
				.compose(RxLifecycle.bindUntilEvent(lifecycleSource, ActivityEvent.DESTROY))
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new CommandSubscriber(this));
	}

	@Override
	public void setVolume(int volume) {
		// The write happens before close(), so the value is stored even though the activity
		// finishes right after.
		volumeSubject.set(volume);
		view.close();
	}
}
