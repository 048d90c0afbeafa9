/*
 * View callback through which the presenter pushes a brightness value; null means no change.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

interface AirStatusView {
    fun showBrightness(integer: Int?)
}
