/*
 * Opens SpaceInvitationDialog in send mode when tapped, with no email or space name. The activity
 * is passed twice because it is both the context and a SpaceInvitationDialogListener.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.view.View
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog.DialogType
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog.SpaceInvitationDialog

internal class InviteClickListener(private val activity: SpaceInvitationActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        SpaceInvitationDialog(activity, activity, DialogType.SEND, null, null).show()
    }
}
