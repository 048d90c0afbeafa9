/*
 * Callbacks the presenter's subscribers use to show results: the invited list, and the notice
 * after a successful invite.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter.SpaceInvitationItemModel

interface SpaceInvitationView {

    fun showInvitedPeople(invitationModels: List<SpaceInvitationItemModel>)


    fun showInviteSuccess()
}
