/*
 * Copies the seek bar position into the activity's volume field on every change, and when a drag
 * ends, sends that volume to the device through the presenter.
 */
package co.cysavan.awair.feature.device.setting.sound;

import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final SoundSettingActivity activity;

	VolumeSeekBarListener(SoundSettingActivity activity) {
		this.activity = activity;
	}

	@Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.volume = progress;
	}

	@Override public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override public void onStopTrackingTouch(SeekBar seekBar) {
		activity.presenter.sendVolume(activity.deviceID, activity.deviceType, activity.volume);
	}
}
