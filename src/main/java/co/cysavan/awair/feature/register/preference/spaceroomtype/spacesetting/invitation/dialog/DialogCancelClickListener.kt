/*
 * Cancel button handler that cancels the invitation dialog without calling its listener.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

import android.view.View

internal class DialogCancelClickListener(private val dialog: SpaceInvitationDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancel()
    }
}
