/*
 * Holds the views of one room row. ButterKnife looks them up from the row layout when the holder
 * is created.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class SpaceRoomItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.item_rooms_list_layout)
    lateinit var roomContainer: RelativeLayout

    @BindView(R.id.item_rooms_list_room_name)
    lateinit var roomName: AwairTextView

    @BindView(R.id.item_rooms_listings_arrow)
    lateinit var roomSettingIcon: ImageView

    init {
        // This must run in init so the lateinit fields are set before the adapter first binds this
        // holder.
        ButterKnife.bind(this, itemView)
    }
}
