/*
 * Fills an AwairDialog's view fields by looking up each one by ID inside a source view, and sets
 * them back to null on unbind. Every lookup is required, so the dialog's layout must already be
 * set when a binding is built. Each binding can be unbound only once.
 */
package co.cysavan.awair.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class AwairDialog_ViewBinding implements Unbinder {
  private AwairDialog target;

  /**
   * Uses the window's decor view as the source, because it holds the dialog's whole content
   * layout.
   */
  public AwairDialog_ViewBinding(AwairDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwairDialog_ViewBinding(AwairDialog target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception thrown when the ID is missing or the
    // view has another type.
    target.dialogImage = Utils.findRequiredViewAsType(source, R.id.awair_dialog_image, "field 'dialogImage'", ImageView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.awair_dialog_title, "field 'dialogTitle'", AwairTextView.class);
    target.dialogDescription = Utils.findRequiredViewAsType(source, R.id.awair_dialog_description, "field 'dialogDescription'", AwairTextView.class);
    target.dialogBelowBar = Utils.findRequiredView(source, R.id.awair_dialog_below_bar, "field 'dialogBelowBar'");
    target.dialogCancelBtn = Utils.findRequiredViewAsType(source, R.id.awair_dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    target.dialogOkBtn = Utils.findRequiredViewAsType(source, R.id.awair_dialog_ok_btn, "field 'dialogOkBtn'", Button.class);
    target.dialogOk = Utils.findRequiredViewAsType(source, R.id.awair_dialog_ok, "field 'dialogOk'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    AwairDialog target = this.target;
    // Reading target into a local first lets a second unbind fail loudly instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogImage = null;
    target.dialogTitle = null;
    target.dialogDescription = null;
    target.dialogBelowBar = null;
    target.dialogCancelBtn = null;
    target.dialogOkBtn = null;
    target.dialogOk = null;
  }
}
