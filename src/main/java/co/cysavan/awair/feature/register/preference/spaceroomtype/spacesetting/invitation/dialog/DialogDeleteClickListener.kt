/*
 * Delete button handler that reports the dialog's email through onDelete and then dismisses; the
 * email must be non-null or this throws.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

import android.view.View

internal class DialogDeleteClickListener(private val dialog: SpaceInvitationDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.spaceInvitationDialogListener.onDelete(dialog.email!!)
        dialog.dismiss()
    }
}
