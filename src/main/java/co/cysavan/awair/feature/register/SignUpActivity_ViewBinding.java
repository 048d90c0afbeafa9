/*
 * Binds the sign-up screen's layout views into SignUpActivity's fields and releases them again.
 * The two-argument constructor looks up each view by id under a root view and stores it in the
 * activity. unbind() nulls every one of those fields. Binding must happen after the layout has
 * been set, because every lookup is required and fails when an id is missing. unbind() may run
 * only once per binding.
 */
package co.cysavan.awair.feature.register;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.SignUpCheckBox;
import co.cysavan.awair.custom.SignUpEditText;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private SignUpActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found, including the content set by setContentView.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds a view by id under source and casts it to the given
   * class. If the id is absent or the view has another type, ButterKnife throws an
   * IllegalStateException whose message uses the quoted field description. A layout edit that
   * drops or retypes one of these views therefore fails here at bind time, not later as a null
   * pointer.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.slidingLayout =
        Utils.findRequiredViewAsType(source, R.id.signup_intro_sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.signup_intro_webview, "field 'webView'", WebView.class);
    target.awairLogo = Utils.findRequiredViewAsType(source, R.id.sign_up_awair_big_logo, "field 'awairLogo'", ImageView.class);
    target.awairText = Utils.findRequiredViewAsType(source, R.id.sign_up_awair_text, "field 'awairText'", ImageView.class);
    target.signUpBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_sign_up_btn, "field 'signUpBtn'", AwairTextView.class);
    target.signInBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_sign_in_btn, "field 'signInBtn'", RelativeLayout.class);
    target.alreadyHaveAccountTextView =
        Utils.findRequiredViewAsType(source, R.id.tv_su_already_have_account, "field 'alreadyHaveAccountTextView'",
            TextView.class);
    target.signInTextView =
        Utils.findRequiredViewAsType(source, R.id.tv_su_login, "field 'signInTextView'", TextView.class);
    // These three are stored as plain View with no cast. The animator listeners only toggle their
    // visibility, so any view type under these ids works.
    target.divider = Utils.findRequiredView(source, R.id.sign_up_divider, "field 'divider'");
    target.facebookLoginButton =
        Utils.findRequiredView(source, R.id.sign_up_with_facebook_button, "field 'facebookLoginButton'");
    target.googleSignInButton =
        Utils.findRequiredView(source, R.id.sign_up_with_google_button, "field 'googleSignInButton'");
    target.purchaseAwairLinkBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_purchase_awair_link_btn, "field 'purchaseAwairLinkBtn'",
            LinearLayout.class);
    target.locationTermContainer =
        Utils.findRequiredViewAsType(source, R.id.sign_up_location_term_container, "field 'locationTermContainer'",
            RelativeLayout.class);
    target.locationTermCheckBox =
        Utils.findRequiredViewAsType(source, R.id.sign_up_location_term_checkbox, "field 'locationTermCheckBox'",
            SignUpCheckBox.class);
    target.locationTermDescription =
        Utils.findRequiredViewAsType(source, R.id.sign_up_location_term_description, "field 'locationTermDescription'",
            TextView.class);
    target.contentContainer =
        Utils.findRequiredViewAsType(source, R.id.sign_up_content_container, "field 'contentContainer'", RelativeLayout.class);
    target.formContainer =
        Utils.findRequiredViewAsType(source, R.id.sign_up_form_container, "field 'formContainer'", RelativeLayout.class);
    // The email and password inputs must be SignUpEditText. A plain EditText under these ids makes
    // the cast fail during binding.
    target.emailEditText =
        Utils.findRequiredViewAsType(source, R.id.sign_up_email_edit_text, "field 'emailEditText'", SignUpEditText.class);
    target.emailDeleteBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_email_delete_btn, "field 'emailDeleteBtn'", ImageView.class);
    target.passwordContainer =
        Utils.findRequiredViewAsType(source, R.id.sign_up_password_container, "field 'passwordContainer'",
            RelativeLayout.class);
    target.passwordEditText =
        Utils.findRequiredViewAsType(source, R.id.sign_up_password_edit_text, "field 'passwordEditText'",
            SignUpEditText.class);
    target.passwordShowBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_password_show_btn, "field 'passwordShowBtn'", ImageView.class);
    target.passwordConditionTextView =
        Utils.findRequiredViewAsType(source, R.id.sign_up_password_condition, "field 'passwordConditionTextView'",
            TextView.class);
    target.informationTextView =
        Utils.findRequiredViewAsType(source, R.id.sign_up_information_text, "field 'informationTextView'", TextView.class);
    target.errorContainer =
        Utils.findRequiredViewAsType(source, R.id.sign_up_error_container, "field 'errorContainer'", RelativeLayout.class);
    target.errorDescriptionTextView =
        Utils.findRequiredViewAsType(source, R.id.sign_up_error_description, "field 'errorDescriptionTextView'",
            TextView.class);
    target.errorCloseBtn =
        Utils.findRequiredViewAsType(source, R.id.sign_up_error_close_btn, "field 'errorCloseBtn'", ImageView.class);
    // The toolbar lookups use ids without the sign_up prefix. They must still exist somewhere in
    // this activity's hierarchy, or binding fails.
    target.toolbarContainer =
        Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", RelativeLayout.class);
    target.toolbarBackBtn =
        Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbarBackBtn'", RelativeLayout.class);
    target.toolbarMenuBtn =
        Utils.findRequiredViewAsType(source, R.id.toolbar_menu_btn, "field 'toolbarMenuBtn'", TextView.class);
    target.toolbarProgressBar =
        Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'", ProgressBar.class);
  }

  /**
   * Clears the binding exactly once. The target is read and nulled before any field is touched, so
   * a repeated call sees null and throws "Bindings already cleared." instead of reaching into an
   * activity it no longer holds.
   */
  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even if the activity object
    // outlives its layout. Any of these fields read after this point is null, including by the
    // animator listeners and callbacks that use them.
    target.slidingLayout = null;
    target.webView = null;
    target.awairLogo = null;
    target.awairText = null;
    target.signUpBtn = null;
    target.signInBtn = null;
    target.alreadyHaveAccountTextView = null;
    target.signInTextView = null;
    target.divider = null;
    target.facebookLoginButton = null;
    target.googleSignInButton = null;
    target.purchaseAwairLinkBtn = null;
    target.locationTermContainer = null;
    target.locationTermCheckBox = null;
    target.locationTermDescription = null;
    target.contentContainer = null;
    target.formContainer = null;
    target.emailEditText = null;
    target.emailDeleteBtn = null;
    target.passwordContainer = null;
    target.passwordEditText = null;
    target.passwordShowBtn = null;
    target.passwordConditionTextView = null;
    target.informationTextView = null;
    target.errorContainer = null;
    target.errorDescriptionTextView = null;
    target.errorCloseBtn = null;
    target.toolbarContainer = null;
    target.toolbarBackBtn = null;
    target.toolbarMenuBtn = null;
    target.toolbarProgressBar = null;
  }
}
