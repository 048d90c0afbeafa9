/*
 * Empty view contract, bound into the component and passed to SoundPresenterImpl.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

interface SelectSoundView {
}
