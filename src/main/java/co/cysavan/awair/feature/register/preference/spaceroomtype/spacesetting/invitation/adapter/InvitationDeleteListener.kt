/*
 * Callback that the adapter's row delete clicks report to, keyed by invitee email.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter

interface InvitationDeleteListener {
    fun onInvitationDelete(email: String)
}
