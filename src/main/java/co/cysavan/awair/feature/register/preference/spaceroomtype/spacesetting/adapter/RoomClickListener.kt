/*
 * On a tap anywhere on a room row, asks the adapter's view to show a warning for that room's id.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter

import android.view.View
import co.cysavan.awair.api.model.spaceroom.Room

internal class RoomClickListener(
    val adapter: SpaceRoomAdapter,
    val room: Room
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.view.showWarning(room.getId())
    }
}
