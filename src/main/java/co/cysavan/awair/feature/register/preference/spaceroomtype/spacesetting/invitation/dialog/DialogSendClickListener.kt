/*
 * Send button handler that passes the edit text's contents, untrimmed, to onSend and then
 * dismisses the dialog.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

import android.view.View

internal class DialogSendClickListener(private val dialog: SpaceInvitationDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.spaceInvitationDialogListener.onSend(dialog.editText.text.toString())
        dialog.dismiss()
    }
}
