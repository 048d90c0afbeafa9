/*
 * Finds each view of the ambient light screen by resource ID, stores it in the matching
 * AmbientActivity field, and clears those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view, so the activity's layout must already be set when it
 * runs. The two-argument form can search any root view. Every lookup is required, so an ID missing
 * from the layout fails here, with the quoted field name in the error. The seek bars are cast to
 * AppCompatSeekBar or CircleSeekBar, and the rest to ImageView, so a layout element of a different
 * type also fails here.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.CircleSeekBar;

public final class AmbientActivity_ViewBinding implements Unbinder {
  private AmbientActivity target;

  public AmbientActivity_ViewBinding(AmbientActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public AmbientActivity_ViewBinding(AmbientActivity target, View source) {
    // This reference is kept so that unbind can reach the same activity later; its nullness also
    // records whether the bindings are still live.
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.ambient_back_button,
        "field 'backButton'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.ambient_close_button,
        "field 'closeButton'", ImageView.class);
    target.ledCircle = Utils.findRequiredViewAsType(source, R.id.ambient_setting_circle,
        "field 'ledCircle'", ImageView.class);
    target.circleSeekBar = Utils.findRequiredViewAsType(source, R.id.ambient_circle_seekbar,
        "field 'circleSeekBar'", CircleSeekBar.class);
    target.customColor = Utils.findRequiredViewAsType(source, R.id.ambient_customed_color,
        "field 'customColor'", ImageView.class);
    target.lowSaturation = Utils.findRequiredViewAsType(source, R.id.ambient_low_saturation,
        "field 'lowSaturation'", ImageView.class);
    target.saturationSeekBar = Utils.findRequiredViewAsType(source, R.id.ambient_saturation_seekbar,
        "field 'saturationSeekBar'", AppCompatSeekBar.class);
    target.highSaturation = Utils.findRequiredViewAsType(source, R.id.ambient_high_saturation,
        "field 'highSaturation'", ImageView.class);
    target.minBrightness = Utils.findRequiredViewAsType(source, R.id.ambient_min_brightness,
        "field 'minBrightness'", ImageView.class);
    target.brightnessSeekBar = Utils.findRequiredViewAsType(source,
        R.id.ambient_brightness_seekbar, "field 'brightnessSeekBar'", AppCompatSeekBar.class);
    target.maxBrightness = Utils.findRequiredViewAsType(source, R.id.ambient_max_brightness,
        "field 'maxBrightness'", ImageView.class);
  }

  @Override
  public void unbind() {
    AmbientActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds the bound views through these fields, and any later
    // use of them must expect null.
    target.backButton = null;
    target.closeButton = null;
    target.ledCircle = null;
    target.circleSeekBar = null;
    target.customColor = null;
    target.lowSaturation = null;
    target.saturationSeekBar = null;
    target.highSaturation = null;
    target.minBrightness = null;
    target.brightnessSeekBar = null;
    target.maxBrightness = null;
  }
}
