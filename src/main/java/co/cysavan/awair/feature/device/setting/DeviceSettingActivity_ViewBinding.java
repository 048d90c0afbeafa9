/*
 * Looks up each view of the device settings screen by resource id and assigns it to the matching
 * field of DeviceSettingActivity. The one-argument constructor searches the window's decor view,
 * and the two-argument constructor searches any given root. unbind only releases the activity
 * reference.
 */
package co.cysavan.awair.feature.device.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

/**
 * Binds views to DeviceSettingActivity
 */
public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can release it; it is null after unbinding.
   */
  private DeviceSettingActivity target;

  /**
   * The lookup root is the decor view, so the activity's content view must already be set, or the
   * required lookups fail.
   */
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A findRequiredView call throws an exception naming the field when its id is absent from
   * source. The AsType variants also cast to the given class, so changing a view's type in the
   * layout breaks binding here, at construction time.
   */
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredView(source, R.id.iv_ds_top_close, "field 'closeBtn'");
    target.backBtn = Utils.findRequiredView(source, R.id.iv_ds_top_back, "field 'backBtn'");
    target.locationContainer = Utils.findRequiredView(source, R.id.device_setting_location_container, "field 'locationContainer'");
    target.locationDeviceName = Utils.findRequiredViewAsType(source, R.id.device_setting_devicename_txt, "field 'locationDeviceName'", AwairTextView.class);
    target.locationHomeRoomName = Utils.findRequiredViewAsType(source, R.id.device_setting_homeroom_txt, "field 'locationHomeRoomName'", AwairTextView.class);
    target.preferenceContainer = Utils.findRequiredView(source, R.id.device_setting_preference_container, "field 'preferenceContainer'");
    target.tempFContainer = Utils.findRequiredView(source, R.id.ll_ds_degree_fahrenheit, "field 'tempFContainer'");
    target.tempFButton = Utils.findRequiredViewAsType(source, R.id.rb_ds_degree_f, "field 'tempFButton'", RadioButton.class);
    target.tempCContainer = Utils.findRequiredView(source, R.id.ll_ds_degree_celsius, "field 'tempCContainer'");
    target.tempCButton = Utils.findRequiredViewAsType(source, R.id.rb_ds_degree_c, "field 'tempCButton'", RadioButton.class);
    target.firmwareContainer = Utils.findRequiredViewAsType(source, R.id.device_setting_firmware_version_container, "field 'firmwareContainer'", RelativeLayout.class);
    target.firmwareVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version_value, "field 'firmwareVersionValue'", AwairTextView.class);
    target.firmwareVersionNew = Utils.findRequiredViewAsType(source, R.id.iv_firmware_version_new, "field 'firmwareVersionNew'", AwairTextView.class);
    target.firmwareProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_firmware_version, "field 'firmwareProgressBar'", ProgressBar.class);
    target.appContainer = Utils.findRequiredViewAsType(source, R.id.device_setting_app_version_container, "field 'appContainer'", RelativeLayout.class);
    target.appVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_app_version_value, "field 'appVersionValue'", AwairTextView.class);
    // settingList is bound to id lv_dv_mqtt, and the field name and the id differ, so search for
    // this id when editing the layout.
    target.settingList = Utils.findRequiredViewAsType(source, R.id.lv_dv_mqtt, "field 'settingList'", RecyclerView.class);
    target.deleteButton = Utils.findRequiredView(source, R.id.rl_ds_delete_container, "field 'deleteButton'");
    target.playTutorial = Utils.findRequiredView(source, R.id.setting_play_tutorial, "field 'playTutorial'");
    target.resetThisDeviceButton = Utils.findRequiredView(source, R.id.setting_reset_this_device, "field 'resetThisDeviceButton'");
  }

  @Override
  public void unbind() {
    target = null;
  }
}
