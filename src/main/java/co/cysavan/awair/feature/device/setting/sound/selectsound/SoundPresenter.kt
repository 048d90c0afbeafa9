/*
 * Contract for playing a file as a notification or button sound.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

interface SoundPresenter {
    fun playSound(isNoti: Boolean, file: String)
}
