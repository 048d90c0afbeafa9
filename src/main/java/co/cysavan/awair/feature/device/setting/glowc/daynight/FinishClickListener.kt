/*
 * Finishes the day/night activity on tap, exactly as DismissClickListener does.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class FinishClickListener constructor(
        private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
