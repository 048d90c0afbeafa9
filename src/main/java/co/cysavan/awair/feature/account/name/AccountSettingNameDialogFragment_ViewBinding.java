/*
 * Finds the fragment's seven views by id in the inflated layout and assigns them to its fields,
 * then sets them back to null on unbind. findRequiredViewAsType throws, naming the field, if an id
 * is missing or the view has the wrong type.
 */
package co.cysavan.awair.feature.account.name;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.WifiEditText;

public class AccountSettingNameDialogFragment_ViewBinding implements Unbinder {
  private AccountSettingNameDialogFragment target;

  public AccountSettingNameDialogFragment_ViewBinding(AccountSettingNameDialogFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_title, "field 'titleTv'", TextView.class);
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_first, "field 'firstTv'", TextView.class);
    target.lastTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_last, "field 'lastTv'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_cancel, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.tv_user_name_dialog_save, "field 'saveButton'", TextView.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.et_user_name_dialog_first, "field 'firstEditText'", WifiEditText.class);
    target.lastEditText = Utils.findRequiredViewAsType(source, R.id.et_user_name_dialog_last, "field 'lastEditText'", WifiEditText.class);
  }

  @Override public void unbind() {
    AccountSettingNameDialogFragment target = this.target;
    // target is nulled at the end of this method, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.firstTv = null;
    target.lastTv = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.firstEditText = null;
    target.lastEditText = null;

    // Dropping the reference releases the fragment and marks the bindings as cleared.
    this.target = null;
  }
}
