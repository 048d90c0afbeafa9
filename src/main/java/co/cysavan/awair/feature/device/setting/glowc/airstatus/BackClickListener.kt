/*
 * Click listener that closes the brightness screen by finishing AirStatusActivity.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.view.View

internal class BackClickListener(private val activity: AirStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
