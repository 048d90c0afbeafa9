/*
 * Click handler for an invitation row's delete icon that forwards the row's email to the adapter's
 * delete listener.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter

import android.view.View

internal class InvitationDeleteClickListener(
    private val adapter: SpaceInvitationItemAdapter,
    private val model: SpaceInvitationItemModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.spaceInvitationDeleteListener.onInvitationDelete(model.email)
    }
}
