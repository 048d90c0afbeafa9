/*
 * Looks up each view the activity uses by id under a root view and stores it in the matching
 * field, then clears those fields on unbind. Every lookup is required, so a layout missing any of
 * these ids fails at bind time with the quoted field name in the error, not later with a null. The
 * one-argument constructor uses the window's decor view as the root.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.RangeSeekBarInteger;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

/**
 * Binds views to the {@link OmniBrightnessActivity}.
 */
public class OmniBrightnessActivity_ViewBinding implements Unbinder {
  private OmniBrightnessActivity target;

  public OmniBrightnessActivity_ViewBinding(OmniBrightnessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public OmniBrightnessActivity_ViewBinding(OmniBrightnessActivity target, View source) {
    this.target = target;

    // The AsType lookups also check the view's class, and fail if the element is not an
    // AwairToolbar, TextView or RangeSeekBarInteger respectively.
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.omni_brightness_tool_bar, "field 'toolbar'", AwairToolbar.class);
    target.autoContainer = Utils.findRequiredView(source, R.id.omni_brightness_auto_container, "field 'autoContainer'");
    target.autoCheck = Utils.findRequiredView(source, R.id.omni_brightness_auto_check, "field 'autoCheck'");
    target.sleepContainer =
        Utils.findRequiredView(source, R.id.omni_brightness_sleep_container, "field 'sleepContainer'");
    target.sleepCheck = Utils.findRequiredView(source, R.id.omni_brightness_sleep_check, "field 'sleepCheck'");
    target.manualContainer =
        Utils.findRequiredView(source, R.id.omni_brightness_manual_container, "field 'manualContainer'");
    target.manualCheck = Utils.findRequiredView(source, R.id.omni_brightness_manual_check, "field 'manualCheck'");
    target.brightnessDescriptionView =
        Utils.findRequiredViewAsType(source, R.id.omni_brightness_description, "field 'brightnessDescriptionView'",
            TextView.class);
    target.seekBarContainer =
        Utils.findRequiredView(source, R.id.omni_brightness_manual_seek_bar_container, "field 'seekBarContainer'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.omni_brightness_manual_seek_bar, "field 'seekBar'",
        RangeSeekBarInteger.class);
  }

  @Override public void unbind() {
    OmniBrightnessActivity target = this.target;
    // A second unbind throws because the first call set target to null; setting it to null also
    // drops this binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.autoContainer = null;
    target.autoCheck = null;
    target.sleepContainer = null;
    target.sleepCheck = null;
    target.manualContainer = null;
    target.manualCheck = null;
    target.brightnessDescriptionView = null;
    target.seekBarContainer = null;
    target.seekBar = null;
  }
}
