/*
 * Fills and clears the view fields of a RoomSettingsItemHolder for ButterKnife. The constructor
 * looks up each view by id in the row and casts it to the field's type, failing if a view is
 * missing or of another type. unbind nulls the same three fields.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class RoomSettingsItemHolder_ViewBinding implements Unbinder {
  private RoomSettingsItemHolder target;

  public RoomSettingsItemHolder_ViewBinding(RoomSettingsItemHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.select_roomitem_layout, "field 'button'", RelativeLayout.class);
    target.roomItemText = Utils.findRequiredViewAsType(source, R.id.select_room_text, "field 'roomItemText'", AwairTextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.select_room_check_img, "field 'checkImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomSettingsItemHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.roomItemText = null;
    target.checkImage = null;
  }
}
