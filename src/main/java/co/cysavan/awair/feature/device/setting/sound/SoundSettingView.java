/*
 * Callback the presenter uses to end the screen once the volume is saved.
 */
package co.cysavan.awair.feature.device.setting.sound;

public interface SoundSettingView {

	void close();

}
