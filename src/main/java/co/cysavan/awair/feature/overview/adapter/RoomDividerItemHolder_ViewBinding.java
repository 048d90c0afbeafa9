/*
 * Looks up the room name text view by id into the holder's field and clears it on unbind.
 * Construction fails if the layout lacks that id or the view is not a TextView, and a second
 * unbind throws because target is already null.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class RoomDividerItemHolder_ViewBinding implements Unbinder {
  private RoomDividerItemHolder target;

  public RoomDividerItemHolder_ViewBinding(RoomDividerItemHolder target, View source) {
    this.target = target;

    target.roomNameText = Utils.findRequiredViewAsType(source, R.id.item_room_divider_roomname, "field 'roomNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDividerItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNameText = null;
  }
}
