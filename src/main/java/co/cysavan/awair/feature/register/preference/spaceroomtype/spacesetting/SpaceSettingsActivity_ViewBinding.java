/*
 * Binds and releases the view fields of SpaceSettingsActivity for ButterKnife. The constructors
 * look up each view by id and cast it to the field's type, failing fast if a view is missing or of
 * another type. unbind nulls the same fields.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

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

public class SpaceSettingsActivity_ViewBinding implements Unbinder {
  private SpaceSettingsActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; onCreate binds
   * right after setContentView.
   */
  public SpaceSettingsActivity_ViewBinding(SpaceSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's package-private fields, so every field listed here must
   * keep that visibility.
   */
  public SpaceSettingsActivity_ViewBinding(SpaceSettingsActivity target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.toolbar_close_button, "field 'closeButton'", ImageView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.toolbar_save_button, "field 'saveButton'", AwairTextView.class);
    // Both name views are bound because onOwnerMismatch hides the edit field and shows the plain
    // text view instead.
    target.spaceNameEditText = Utils.findRequiredViewAsType(source, R.id.space_settings_name_edittext, "field 'spaceNameEditText'", EditText.class);
    target.spaceNameText = Utils.findRequiredViewAsType(source, R.id.space_settings_name_text, "field 'spaceNameText'", AwairTextView.class);
    target.spaceTypeContainer = Utils.findRequiredViewAsType(source, R.id.space_type_list_contatiner, "field 'spaceTypeContainer'", RelativeLayout.class);
    target.selectableSpaceList = Utils.findRequiredViewAsType(source, R.id.create_space_list, "field 'selectableSpaceList'", RecyclerView.class);
    target.findLocationButton = Utils.findRequiredViewAsType(source, R.id.space_find_location_btn, "field 'findLocationButton'", RelativeLayout.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.space_location_title, "field 'locationTitle'", AwairTextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.space_location_text, "field 'locationText'", AwairTextView.class);
    target.invitationButton = Utils.findRequiredViewAsType(source, R.id.space_invitation_btn, "field 'invitationButton'", RelativeLayout.class);
    target.invitationTypeText = Utils.findRequiredViewAsType(source, R.id.space_invitation_type, "field 'invitationTypeText'", AwairTextView.class);
    target.invitationText = Utils.findRequiredViewAsType(source, R.id.space_invitation_text, "field 'invitationText'", AwairTextView.class);
    target.roomsContainer = Utils.findRequiredViewAsType(source, R.id.space_rooms_container, "field 'roomsContainer'", LinearLayout.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.space_room_list, "field 'roomList'", RecyclerView.class);
    target.addRoomButton = Utils.findRequiredViewAsType(source, R.id.space_add_room, "field 'addRoomButton'", LinearLayout.class);
    // The delete button and its label are bound separately so that the label alone can switch to
    // leave wording.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.space_delete_device_button, "field 'deleteButton'", RelativeLayout.class);
    target.deleteButtonText = Utils.findRequiredViewAsType(source, R.id.space_delete_device_text, "field 'deleteButtonText'", AwairTextView.class);
    // onOwnerMismatch dims these three go-to icons to half opacity.
    target.homeNameGotoIcon = Utils.findRequiredViewAsType(source, R.id.space_home_name_goto_icon, "field 'homeNameGotoIcon'", ImageView.class);
    target.locationGotoIcon = Utils.findRequiredViewAsType(source, R.id.space_location_goto_icon, "field 'locationGotoIcon'", ImageView.class);
    target.peopleGotoIcon = Utils.findRequiredViewAsType(source, R.id.space_people_goto_icon, "field 'peopleGotoIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaceSettingsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so any later access to them through the
    // activity throws NullPointerException.
    target.closeButton = null;
    target.saveButton = null;
    target.spaceNameEditText = null;
    target.spaceNameText = null;
    target.spaceTypeContainer = null;
    target.selectableSpaceList = null;
    target.findLocationButton = null;
    target.locationTitle = null;
    target.locationText = null;
    target.invitationButton = null;
    target.invitationTypeText = null;
    target.invitationText = null;
    target.roomsContainer = null;
    target.roomList = null;
    target.addRoomButton = null;
    target.deleteButton = null;
    target.deleteButtonText = null;
    target.homeNameGotoIcon = null;
    target.locationGotoIcon = null;
    target.peopleGotoIcon = null;
  }
}
