/*
 * Binds the confirm-email layout's views into ConfirmEmailActivity's fields and clears them on
 * unbind. Every lookup under the given root is required, so a missing id or wrong view type fails
 * at bind time. unbind() nulls the fields and may be called only once.
 */
package co.cysavan.awair.feature.register.confirmemail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ConfirmEmailActivity_ViewBinding implements Unbinder {
  private ConfirmEmailActivity target;

  /**
   * Searches from the window's decor view, which contains the content view, so this must run after
   * setContentView.
   */
  public ConfirmEmailActivity_ViewBinding(ConfirmEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmEmailActivity_ViewBinding(ConfirmEmailActivity target, View source) {
    this.target = target;

    target.titleView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_title, "field 'titleView'", TextView.class);
    target.descriptionView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_description, "field 'descriptionView'", TextView.class);
    target.userEmailView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_user_email, "field 'userEmailView'", TextView.class);
    target.resendEmailView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_resend_email, "field 'resendEmailView'", TextView.class);
    // buttonContainer and warningCloseButton are stored as plain View with no cast; the activity
    // only sets click listeners on them.
    target.buttonContainer = Utils.findRequiredView(source, R.id.confirm_email_button_container, "field 'buttonContainer'");
    target.buttonTextView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_button_text, "field 'buttonTextView'", TextView.class);
    // The warning container must be a RelativeLayout here. ConfirmEmailActivity.showWarning also
    // casts its layout params to FrameLayout ones, so its parent must be a FrameLayout.
    target.waringContainer =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_warning_container, "field 'waringContainer'", RelativeLayout.class);
    target.warningTextView =
        Utils.findRequiredViewAsType(source, R.id.confirm_email_warning_text, "field 'warningTextView'", TextView.class);
    target.warningCloseButton =
        Utils.findRequiredView(source, R.id.confirm_email_warning_close, "field 'warningCloseButton'");
  }

  /**
   * target is cleared before the fields, so a second call finds null and throws instead of nulling
   * fields again.
   */
  @Override
  public void unbind() {
    ConfirmEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.userEmailView = null;
    target.resendEmailView = null;
    target.buttonContainer = null;
    target.buttonTextView = null;
    target.waringContainer = null;
    target.warningTextView = null;
    target.warningCloseButton = null;
  }
}
