/*
 * Finishes the owning trigger activity on any click of the view this listener is attached to.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.View

internal class BackClickListener(private val activity: GlowCTriggerAirActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
