/*
 * Finds the birthday screen's views in a source view, assigns them to the activity's fields, and
 * clears those fields again on unbind.
 */
package co.cysavan.awair.feature.account.birthday;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.DatePickerView;

public class AccountSettingBirthdayActivity_ViewBinding implements Unbinder {
  private AccountSettingBirthdayActivity target;

  public AccountSettingBirthdayActivity_ViewBinding(AccountSettingBirthdayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingBirthdayActivity_ViewBinding(AccountSettingBirthdayActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent and names the field in the message, so a layout
    // without any of these ids fails at bind time.
    target.backButton = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton'");
    target.saveButton = Utils.findRequiredView(source, R.id.toolbar_save_button, "field 'saveButton'");
    target.toolbarProgressBar = Utils.findRequiredView(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'");
    target.clearView = Utils.findRequiredView(source, R.id.tv_birthday_clear, "field 'clearView'");
    target.datePickerView = Utils.findRequiredViewAsType(source, R.id.birthday_fragment_date_picker, "field 'datePickerView'", DatePickerView.class);
  }

  @Override
  public void unbind() {
    AccountSettingBirthdayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.saveButton = null;
    target.toolbarProgressBar = null;
    target.clearView = null;
    target.datePickerView = null;
  }
}
