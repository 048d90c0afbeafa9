/*
 * Binds AirStatusActivity's back and close buttons, its two brightness end icons and its seek bar
 * to views found by id, and nulls those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view, so the content view must be set before binding.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public final class AirStatusActivity_ViewBinding implements Unbinder {
  private AirStatusActivity target;

  @UiThread
  public AirStatusActivity_ViewBinding(AirStatusActivity target) {
    // The decor view is used as the search root because it contains everything set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirStatusActivity_ViewBinding(AirStatusActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.air_status_back_button, "field 'backButton'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.air_status_close_button, "field 'closeButton'", ImageView.class);
    target.minBrightness = Utils.findRequiredViewAsType(source, R.id.air_status_min_brightness, "field 'minBrightness'", ImageView.class);
    target.brightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.air_status_brightness_seekbar, "field 'brightnessSeekBar'", AppCompatSeekBar.class);
    target.maxBrightness = Utils.findRequiredViewAsType(source, R.id.air_status_max_brightness, "field 'maxBrightness'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirStatusActivity target = this.target;
    // Each binding can be cleared only once; the target reference is dropped first, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.closeButton = null;
    target.minBrightness = null;
    target.brightnessSeekBar = null;
    target.maxBrightness = null;
  }
}
