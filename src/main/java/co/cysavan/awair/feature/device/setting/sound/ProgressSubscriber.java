/*
 * Moves the activity's seek bar to each volume value the presenter's stored-volume stream emits,
 * after the inherited logging behavior runs.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ProgressSubscriber extends LoggingSubscriber<Integer> {
	final SoundSettingActivity activity;

	ProgressSubscriber(SoundSettingActivity activity) {
		this.activity = activity;
	}

	@Override public void onNext(Integer integer) {
		super.onNext(integer);
		activity.soundVolumeControlSeekBar.setProgress(integer);
	}
}
