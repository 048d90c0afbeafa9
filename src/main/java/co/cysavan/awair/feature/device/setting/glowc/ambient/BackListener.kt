/*
 * Click handler that simply finishes the given ambient activity.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

internal class BackListener(private val activity: AmbientActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
