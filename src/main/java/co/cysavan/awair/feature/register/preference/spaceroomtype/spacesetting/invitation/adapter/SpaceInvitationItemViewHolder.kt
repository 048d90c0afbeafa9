/*
 * Row holder whose three view fields ButterKnife fills from itemView by id when the holder is
 * built; the adapter then writes the email, the status text and the delete listener into them.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class SpaceInvitationItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.email)
    lateinit var email: AwairTextView

    @BindView(R.id.type)
    lateinit var type: AwairTextView

    @BindView(R.id.delete)
    lateinit var delete: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }
}
