/*
 * Looks up the name dialog's seven views in an inflated layout and stores them in its
 * package-private fields, then clears them on unbind. Each lookup fails if the id is missing or
 * the view has another type, and the message names the field.
 */
package co.cysavan.awair.feature.device.setting.name;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.WifiEditText;

/**
 * Binds the dialog's views by id. unbind() clears them and may run only once per binding.
 */
public class DeviceSettingNameDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the marker that the bindings were cleared.
   */
  private DeviceSettingNameDialogFragment target;

  public DeviceSettingNameDialogFragment_ViewBinding(DeviceSettingNameDialogFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_title, "field 'titleTv'", TextView.class);
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_first, "field 'firstTv'", TextView.class);
    target.lastTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_last, "field 'lastTv'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_cancel, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_save, "field 'saveButton'", TextView.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.et_user_name_dialog_first, "field 'firstEditText'", WifiEditText.class);
    target.lastEditText = Utils.findRequiredViewAsType(source, R.id.et_user_name_dialog_last, "field 'lastEditText'", WifiEditText.class);
  }

  @Override
  public void unbind() {
    DeviceSettingNameDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the check above.
    this.target = null;

    // Dropping these references lets the old view tree be released while the fragment object lives
    // on.
    target.titleTv = null;
    target.firstTv = null;
    target.lastTv = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.firstEditText = null;
    target.lastEditText = null;
  }
}
