/*
 * Runs when OK is pressed in the reset dialog and calls submitTriggers on the activity.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.content.DialogInterface

internal class ResetConfirmListener(private val owner: ResetClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, i: Int) {
        owner.activity.submitTriggers()
    }
}
