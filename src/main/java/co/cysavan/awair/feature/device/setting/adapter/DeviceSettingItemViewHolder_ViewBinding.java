/*
 * Connects the four view fields of a DeviceSettingItemViewHolder to the views with matching ids
 * inside an inflated row, and clears those fields again on unbind.
 */
package co.cysavan.awair.feature.device.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class DeviceSettingItemViewHolder_ViewBinding implements Unbinder {
  private DeviceSettingItemViewHolder target;

  public DeviceSettingItemViewHolder_ViewBinding(DeviceSettingItemViewHolder target, View source) {
    this.target = target;

    // The required lookup fails when the id is missing from source or the view has another type.
    // The quoted field name labels that failure.
    target.deviceSettingContainer = Utils.findRequiredViewAsType(source, R.id.item_device_setting_container, "field 'deviceSettingContainer'", LinearLayout.class);
    target.deviceSettingTitle = Utils.findRequiredViewAsType(source, R.id.device_setting_title, "field 'deviceSettingTitle'", AwairTextView.class);
    target.deviceSettingDescription = Utils.findRequiredViewAsType(source, R.id.device_setting_description, "field 'deviceSettingDescription'", AwairTextView.class);
    // The divider is kept as a plain View, so no type is checked for it.
    target.deviceSettingDivider = Utils.findRequiredView(source, R.id.device_setting_divider, "field 'deviceSettingDivider'");
  }

  @Override
  public void unbind() {
    DeviceSettingItemViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceSettingContainer = null;
    target.deviceSettingTitle = null;
    target.deviceSettingDescription = null;
    target.deviceSettingDivider = null;
  }
}
