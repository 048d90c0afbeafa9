/*
 * Asks the user to confirm a reset of the air trigger. Only the OK button acts, through
 * ResetConfirmListener. The No button has no listener, so it just closes the dialog.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.View
import androidx.appcompat.app.AlertDialog
import co.cysavan.awair.R

internal class ResetClickListener(val activity: GlowCTriggerAirActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.glowc_air_trigger_reset_title)
        builder.setMessage(R.string.glowc_air_trigger_reset_description)
        builder.setPositiveButton(R.string.ok, ResetConfirmListener(this))
        builder.setNegativeButton(R.string.no, null)
        builder.show()
    }
}
