/*
 * Binds RoomSettingsActivity's five view fields to their layout ids and clears them again on
 * unbind.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class RoomSettingsActivity_ViewBinding implements Unbinder {
  private RoomSettingsActivity target;

  public RoomSettingsActivity_ViewBinding(RoomSettingsActivity target) {
    // Uses the window's decor view as the root of the lookups, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingsActivity_ViewBinding(RoomSettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.toolbar_close_button, "field 'closeButton'", ImageView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.toolbar_save_button, "field 'saveButton'", AwairTextView.class);
    target.roomNameEditText = Utils.findRequiredViewAsType(source, R.id.room_settings_name_edittext, "field 'roomNameEditText'", EditText.class);
    target.selectableRoomList = Utils.findRequiredViewAsType(source, R.id.roomtype_list, "field 'selectableRoomList'", RecyclerView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.room_delete_device_button, "field 'deleteButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RoomSettingsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.closeButton = null;
    target.saveButton = null;
    target.roomNameEditText = null;
    target.selectableRoomList = null;
    target.deleteButton = null;
  }
}
