package co.cysavan.awair.feature.device.setting.sound;

import c.b.a.a.f_2;
import c.h.a.a_2;
import c.h.a.j_2;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.MediaAction;
import co.cysavan.awair.api.request.command.sound.CommandSoundRequest;
import co.cysavan.awair.api.request.command.sound.SoundRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.SoundVolumePreference;

import l.i_2;

/**
 * Sends sample-sound commands at the chosen volume and keeps that volume in the preference's
 * subject.
 */
public class SoundSettingPresenterImpl implements SoundSettingPresenter {
	private final f_2<Integer> volumeSubject;
	private final DeviceCommandClient deviceApi;
	private final i_2<a_2> lifecycleSource;
	private final SoundSettingView view;

	SoundSettingPresenterImpl(SoundSettingView view, i_2<a_2> lifecycleSource, DeviceCommandClient deviceApi,
			SoundVolumePreference subject) {
		this.view = view;
		this.lifecycleSource = lifecycleSource;
		this.deviceApi = deviceApi;
		// observeVolume reads from this same subject, so every value setVolume writes is emitted
		// to the slider.
		volumeSubject = subject.getVolumePreference();
	}

	@Override
	public i_2<Integer> observeVolume() {
		return volumeSubject.a().a(j_2.a(lifecycleSource, a_2.DESTROY))
				.a(l.a.b.a_2.a())
				.b(l.h.a_2.c());
	}

	@Override
	public void sendVolume(Integer deviceId, DeviceModel deviceType, int volume) {
		CommandSoundRequest commandRequest = new CommandSoundRequest();
		// Each command plays "Open.mp3" at the new volume, whatever ringtone is selected.
		commandRequest.setPayload(new SoundRequest(MediaAction.PLAY_EXTERNAL.getValue(), "Open.mp3", volume, null, null));
		deviceApi.postDeviceCommand(deviceType, deviceId, DeviceFeature.SOUND, commandRequest)
				.a(j_2.a(lifecycleSource, a_2.DESTROY))
				.a(l.a.b.a_2.a())
				.b(l.h.a_2.c())
				.a(new CommandSubscriber(this));
	}

	@Override
	public void setVolume(int volume) {
		// The volume is published before close(), so it is recorded before the screen finishes.
		volumeSubject.a(volume);
		view.close();
	}
}
