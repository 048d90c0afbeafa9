/*
 * Screen shown after an email has been sent, for sign-up confirmation or a password reset. The
 * injected email, password and fromSignUp flag come from the launching intent's arguments, and
 * fromSignUp chooses the texts and what the main button and resend link do. Clicks are forwarded
 * to the ConfirmEmailPresenter, which reports back through the ConfirmEmailView callbacks here.
 * Those callbacks show a toast or a warning, or open the next screen. The back key is debounced
 * and leads to the splash screen.
 */
package co.cysavan.awair.feature.register.confirmemail;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.util.AwairTypefaceSpan;
import co.cysavan.awair.util.ClickDebouncer;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;

import javax.inject.Inject;

public class ConfirmEmailActivity extends BaseActivity implements ConfirmEmailView {
    TextView descriptionView;
    View buttonContainer;
    TextView titleView;
    TextView userEmailView;
    TextView resendEmailView;
    TextView warningTextView;
    TextView buttonTextView;
    RelativeLayout waringContainer;
    View warningCloseButton;

    /**
     * email, password and fromSignUp are filled by the inject call in onCreate, so they are only
     * valid after it.
     */
    @Inject String email;
    @Inject String password;
    /**
     * Tri-state flag: null, true and false each choose different texts in onCreate. Null also
     * turns the main button into a return to the splash screen.
     */
    @Inject Boolean fromSignUp;
    @Inject ConfirmEmailPresenter presenter;
    /**
     * Created in onCreate; it routes back-key presses to backCallback.
     */
    private ClickDebouncer backHandler;
    private ClickDebouncer.DebounceListener backCallback = new ConfirmEmailBackCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the injected fields are read. setContentView and
        // ButterKnife.bind must run before descriptionView and the other views are used, or those
        // fields are still null.
        AwairApplication.getApplicationComponent()
            .getConfirmEmailBuilder()
            .setActivity(this)
            .setAuthProvider(lifecycle())
            .setView(this)
            .build()
            .inject(this);
        setContentView(R.layout.activity_confirm_email);
        ButterKnife.bind(this);
        backHandler = new ClickDebouncer(backCallback);
        //descriptionView Display
        if (!StringUtil.isNullOrEmpty(email)) {
            String sentStr = getResources().getString(R.string.email_just_send);
            String emailStr = sentStr + email;

            // Example: a 20-character sentStr and a 12-character email give a light span over 0 to
            // 20 and a medium span over 20 to 32. Together they cover the whole text, with the
            // email in the medium face. When email is null or empty, the layout's own description
            // text stays.
            SpannableString ss = new SpannableString(emailStr);
            ss.setSpan(new AwairTypefaceSpan("", TypefaceManager.getLocalizedLightTypeface()), 0, sentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AwairTypefaceSpan("", TypefaceManager.getLocalizedMediumTypeface()), sentStr.length(), sentStr.length() + email.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            descriptionView.setText(ss);
        }

        //button Display
        if(fromSignUp == null) {
            titleView.setText(getResources().getString(R.string.email_check_ur_email));
            userEmailView.setText(Html.fromHtml(getResources().getString(R.string.email_check_ur_inbox_reset_pw)));
            buttonTextView.setText(getResources().getString(R.string.login));
            resendEmailView.setText(Html.fromHtml(getResources().getString(R.string.email_resend)));
        }
        else if (fromSignUp) {
            userEmailView.setText(Html.fromHtml(getResources().getString(R.string.email_check_ur_inbox)));
            buttonTextView.setText(getResources().getString(R.string.email_setup_ur_profile));
        } else {
            buttonTextView.setText(getResources().getString(R.string.email_login_with_new_pw));
        }

        // Any non-null flag clears a visible warning and then logs in with the injected
        // credentials. Only null leaves for the splash screen and finishes this activity.
        buttonContainer.setOnClickListener(v -> {
            if (this.fromSignUp != null) { //login
                    hideWarning();
                    presenter.login(email, password);
                } else { //GO TO LOGIN
                    startActivity(new Intent(this, SplashActivity.class));
                    finish();
                }
            });

        // Unlike the button, only a true flag resends the confirmation email, while false or
        // null resends the reset token.
        resendEmailView.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(this.fromSignUp)) { //resend confirm email
                    presenter.resendConfirmation(email);
                } else { //send password reset token again
                    presenter.resendResetPassword(email);
                }
            });

        warningCloseButton.setOnClickListener(v -> hideWarning());
    }

    // -----------------------------------------------------------------------------------
    // Interface: ConfirmEmailView
    // -----------------------------------------------------------------------------------
    @Override
    public void onSessionExpired() { showLoadingPanel(); }

    @Override
    public void onResendCompleted() {
        showToast(getString(R.string.resend_confirmation_completed), true);
    }

    @Override
    public void onNetworkError() {
        warningTextView.setText(getResources()
                .getString(R.string.common_check_network_connection));
        showWarning();
    }

    @Override
    public void goToProfile() {
        startActivity(new Intent(this, ProfileActivity.class));
        finish();
    }

    @Override
    public void onInvalidPassword() {
        warningTextView.setText(R.string.check_pw);
        showWarning();
    }

    @Override
    public void onResetPasswordCompleted() {
        // The injected email is substituted into the reset-complete message with String.format.
        showToast(String.format(getString(R.string.reset_password_completed), email), true);
    }

    /**
     * Only hides the spinner; no request is repeated here.
     */
    @Override
    public void onRetry() { hideSpinner2();}

    @Override
    public void onEmailNotConfirmed() {
        warningTextView.setText(getResources().getString(R.string.email_warning_confirm));
        showWarning();
    }

    @Override
    public void showError(String string) {
        warningTextView.setText(string);
        showWarning();
    }

    // Internal Utilities
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes back, so the default handling that would finish the activity
            // does not run. backHandler decides when ConfirmEmailBackCallback.close() opens the
            // splash screen.
            case KeyEvent.KEYCODE_BACK: {
                backHandler.handleClick();
                return true;
            }
            default: {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * Places the warning at the bottom of the visible window area. For example, a visible frame
     * 1800 px high and a 150 px container height give a topMargin of 1650. The visible frame
     * excludes an open soft keyboard, so the warning sits above it.
     */
    private void showWarning() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // The cast requires waringContainer's parent to be a FrameLayout; any other parent type
        // makes it throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) waringContainer.getLayoutParams();
        params.topMargin =  rectangle.height() - (int) getResources().getDimensionPixelSize(R.dimen.sign_up_error_container_height);
        waringContainer.setLayoutParams(params);
        waringContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the warning is not visible. Otherwise it hides the warning and clears its
     * text, so no old message remains until showWarning is called again with new text.
     */
    private void hideWarning() {
        if (waringContainer.getVisibility() == View.VISIBLE) {
            waringContainer.setVisibility(View.GONE);
            warningTextView.setText("");
        }
    }
}
