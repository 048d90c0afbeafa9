/*
 * Receives the loaded brightness, ambient colour, day/night text and motion-powered light, so the
 * screen can show them.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import co.cysavan.awair.api.model.glowc.MotionPoweredLight

interface LightSettingsView {

    fun render(brightness: Int?,
               colorHex: String?,
               time: String,
               motionPoweredLight: MotionPoweredLight?)
}
