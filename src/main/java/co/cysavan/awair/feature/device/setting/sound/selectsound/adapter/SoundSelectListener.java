/*
 * Callback the sound adapter calls with a tapped item's description.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound.adapter;

public interface SoundSelectListener {
    void onSoundSelected(String sound);
}
