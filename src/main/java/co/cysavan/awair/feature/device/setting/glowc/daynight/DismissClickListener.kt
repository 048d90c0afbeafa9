/*
 * Finishes the day/night activity when the attached view is tapped.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class DismissClickListener constructor(
        private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
