/*
 * Fills the eight view fields of a HomeRoomCardHolder from an inflated card and later clears them.
 * The constructor looks up each view by its resource id and fails if any view is absent or has
 * another type. unbind then nulls every field and can run only once per binding.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class HomeRoomCardHolder_ViewBinding implements Unbinder {
  private HomeRoomCardHolder target;

  public HomeRoomCardHolder_ViewBinding(HomeRoomCardHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted field name only labels that error message.
    target.holderButton = Utils.findRequiredViewAsType(source, R.id.homeroom_homeroom_card_button, "field 'holderButton'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.homeroom_card_title, "field 'titleText'", AwairTextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.homeroom_card_desc, "field 'descText'", AwairTextView.class);
    target.sharedHomeImage = Utils.findRequiredViewAsType(source, R.id.homeroom_card_shared_home, "field 'sharedHomeImage'", LinearLayout.class);
    target.spaceImage = Utils.findRequiredViewAsType(source, R.id.homeroom_card_space_image, "field 'spaceImage'", ImageView.class);
    target.spaceDeviceCount = Utils.findRequiredViewAsType(source, R.id.homeroom_card_space_device_count, "field 'spaceDeviceCount'", AwairTextView.class);
    target.selectedRoomImage = Utils.findRequiredViewAsType(source, R.id.homeroom_card_selected_room_img, "field 'selectedRoomImage'", ImageView.class);
    target.settingImage = Utils.findRequiredViewAsType(source, R.id.homeroom_card_setting, "field 'settingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRoomCardHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder stays alive after unbind, but with these fields nulled it no longer references
    // the card's views.
    target.holderButton = null;
    target.titleText = null;
    target.descText = null;
    target.sharedHomeImage = null;
    target.spaceImage = null;
    target.spaceDeviceCount = null;
    target.selectedRoomImage = null;
    target.settingImage = null;
  }
}
