/*
 * Looks up the activity's toolbar, both clock options with their check images and the time-zone
 * row by id and assigns them to its fields; unbind nulls all of them. ButterKnife.bind(this) in
 * the activity leads here, after setContentView has filled the window.
 */
package co.cysavan.awair.feature.device.setting.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class ClockSettingActivity_ViewBinding implements Unbinder {
  private ClockSettingActivity target;

  /**
   * Searches the window's decor view, which is the whole activity layout, so setContentView must
   * already have run or every required lookup fails.
   */
  public ClockSettingActivity_ViewBinding(ClockSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockSettingActivity_ViewBinding(ClockSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type, and the quoted field
    // name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.clock_setting_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.clock12HButton = Utils.findRequiredViewAsType(source, R.id.clock_setting_12h, "field 'clock12HButton'", RelativeLayout.class);
    target.clock12HCheckImg = Utils.findRequiredViewAsType(source, R.id.clock_setting_12h_check, "field 'clock12HCheckImg'", ImageView.class);
    target.clock24HButton = Utils.findRequiredViewAsType(source, R.id.clock_setting_24h, "field 'clock24HButton'", RelativeLayout.class);
    target.clock24HCheckImg = Utils.findRequiredViewAsType(source, R.id.clock_setting_24h_check, "field 'clock24HCheckImg'", ImageView.class);
    target.resetTimeZone = Utils.findRequiredViewAsType(source, R.id.clock_setting_set_timezone, "field 'resetTimeZone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClockSettingActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clock12HButton = null;
    target.clock12HCheckImg = null;
    target.clock24HButton = null;
    target.clock24HCheckImg = null;
    target.resetTimeZone = null;
  }
}
