/*
 * Actions reported by the dialog's send and delete buttons, each carrying an email.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

interface SpaceInvitationDialogListener {
    fun onSend(email: String)

    fun onDelete(email: String)
}
