/*
 * Connects DeviceSettingNotificationActivity's view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one does the lookups under any given root. Every lookup is required: Utils
 * throws, naming the quoted field, when a view is missing or has the wrong type, so a layout that
 * drops an ID fails at bind time rather than later. unbind detaches the target first and then
 * nulls every field it set.
 */
package co.cysavan.awair.feature.device.setting.notification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class DeviceSettingNotificationActivity_ViewBinding implements Unbinder {
  private DeviceSettingNotificationActivity target;

  public DeviceSettingNotificationActivity_ViewBinding(DeviceSettingNotificationActivity target) {
    // Searches the whole window, so setContentView must already have run; onCreate calls it before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingNotificationActivity_ViewBinding(DeviceSettingNotificationActivity target,
      View source) {
    this.target = target;

    // Plain View fields go through findRequiredView; typed fields use findRequiredViewAsType,
    // which also casts to the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_tool_bar, "field 'toolbar'", AwairToolbar.class);
    target.sensorContainer = Utils.findRequiredView(source, R.id.account_setting_notification_sensor_container, "field 'sensorContainer'");
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_switcher, "field 'notificationSwitch'", SwitchCompat.class);
    target.temperatureSwitch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_temperature_switch, "field 'temperatureSwitch'", SwitchCompat.class);
    target.humiditySwitch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_humidity_switch, "field 'humiditySwitch'", SwitchCompat.class);
    target.co2Container = Utils.findRequiredView(source, R.id.device_setting_notification_co2_container, "field 'co2Container'");
    target.co2Switch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_co2_switch, "field 'co2Switch'", SwitchCompat.class);
    target.chemicalsSwitch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_chemicals_switch, "field 'chemicalsSwitch'", SwitchCompat.class);
    target.dustSwitch = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_dust_switch, "field 'dustSwitch'", SwitchCompat.class);
    target.dustTitleView = Utils.findRequiredViewAsType(source, R.id.device_setting_notification_dust_title, "field 'dustTitleView'", TextView.class);
    target.dustContainer = Utils.findRequiredView(source, R.id.device_setting_notification_dust_container, "field 'dustContainer'");
    target.triggerContainer = Utils.findRequiredView(source, R.id.device_setting_notification_trigger_container, "field 'triggerContainer'");
    target.triggerSwitch = Utils.findRequiredViewAsType(source, R.id.device_setting_notification_trigger_switch, "field 'triggerSwitch'", SwitchCompat.class);
    target.mirrorNotiContainer = Utils.findRequiredView(source, R.id.device_setting_notification_device_notice, "field 'mirrorNotiContainer'");
    target.mirrorNotiSelectedModeText = Utils.findRequiredViewAsType(source, R.id.device_setting_notification_selected_txt, "field 'mirrorNotiSelectedModeText'", TextView.class);
    target.doNotDisturbContainer = Utils.findRequiredView(source, R.id.device_setting_notification_do_not_disturb, "field 'doNotDisturbContainer'");
    target.doNotDisturbText = Utils.findRequiredViewAsType(source, R.id.device_setting_notification_disturb_next_selected_txt, "field 'doNotDisturbText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceSettingNotificationActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // touch them after unbind.
    target.toolbar = null;
    target.sensorContainer = null;
    target.notificationSwitch = null;
    target.temperatureSwitch = null;
    target.humiditySwitch = null;
    target.co2Container = null;
    target.co2Switch = null;
    target.chemicalsSwitch = null;
    target.dustSwitch = null;
    target.dustTitleView = null;
    target.dustContainer = null;
    target.triggerContainer = null;
    target.triggerSwitch = null;
    target.mirrorNotiContainer = null;
    target.mirrorNotiSelectedModeText = null;
    target.doNotDisturbContainer = null;
    target.doNotDisturbText = null;
  }
}
