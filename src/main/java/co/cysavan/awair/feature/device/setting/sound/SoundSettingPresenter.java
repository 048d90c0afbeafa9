/*
 * Presenter contract: observe the stored volume, send a play command at a volume, and save the
 * volume then close.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.api.DeviceModel;

import rx.Observable;

public interface SoundSettingPresenter {

	Observable<Integer> observeVolume();

	void sendVolume(Integer deviceId, DeviceModel deviceModel, int volume);

	void setVolume(int volume);
}
