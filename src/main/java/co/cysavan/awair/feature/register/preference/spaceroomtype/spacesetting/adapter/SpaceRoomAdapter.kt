/*
 * Binds a fixed list of rooms to RecyclerView rows, one row per room, each showing the room name
 * and passing taps to the settings view through RoomClickListener. After lockRooms, every row is
 * redrawn greyed out and no longer clickable, and no call unlocks them again.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.cysavan.awair.R
import co.cysavan.awair.api.model.spaceroom.Room
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView

class SpaceRoomAdapter(
    private val context: Context,
    internal val view: SpaceSettingsView,
    private val itemModels: List<Room>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by lockRooms and never cleared, so the lock styling never has to be undone on
     * recycled rows.
     */
    private var clickDisabled = false

    fun lockRooms() {
        clickDisabled = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val v = inflater.inflate(R.layout.item_space_setting_rooms_list, parent, false)
        return SpaceRoomItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates SpaceRoomItemViewHolder.
        val roomViewHolder = holder as SpaceRoomItemViewHolder
        val room = itemModels[position]

        roomViewHolder.roomName.setText(room.getName())
        roomViewHolder.roomContainer.setOnClickListener(RoomClickListener(this, room))

        // setOnClickListener above makes the container clickable again, so setClickable(false) has
        // to come after it to keep locked rows inert.
        if (clickDisabled) {
            roomViewHolder.roomName.setTextColor(ContextCompat.getColor(context, R.color.awair_gray_6))
            roomViewHolder.roomContainer.setClickable(false)
            roomViewHolder.roomSettingIcon.setAlpha(0.5f)
        }
    }
}
