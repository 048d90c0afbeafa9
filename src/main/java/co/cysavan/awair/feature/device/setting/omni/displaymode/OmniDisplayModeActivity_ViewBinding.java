/*
 * Connects OmniDisplayModeActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor looks views up from the window's decor view. The two-argument one
 * assigns each field from the given root view. unbind nulls every field and may run only once per
 * instance.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class OmniDisplayModeActivity_ViewBinding implements Unbinder {
  private OmniDisplayModeActivity target;

  public OmniDisplayModeActivity_ViewBinding(OmniDisplayModeActivity target) {
    // Looks views up from the decor view, so setContentView must already have run; onCreate calls
    // ButterKnife.bind directly after it.
    this(target, target.getWindow().getDecorView());
  }

  public OmniDisplayModeActivity_ViewBinding(OmniDisplayModeActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not of the named class, throws,
    // and the quoted field description appears in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.switchLayout = Utils.findRequiredViewAsType(source,R.id.display_mode_default_display_switch_layout,"field 'switchLayout'", LinearLayout.class);
    target.onOffSwitch = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_on_off_switch, "field 'onOffSwitch'", SwitchCompat.class);
    target.deviceDisplayImage = Utils.findRequiredViewAsType(source, R.id.device_display_bg, "field 'deviceDisplayImage'", ImageView.class);
    target.useNotCustomDisplayImg = Utils.findRequiredViewAsType(source, R.id.display_notuse_custom_display_img, "field 'useNotCustomDisplayImg'", ImageView.class);
    target.displayModeImage1 = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_image_1, "field 'displayModeImage1'", ImageView.class);
    target.displayModeImage2 = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_image_2, "field 'displayModeImage2'", ImageView.class);
    // onContainer, offContainer and knockingModeSelecteButton are plain View fields, so these
    // lookups check only that the id exists, not the view's class.
    target.onContainer = Utils.findRequiredView(source, R.id.omni_display_mode_on_container, "field 'onContainer'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.omni_display_mode_on_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.offContainer = Utils.findRequiredView(source, R.id.omni_display_mode_off_container, "field 'offContainer'");
    target.timeoutDescText = Utils.findRequiredViewAsType(source, R.id.display_mode_desc_timeout_txt, "field 'timeoutDescText'", AwairTextView.class);
    target.enabledDescText = Utils.findRequiredViewAsType(source, R.id.display_mode_desc_enabled_txt, "field 'enabledDescText'", AwairTextView.class);
    target.knockingModeSelectText = Utils.findRequiredViewAsType(source, R.id.display_mode_knocking_mode_select_title_txt, "field 'knockingModeSelectText'", AwairTextView.class);
    target.knockingModeSelecteButton = Utils.findRequiredView(source, R.id.display_mode_knocking_mode_select_btn, "field 'knockingModeSelecteButton'");
    target.knockingModeText = Utils.findRequiredViewAsType(source, R.id.display_mode_selected_knocking_mode_txt, "field 'knockingModeText'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    OmniDisplayModeActivity target = this.target;
    // A second unbind throws because the first call cleared target; this keeps the clearing from
    // running twice unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released; the activity must not touch these fields
    // after unbind, or it reads null.
    target.toolbar = null;
    target.scrollView = null;
    target.switchLayout = null;
    target.onOffSwitch = null;
    target.deviceDisplayImage = null;
    target.useNotCustomDisplayImg = null;
    target.displayModeImage1 = null;
    target.displayModeImage2 = null;
    target.onContainer = null;
    target.recyclerView = null;
    target.offContainer = null;

    target.timeoutDescText = null;
    target.enabledDescText = null;
    target.knockingModeSelectText = null;
    target.knockingModeSelecteButton = null;
    target.knockingModeText = null;
  }
}
