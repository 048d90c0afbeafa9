/*
 * Wires the three view fields of a SpaceRoomItemViewHolder to the views with matching ids inside a
 * given item view, and clears them on unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another class, so the item layout must contain all three.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class SpaceRoomItemViewHolder_ViewBinding implements Unbinder {
  private SpaceRoomItemViewHolder target;

  public SpaceRoomItemViewHolder_ViewBinding(SpaceRoomItemViewHolder target, View source) {
    this.target = target;

    target.roomContainer = Utils.findRequiredViewAsType(source, R.id.room_info_container, "field 'roomContainer'", RelativeLayout.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", AwairTextView.class);
    target.roomSettingIcon = Utils.findRequiredViewAsType(source, R.id.room_setting_icon, "field 'roomSettingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes unbind one-shot: a second call finds null and throws
    // instead of clearing again.
    SpaceRoomItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomContainer = null;
    target.roomName = null;
    target.roomSettingIcon = null;
  }
}
