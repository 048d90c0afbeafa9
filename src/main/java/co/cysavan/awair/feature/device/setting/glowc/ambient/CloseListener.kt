/*
 * Click handler that finishes the ambient activity; it is wired to the close button.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

internal class CloseListener(private val activity: AmbientActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
