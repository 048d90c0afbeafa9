/*
 * Connects DeviceSettingBrightnessDialog's view fields to the views of an inflated layout and
 * later clears them. The constructor looks up each view by id, and ButterKnife's required lookups
 * throw when a view is absent or of the wrong type. unbind nulls every field so the dialog no
 * longer holds the views, and it can run only once per binding.
 */
package co.cysavan.awair.feature.device.setting.glow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class DeviceSettingBrightnessDialog_ViewBinding implements Unbinder {
  private DeviceSettingBrightnessDialog target;

  @UiThread
  public DeviceSettingBrightnessDialog_ViewBinding(DeviceSettingBrightnessDialog target,
      View source) {
    // The target is kept so unbind knows which instance to clear.
    this.target = target;

    target.upButton = Utils.findRequiredView(source, R.id.brightness_up_button, "field 'upButton'");
    target.brightnessLevel5 = Utils.findRequiredViewAsType(source, R.id.brightness_level_5, "field 'brightnessLevel5'", ImageView.class);
    target.brightnessLevel4 = Utils.findRequiredViewAsType(source, R.id.brightness_level_4, "field 'brightnessLevel4'", ImageView.class);
    target.brightnessLevel3 = Utils.findRequiredViewAsType(source, R.id.brightness_level_3, "field 'brightnessLevel3'", ImageView.class);
    target.brightnessLevel2 = Utils.findRequiredViewAsType(source, R.id.brightness_level_2, "field 'brightnessLevel2'", ImageView.class);
    target.brightnessLevel1 = Utils.findRequiredViewAsType(source, R.id.brightness_level_1, "field 'brightnessLevel1'", ImageView.class);
    target.downButton = Utils.findRequiredView(source, R.id.brightness_down_button, "field 'downButton'");
    target.saveButton = Utils.findRequiredView(source, R.id.brightness_save_button, "field 'saveButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingBrightnessDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upButton = null;
    target.brightnessLevel5 = null;
    target.brightnessLevel4 = null;
    target.brightnessLevel3 = null;
    target.brightnessLevel2 = null;
    target.brightnessLevel1 = null;
    target.downButton = null;
    target.saveButton = null;
  }
}
