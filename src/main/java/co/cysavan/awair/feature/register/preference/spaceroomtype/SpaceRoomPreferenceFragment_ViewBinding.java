/*
 * Binds the fragment's view fields to the views of an inflated layout, and later releases them.
 * The constructor looks up each id in source with Utils.findRequiredViewAsType, which throws if a
 * view is absent or of another class. The layout must therefore contain all eighteen ids with
 * matching view types. unbind() clears the same fields, so the fragment no longer holds the old
 * view tree, and nulls target to mark the binding as spent.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class SpaceRoomPreferenceFragment_ViewBinding implements Unbinder {
  private SpaceRoomPreferenceFragment target;

  /**
   * Must run after the layout is inflated and before anything reads these fields.
   * BackToRoomAnimatorListener, BackToSpaceAnimatorListener and BackToSpaceHideListener read
   * several of them directly.
   */
  public SpaceRoomPreferenceFragment_ViewBinding(SpaceRoomPreferenceFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the failure message. The class argument is checked
    // against the view found, so for example a plain TextView at homeroom_back_to_space would fail
    // the RelativeLayout check.
    target.backToSpaceBtn = Utils.findRequiredViewAsType(source, R.id.homeroom_back_to_space, "field 'backToSpaceBtn'", RelativeLayout.class);
    target.backToSpaceText = Utils.findRequiredViewAsType(source, R.id.homeroom_back_to_space_txt, "field 'backToSpaceText'", AwairTextView.class);
    target.spaceTitleText = Utils.findRequiredViewAsType(source, R.id.homeroom_space_title, "field 'spaceTitleText'", AwairTextView.class);
    target.spaceDescText = Utils.findRequiredViewAsType(source, R.id.homeroom_space_desc, "field 'spaceDescText'", AwairTextView.class);
    target.spaceItemList = Utils.findRequiredViewAsType(source, R.id.homeroom_space_items, "field 'spaceItemList'", RecyclerView.class);
    target.roomContainer = Utils.findRequiredViewAsType(source, R.id.homeroom_room_layout, "field 'roomContainer'", RelativeLayout.class);
    target.backToRoomText = Utils.findRequiredViewAsType(source, R.id.homeroom_back_to_room_txt, "field 'backToRoomText'", AwairTextView.class);
    target.backToRoomBtn = Utils.findRequiredViewAsType(source, R.id.homeroom_back_to_room, "field 'backToRoomBtn'", RelativeLayout.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.homeroom_room_title, "field 'roomTitleText'", AwairTextView.class);
    target.roomDescText = Utils.findRequiredViewAsType(source, R.id.homeroom_room_desc, "field 'roomDescText'", AwairTextView.class);
    target.roomItemList = Utils.findRequiredViewAsType(source, R.id.homeroom_room_items, "field 'roomItemList'", RecyclerView.class);
    target.deviceContainer = Utils.findRequiredViewAsType(source, R.id.homeroom_device_layout, "field 'deviceContainer'", RelativeLayout.class);
    target.deviceTitleText = Utils.findRequiredViewAsType(source, R.id.homeroom_device_title, "field 'deviceTitleText'", AwairTextView.class);
    target.deviceDescText = Utils.findRequiredViewAsType(source, R.id.homeroom_device_desc, "field 'deviceDescText'", AwairTextView.class);
    target.deviceEditContainer = Utils.findRequiredViewAsType(source, R.id.homeroom_device_edit_container, "field 'deviceEditContainer'", LinearLayout.class);
    // These last three ids use the spaceroom_ prefix while the others use homeroom_, so a layout
    // rename must follow each id exactly as written here.
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.spaceroom_device_icon, "field 'deviceIcon'", ImageView.class);
    target.deviceNameEditText = Utils.findRequiredViewAsType(source, R.id.spaceroom_device_name_edittext, "field 'deviceNameEditText'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.spaceroom_continue_btn, "field 'continueButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the binding be marked spent first while the fields are still
    // cleared afterwards.
    SpaceRoomPreferenceFragment target = this.target;
    // A second unbind() throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A binding added above without a matching
    // line here would keep its view referenced after unbind.
    target.backToSpaceBtn = null;
    target.backToSpaceText = null;
    target.spaceTitleText = null;
    target.spaceDescText = null;
    target.spaceItemList = null;
    target.roomContainer = null;
    target.backToRoomText = null;
    target.backToRoomBtn = null;
    target.roomTitleText = null;
    target.roomDescText = null;
    target.roomItemList = null;
    target.deviceContainer = null;
    target.deviceTitleText = null;
    target.deviceDescText = null;
    target.deviceEditContainer = null;
    target.deviceIcon = null;
    target.deviceNameEditText = null;
    target.continueButton = null;
  }
}
