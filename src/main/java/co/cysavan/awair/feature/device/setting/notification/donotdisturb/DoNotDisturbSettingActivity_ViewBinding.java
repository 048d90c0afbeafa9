/*
 * Looks up the toolbar and the switch in the activity's layout and assigns them to the activity's
 * fields; unbind clears both fields and the stored target.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class DoNotDisturbSettingActivity_ViewBinding implements Unbinder {
  private DoNotDisturbSettingActivity target;

  public DoNotDisturbSettingActivity_ViewBinding(DoNotDisturbSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoNotDisturbSettingActivity_ViewBinding(DoNotDisturbSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.do_not_disturb_setting_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.disturbSwitch = Utils.findRequiredViewAsType(source, R.id.do_not_disturb_setting_switch, "field 'disturbSwitch'", SwitchCompat.class);
  }

  @Override public void unbind() {
    DoNotDisturbSettingActivity target = this.target;
    // Unbinding works only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.disturbSwitch = null;
  }
}
