/*
 * Looks up each view the activity needs by resource id and stores it in the matching activity
 * field, then clears those fields on unbind. The one-argument constructor searches the activity's
 * decor view; the two-argument form searches any given root. unbind works once: it drops its own
 * target reference first, so a second call throws.
 */
package co.cysavan.awair.feature.register.thirdparty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SignUpCheckBox;
import co.cysavan.awair.custom.SignUpEditText;

public class ThirdPartyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated unbind.
   */
  private ThirdPartyPasswordActivity target;

  public ThirdPartyPasswordActivity_ViewBinding(ThirdPartyPasswordActivity target) {
    // The decor view is the window's root, so every view in the activity layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyPasswordActivity_ViewBinding(ThirdPartyPasswordActivity target, View source) {
    // Stored so unbind knows which activity to clear.
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the quoted field name
    // appears in the message.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.sign_up_email_edit_text, "field 'emailEditText'", SignUpEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.sign_up_password_edit_text, "field 'passwordEditText'", SignUpEditText.class);
    target.passwordShowBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_password_show_btn, "field 'passwordShowBtn'", ImageView.class);
    target.passwordConditionTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_password_condition, "field 'passwordConditionTextView'", TextView.class);
    target.informationTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_information_text, "field 'informationTextView'", TextView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", RelativeLayout.class);
    target.toolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbarBackBtn'", RelativeLayout.class);
    target.toolbarMenuBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_menu_btn, "field 'toolbarMenuBtn'", TextView.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'", ProgressBar.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.sign_up_error_container, "field 'errorContainer'", RelativeLayout.class);
    target.errorDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_error_description, "field 'errorDescriptionTextView'", TextView.class);
    target.errorCloseBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_error_close_btn, "field 'errorCloseBtn'", ImageView.class);
    target.smallLogo = Utils.findRequiredViewAsType(source, R.id.sign_up_small_logo, "field 'smallLogo'", ImageView.class);
    // Only this view is fetched untyped, matching its plain View field.
    target.locationTermContainer = Utils.findRequiredView(source, R.id.sign_up_location_term_container, "field 'locationTermContainer'");
    target.locationTermCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_up_location_term_checkbox, "field 'locationTermCheckBox'", SignUpCheckBox.class);
    target.locationTermDescription = Utils.findRequiredViewAsType(source, R.id.sign_up_location_term_description, "field 'locationTermDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ThirdPartyPasswordActivity target = this.target;
    // Guards against clearing twice; the target is copied to a local before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so the activity must not use them.
    target.emailEditText = null;
    target.passwordEditText = null;
    target.passwordShowBtn = null;
    target.passwordConditionTextView = null;
    target.informationTextView = null;
    target.toolbarContainer = null;
    target.toolbarBackBtn = null;
    target.toolbarMenuBtn = null;
    target.toolbarProgressBar = null;
    target.errorContainer = null;
    target.errorDescriptionTextView = null;
    target.errorCloseBtn = null;
    target.smallLogo = null;
    target.locationTermContainer = null;
    target.locationTermCheckBox = null;
    target.locationTermDescription = null;
  }
}
