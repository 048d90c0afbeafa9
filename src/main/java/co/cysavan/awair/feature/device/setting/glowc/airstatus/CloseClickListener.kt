/*
 * Close button listener; like the back button, it simply finishes AirStatusActivity.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.view.View

internal class CloseClickListener(private val activity: AirStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
