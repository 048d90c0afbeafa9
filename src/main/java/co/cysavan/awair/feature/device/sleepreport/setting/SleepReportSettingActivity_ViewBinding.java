/*
 * Finds the toolbar, subscribe switch, time container and the two time TextViews by id and writes
 * them into the activity's fields. ButterKnife.bind(this) in onCreate creates it, so
 * setContentView has to run first. A missing view or wrong type fails at binding time, and unbind
 * nulls the fields once.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class SleepReportSettingActivity_ViewBinding implements Unbinder {
  private SleepReportSettingActivity target;

  public SleepReportSettingActivity_ViewBinding(SleepReportSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SleepReportSettingActivity_ViewBinding(SleepReportSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sleep_report_setting_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.subscribeSwitch = Utils.findRequiredViewAsType(source, R.id.sleep_report_setting_subscribe_switch, "field 'subscribeSwitch'", SwitchCompat.class);
    // Looked up as a plain View, since only its visibility is changed.
    target.timeContainer = Utils.findRequiredView(source, R.id.sleep_report_setting_time_container, "field 'timeContainer'");
    target.sleepTimeView = Utils.findRequiredViewAsType(source, R.id.sleep_report_setting_sleep_time, "field 'sleepTimeView'", TextView.class);
    target.wakeTimeView = Utils.findRequiredViewAsType(source, R.id.sleep_report_setting_wake_time, "field 'wakeTimeView'", TextView.class);
  }


  @Override
  public void unbind() {
    SleepReportSettingActivity target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.subscribeSwitch = null;
    target.timeContainer = null;
    target.sleepTimeView = null;
    target.wakeTimeView = null;
  }
}
