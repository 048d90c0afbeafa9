package co.cysavan.awair.feature.device.setting.name;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.d_2;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.WifiEditText;

/**
 * Binds the dialog's views by id. a() clears them and may run only once per binding.
 */
public class DeviceSettingNameDialogFragment_ViewBinding implements Unbinder {
  private DeviceSettingNameDialogFragment target;

  public DeviceSettingNameDialogFragment_ViewBinding(DeviceSettingNameDialogFragment target, View source) {
    this.target = target;

    target.titleTv = d_2.b(source, R.id.tv_user_name_dialog_title, "field 'titleTv'", TextView.class);
    target.firstTv = d_2.b(source, R.id.tv_user_name_dialog_first, "field 'firstTv'", TextView.class);
    target.lastTv = d_2.b(source, R.id.tv_user_name_dialog_last, "field 'lastTv'", TextView.class);
    target.cancelButton = d_2.b(source, R.id.tv_user_name_dialog_cancel, "field 'cancelButton'", TextView.class);
    target.saveButton = d_2.b(source, R.id.tv_user_name_dialog_save, "field 'saveButton'", TextView.class);
    target.firstEditText = d_2.b(source, R.id.et_user_name_dialog_first, "field 'firstEditText'", WifiEditText.class);
    target.lastEditText = d_2.b(source, R.id.et_user_name_dialog_last, "field 'lastEditText'", WifiEditText.class);
  }

  @Override
  public void a() {
    DeviceSettingNameDialogFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.titleTv = null;
    target.firstTv = null;
    target.lastTv = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.firstEditText = null;
    target.lastEditText = null;
  }
}
