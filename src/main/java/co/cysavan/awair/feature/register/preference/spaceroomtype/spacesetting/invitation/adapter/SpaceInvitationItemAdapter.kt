/*
 * Shows a fixed list of invitations in a RecyclerView, one inflated row per model, each with the
 * invitee email, an accepted-or-pending label and a delete icon. A delete click goes through
 * InvitationDeleteClickListener, which reads spaceInvitationDeleteListener from this adapter and
 * passes it that row's email.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.cysavan.awair.R

class SpaceInvitationItemAdapter(
    private val context: Context,
    internal val spaceInvitationDeleteListener: InvitationDeleteListener,
    private val itemModels: List<SpaceInvitationItemModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            co.cysavan.awair.R.layout.item_space_invitation,
            parent,
            false
        )
        return SpaceInvitationItemViewHolder(itemView)
    }

    override fun getItemCount() = itemModels.size

    /**
     * The cast holds because onCreateViewHolder only ever creates SpaceInvitationItemViewHolder. A
     * new click listener is set on every bind, so a recycled row reports the email of the model it
     * is showing now.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpaceInvitationItemViewHolder
        val itemModel = itemModels[position]
        viewHolder.email.text = itemModel.email
        if (itemModel.isAccepted) {
            viewHolder.type.text = context.getString(R.string.space_invitation_invitee_type_people)
        } else {
            viewHolder.type.text = context.getString(R.string.space_invitation_invitee_type_pending)
        }
        viewHolder.delete.setOnClickListener(InvitationDeleteClickListener(this, itemModel))
    }
}
