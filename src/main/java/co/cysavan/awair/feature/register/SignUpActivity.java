/*
 * Runs the onboarding screen where a user goes from a landing view to email login, email sign-up,
 * password reset, or Facebook and Google sign-in, passing credentials to an injected
 * SignUpPresenter and reacting to its SignUpView callbacks. The current mode is held in the screen
 * field and in the toolbar menu button's text, which submit, the toolbar back button and
 * onBackPressed all read; the submit string marks password-reset mode. setScreen switches modes:
 * LANDING runs animateLanding, while LOGIN and SIGN_UP fade the form in and focus the email field.
 * Presenter callbacks show a message in a bottom error banner, toggle the progress state that
 * gates submit, or start the next activity. onCreate must inject the presenter, build the Google
 * client and Facebook callback, and bind listeners before any of them are used, and the first
 * window focus starts the landing animation.
 */
package co.cysavan.awair.feature.register;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.animation.ResizeAnimation;
import co.cysavan.awair.api.model.LoginProvider;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.SignUpCheckBox;
import co.cysavan.awair.custom.SignUpEditText;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity;
import co.cysavan.awair.onboarding2.OnboardingScreen;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.WebViewJsBridge;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SignUpView so the presenter can call back into the screen. The OnClickListener role
 * is used only for the toolbar menu button, which is attached or detached as the validity of the
 * fields changes.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener, SignUpView {

    WebView webView;
    View googleSignInButton, facebookLoginButton, divider;
    RelativeLayout toolbarContainer;
    TextView toolbarMenuBtn;
    ProgressBar toolbarProgressBar;
    RelativeLayout toolbarBackBtn;
    RelativeLayout errorContainer;
    TextView errorDescriptionTextView;
    ImageView errorCloseBtn;
    ImageView emailDeleteBtn;
    ImageView passwordShowBtn;
    TextView passwordConditionTextView;
    TextView informationTextView;
    TextView alreadyHaveAccountTextView;
    TextView signInTextView;

    RelativeLayout signInBtn;
    RelativeLayout contentContainer;
    RelativeLayout formContainer;
    SignUpEditText emailEditText;
    RelativeLayout passwordContainer;
    SignUpEditText passwordEditText;
    AwairTextView signUpBtn;
    ImageView awairLogo;
    ImageView awairText;
    LinearLayout purchaseAwairLinkBtn;
    RelativeLayout locationTermContainer;
    SignUpCheckBox locationTermCheckBox;
    TextView locationTermDescription;
    SlidingUpPanelLayout slidingLayout;

    /**
     * infoTextShifted is never read here. The two validity flags gate submission by the Enter key
     * and re-enable the toolbar menu button.
     */
    boolean infoTextShifted = false, passwordValid, emailValid;

    /**
     * Filled by the subcomponent's inject call in onCreate, so it must not be touched before that
     * call.
     */
    @Inject SignUpPresenter presenter;
    /**
     * Built in onCreate with the Google sign-in options. The Google button reads it only when
     * clicked, so it is ready by then.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Receives every onActivityResult so the Facebook LoginManager can deliver its result to the
     * SignUpFacebookCallback registered in onCreate.
     */
    private CallbackManager callbackManager;
    private InputMethodManager inputMethodManager;
    /**
     * False until the first landing animation runs. It makes onWindowFocusChanged start the
     * landing only once, and it picks the intro or the reverse branch in animateLanding.
     */
    private boolean landingAnimated;
    /**
     * Read by submit to choose between sign-up and login. It is null until setScreen first runs on
     * window focus.
     */
    private OnboardingScreen screen;
    /**
     * Kept in a field so onDestroy removes the same instance it added to the decor view's tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Any change to the location checkbox clears the error banner, including the banner submit
     * shows when the box is unchecked.
     */
    private SignUpCheckBox.OnCheckedChangeListener locationTermListener =
            isChecked -> hideError();

    /**
     * One instance is shared by both the email and password fields.
     */
    private SignUpEditText.OnAccountEditTextListener accountEditTextListener =
            new SignUpFieldListener(this);

    /**
     * Shared by the back paths and onPause so that no keyboard or stale error outlives a mode
     * change.
     */
    private void resetForm() {
        hideKeyboard();
        hideError();
    }

    /**
     * Wires every control once from onCreate. The visibility checks below let the landing buttons
     * act only while they are visible.
     */
    private void bindListeners() {

        signUpBtn.setOnClickListener(v -> {
            if (v.getVisibility() == View.VISIBLE) {
                setScreen(OnboardingScreen.SIGN_UP);
            }
        });

        signInBtn.setOnClickListener(v -> {
            if (v.getVisibility() == View.VISIBLE) {
                locationTermContainer.setVisibility(View.GONE);
                setScreen(OnboardingScreen.LOGIN);
            }
        });

        purchaseAwairLinkBtn.setOnClickListener(v -> openAwairSite());

        // The menu button's text tells which mode the form is in. With the submit string it is
        // password-reset mode, and back only returns to the login form. Otherwise back returns to
        // the landing view.
        toolbarBackBtn.setOnClickListener(v -> {

            if (!toolbarMenuBtn.getText().toString().equals(getString(R.string.submit))) {
                resetForm();
                setScreen(OnboardingScreen.LANDING);
            } else {
                // Restores the login layout that cancelPasswordReset replaced, and arms the menu
                // button only when both fields are valid.
                passwordContainer.setVisibility(View.VISIBLE);
                informationTextView.setText(
                        Html.fromHtml(getResources().getString(R.string.login_forgot_your_pw)));
                toolbarMenuBtn.setText(getString(R.string.login));
                if (emailValid && passwordValid) {
                    toolbarMenuBtn.setTextColor(getResources().getColor(R.color.white));
                    toolbarMenuBtn.setOnClickListener(this);
                } else {
                    toolbarMenuBtn.setTextColor(getResources().getColor(R.color.blur_white));
                    toolbarMenuBtn.setOnClickListener(null);
                }
            }
        });

        // Needed so links in the HTML strings set on this view can be tapped.
        informationTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The location-term agreement is shown only for a Korean locale. Only then is its checkbox
        // listener attached, and only then does submit check it.
        if (LocaleUtil.isKorean()) {
            locationTermContainer.setVisibility(View.VISIBLE);
            locationTermDescription.setText(R.string.agree_location_condition);
            locationTermDescription.setMovementMethod(LinkMovementMethod.getInstance());
            locationTermCheckBox.setOnCheckedListener(locationTermListener);
        } else {
            locationTermContainer.setVisibility(View.GONE);
        }

        emailEditText.setEditImage(emailDeleteBtn);
        emailEditText.setOnAccountEditTextListener(accountEditTextListener);

        passwordEditText.setPasswordEditImage(passwordShowBtn, passwordConditionTextView);
        passwordEditText.setOnAccountEditTextListener(accountEditTextListener);
        // Submits on the release of Enter. ACTION_UP of Enter is consumed even when the fields are
        // invalid, and every other key event returns false so normal typing is kept.
        passwordEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {

                if (emailValid && passwordValid) {
                    submit();
                }
                return true;
            }
            return false;
        });

        errorCloseBtn.setOnClickListener(v -> hideError());

        // The Facebook result comes back through onActivityResult into callbackManager, then to
        // SignUpFacebookCallback.
        facebookLoginButton.setOnClickListener(
                v -> LoginManager.getInstance()
                        .logInWithReadPermissions(this,
                                Arrays.asList("email", "public_profile")));

        // The request code 9001 must match the check in onActivityResult, or the Google result is
        // ignored.
        googleSignInButton.setOnClickListener(v -> startActivityForResult(
                com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9001));
    }

    /**
     * Runs when the information text is tapped in login mode and switches to password-reset mode.
     * It hides the password field and sets the menu text to submit, which submit and the back
     * handlers use as the mode flag.
     */
    private void cancelPasswordReset() {
        // The view holds a Spanned made by Html.fromHtml, so the resource is put through fromHtml
        // and toString too before comparing plain text.
        if (informationTextView.getText().toString().equals(
                Html.fromHtml(getResources().getString(R.string.login_forgot_your_pw))
                        .toString())) {
            passwordContainer.setVisibility(View.GONE);
            informationTextView.setText(getString(R.string.breathe_easy));
            toolbarMenuBtn.setText(getString(R.string.submit));
            // The menu button is re-armed only for a valid email. Otherwise it keeps its
            // current color and listener.
            if (emailValid) {
                toolbarMenuBtn.setTextColor(getResources().getColor(R.color.white));
                toolbarMenuBtn.setOnClickListener(this);
            }
        }
    }

    final void hideError() {
        if (errorContainer.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Clears focus as well as hiding the soft input, so a focused field does not call the keyboard
     * back up.
     */
    private void hideKeyboard() {
        if (emailEditText.isFocused()) {
            emailEditText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
        }
        if (passwordEditText.isFocused()) {
            passwordEditText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
        }
    }

    /**
     * Called through setScreen(LOGIN). The screen is set before the animation so that a later
     * submit sends credentials to presenter.showDetail.
     */
    private void showLoginMode() {
        toolbarMenuBtn.setText(getResources().getString(R.string.login));
        screen = OnboardingScreen.LOGIN;
        animateFormTransition();
        emailEditText.requestFocus();
        inputMethodManager.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);
        informationTextView.setText(
                Html.fromHtml(getResources().getString(R.string.login_forgot_your_pw)));
        // This listener stays attached after leaving login mode. cancelPasswordReset checks the
        // text first, so in other modes a tap does nothing.
        informationTextView.setOnClickListener(v -> cancelPasswordReset());
        informationTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    /**
     * Called through setScreen(SIGN_UP). It mirrors showLoginMode, but shows the sign-up
     * explanation aligned to the start and shows the location term again for Korean locales, since
     * the sign-in button hides it.
     */
    private void showSignUpMode() {
        screen = OnboardingScreen.SIGN_UP;
        toolbarMenuBtn.setText(R.string.common_sign_up);
        animateFormTransition();
        emailEditText.requestFocus();
        inputMethodManager.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);
        informationTextView.setText(
                Html.fromHtml(getResources().getString(R.string.signup_explain)));
        informationTextView.setClickable(true);
        informationTextView.setGravity(Gravity.START);
        if (LocaleUtil.isKorean()) {
            locationTermContainer.setVisibility(View.VISIBLE);
        } else {
            locationTermContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Moves from landing to the form. Over 100 ms the landing buttons fade out while the form and
     * toolbar fade in. Over 350 ms the logo and form container are resized and moved with
     * ResizeAnimation, using dp values put through DisplayHelper.dpToPixelsF and the views'
     * current top, width and height.
     */
    private void animateFormTransition() {

        // The wordmark is hidden at once rather than faded, so it never overlaps the shrinking
        // logo.
        awairText.setAlpha(0);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(100);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(purchaseAwairLinkBtn, "alpha", 1, 0),
                ObjectAnimator.ofFloat(signInBtn, "alpha", 1, 0),
                ObjectAnimator.ofFloat(signUpBtn, "alpha", 1, 0),
                ObjectAnimator.ofFloat(divider, "alpha", 1, 0),
                ObjectAnimator.ofFloat(facebookLoginButton, "alpha", 1, 0),
                ObjectAnimator.ofFloat(googleSignInButton, "alpha", 1, 0),
                ObjectAnimator.ofFloat(formContainer, "alpha", 0, 1),
                ObjectAnimator.ofFloat(toolbarContainer, "alpha", 0, 1)
                         );
        animatorSet.addListener(new SignUpIntroAnimatorListener(this));
        animatorSet.start();

        ResizeAnimation logoResizeAnimation = new ResizeAnimation(awairLogo,
                DisplayHelper.dpToPixelsF(20, getResources()), awairLogo.getTop(),
                DisplayHelper.dpToPixelsF(32, getResources()), awairLogo.getWidth(),
                DisplayHelper.dpToPixelsF(32, getResources()), awairLogo.getHeight());
        logoResizeAnimation.setDuration(350);
        awairLogo.startAnimation(logoResizeAnimation);

        ResizeAnimation formContainerResizeAnimation = new ResizeAnimation(formContainer,
                DisplayHelper.dpToPixelsF(100, getResources()), formContainer.getTop());
        formContainerResizeAnimation.setDuration(350);
        formContainer.startAnimation(formContainerResizeAnimation);
    }

    private void openAwairSite() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.GET_AWAIR.getUrl()));
        startActivity(browserIntent);
    }

    /**
     * Common path for the menu button and the Enter key. It does nothing while the button is not
     * clickable, which showProgress sets during a request, so one request cannot be sent twice.
     */
    private void submit() {

        if (toolbarMenuBtn.isClickable()) {

            // Any text but submit means login or sign-up. The Korean location agreement is checked
            // only for sign-up. An unchecked box shows the error banner and sends nothing.
            if (!toolbarMenuBtn.getText().toString().equals(getString(R.string.submit))) {

                if (screen.equals(OnboardingScreen.SIGN_UP) && LocaleUtil.isKorean() &&
                        !locationTermCheckBox.isChecked()) {

                    errorDescriptionTextView.setText(R.string.agree_location_condition);
                    showErrorContainer();
                } else {

                    // double quotes in the password are escaped before being sent
                    switch (screen) {
                        case SIGN_UP:
                            // Email is lowercased and each double quote in the password is
                            // escaped, so ab"c is sent as ab\"c. The same transform is used in
                            // setSignedUp.
                            presenter.showPrompt(emailEditText.getText().toString().toLowerCase(),
                                    passwordEditText.getText().toString().replace("\"", "\\\""));
                            break;
                        case LOGIN:
                            presenter.showDetail(emailEditText.getText().toString().toLowerCase(),
                                    passwordEditText.getText().toString().replace("\"", "\\\""));
                            break;
                    }
                }
            } else {
                // Password-reset mode sends only the lowercased email.
                presenter.showMessage(emailEditText.getText().toString().toLowerCase());
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        String url = "https://mobile-web.company.example/#/intro/" + LocaleUtil.getLanguage();
        slidingLayout.addPanelSlideListener(new SignUpPanelListener(this));

        // staging builds point to the staging host
        if ("post21Production".toLowerCase().contains("staging")) {
            url = url.replace("https://", "https://stg-");
        }

        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Exposes WebViewJsBridge to page scripts under the name android, so the page can call
        // back into this activity.
        webView.addJavascriptInterface(new WebViewJsBridge(webView, this), "android");
    }

    /**
     * Places the banner at the bottom of the visible window frame, which shrinks while the
     * keyboard is open. With a visible height of 1200 px and a banner height of 150 px, the top
     * margin is 1050 px. The global layout listener calls this again when the frame changes.
     */
    private void showErrorContainer() {

        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) errorContainer.getLayoutParams();
        int h = getResources().getDimensionPixelSize(R.dimen.sign_up_error_container_height);

        params.topMargin = r.height() - h;
        errorContainer.setLayoutParams(params);

        errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * First call: the logo is resized and the wordmark and content fade in after a 300 ms delay.
     * Later calls undo animateFormTransition by growing the logo back, moving the form down and
     * fading the landing buttons in.
     */
    private void animateLanding() {
        if (!landingAnimated) {

            ResizeAnimation resizeAnimation = new ResizeAnimation(awairLogo,
                    DisplayHelper.dpToPixelsF(122, getResources()), awairLogo.getTop());
            resizeAnimation.setDuration(400);
            awairLogo.startAnimation(resizeAnimation);

            awairText.animate()
                    .alpha(1)
                    .setDuration(100)
                    .setStartDelay(300)
                    .start();

            contentContainer.animate()
                    .alpha(1)
                    .setDuration(200)
                    .setStartDelay(300)
                    .start();

            landingAnimated = true;

        } else {

            ResizeAnimation logoResizeAnimation = new ResizeAnimation(awairLogo,
                    DisplayHelper.dpToPixelsF(122, getResources()), awairLogo.getTop(),
                    DisplayHelper.dpToPixelsF(70, getResources()), awairLogo.getWidth(),
                    DisplayHelper.dpToPixelsF(70, getResources()), awairLogo.getHeight());
            logoResizeAnimation.setDuration(350);
            awairLogo.startAnimation(logoResizeAnimation);

            awairText.animate()
                    .alpha(1)
                    .setDuration(50)
                    .setStartDelay(200)
                    .start();

            ResizeAnimation formContainerResizeAnimation = new ResizeAnimation(formContainer,
                    DisplayHelper.dpToPixelsF(255, getResources()), formContainer.getTop());
            formContainerResizeAnimation.setDuration(350);
            formContainer.startAnimation(formContainerResizeAnimation);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(200);
            animatorSet.setDuration(100);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(formContainer, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(toolbarContainer, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(purchaseAwairLinkBtn, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(signInBtn, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(signUpBtn, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(divider, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(facebookLoginButton, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(googleSignInButton, "alpha", 0, 1)
                             );
            animatorSet.addListener(new SignUpFormAnimatorListener(this));
            animatorSet.start();

            // The location term belongs only to the sign-up form, so it is hidden on the landing
            // view.
            if (locationTermContainer.getVisibility() == View.VISIBLE) {
                locationTermContainer.setVisibility(View.GONE);
            }

            // Clears the login or sign-up hint so it does not show behind the landing buttons.
            informationTextView.setText("");
        }
    }

    @Override
    public void showTerms() {
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void showPasswordRules() {

        errorDescriptionTextView.setText(R.string.no_such_email_exists);
        showErrorContainer();
    }

    @Override
    public void clearFields() {
        errorDescriptionTextView.setText(R.string.common_check_network_connection);
        showErrorContainer();
    }

    @Override
    public void showSocialLogin() {
        errorDescriptionTextView.setText(R.string.already_exist);
        showErrorContainer();
    }

    @Override
    public void hideProgress() {
        toolbarProgressBar.setVisibility(View.GONE);
        awairLogo.setVisibility(View.VISIBLE);
        toolbarMenuBtn.setClickable(true);
    }

    @Override
    public void navigateToHome() {
        trackEvent("Sign Up", null);
    }

    @Override
    public void navigateToProfile() {
        startActivity(new Intent(this, ProfileActivity.class));
        finish();
    }

    @Override
    public void showProfileError() {
        startActivity(new Intent(this, OverviewActivity.class));
        finish();
    }

    @Override
    public void showNotice(String message) {
        try {
            JSONObject data = new JSONObject();
            data.put("email", message);

            trackEvent("Log In", data);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideSpinner2() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to callbackManager first, so a Facebook login result is delivered
        // even though only the Google request code is checked below.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {

                GoogleSignInAccount acct = result.getSignInAccount();
                // The ID token exists because requestIdToken was set in onCreate. It is sent with
                // the google provider.
                presenter.showAccountInfo(acct.getIdToken(), LoginProvider.google);
            } else if (7 == result.getStatus().getStatusCode()) {
                // status code 7 means a network error
                clearFields();
            }
        }
    }

    @Override
    public void onBackPressed() {

        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (signUpBtn.getAlpha() == 1 && signInBtn.getAlpha() == 1) {
            finish();
        } else {

            if (!toolbarMenuBtn.getText().toString().equals(getString(R.string.submit))) {
                setScreen(OnboardingScreen.LANDING);
                resetForm();
            } else {

                passwordContainer.setVisibility(View.VISIBLE);
                informationTextView.setText(
                        Html.fromHtml(getString(R.string.login_forgot_your_pw)));
                toolbarMenuBtn.setText(getString(R.string.login));

                if (emailValid && passwordValid) {
                    toolbarMenuBtn.setTextColor(getResources().getColor(R.color.white));
                    toolbarMenuBtn.setOnClickListener(this);
                } else {
                    toolbarMenuBtn.setTextColor(getResources().getColor(R.color.blur_white));
                    toolbarMenuBtn.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click first clears the error banner. Only the toolbar menu button leads to submit.
        hideError();
        switch (v.getId()) {
            case R.id.toolbar_menu_btn:
                submit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        SignUpSubcomponent.SignUpSubcomponentBuilder signUpActivitySubComponentBuilder =
                AwairApplication.getApplicationComponent().getSignUpBuilder();
        signUpActivitySubComponentBuilder.setActivity(this);
        signUpActivitySubComponentBuilder.setEventSource(lifecycle());
        signUpActivitySubComponentBuilder.setView(this);
        signUpActivitySubComponentBuilder.build().inject(this);
        landingAnimated = false;

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Japanese text is set smaller for the already-have-account line and the sign-in label.
        if (LocaleUtil.isJapanese()) {
            alreadyHaveAccountTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            signInTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        // Asks for an ID token for the web client id, the email, and a birthday read scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/user.birthday.read"))
                .build();

        GoogleApiClient.Builder mGoogleApiClient = new GoogleApiClient.Builder(this);
        // enableAutoManage ties the client's connection to this activity's lifecycle. Connection
        // failures are ignored.
        mGoogleApiClient.enableAutoManage(this, connectionResult -> { });
        mGoogleApiClient.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = mGoogleApiClient.build();
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance()
                .registerCallback(callbackManager, new SignUpFacebookCallback(this));

        bindListeners();

        // Moves a visible error banner whenever the window layout changes, so it stays above the
        // keyboard.
        keyboardLayoutListener = () -> {
            if (errorContainer.getVisibility() == View.VISIBLE) {
                showErrorContainer();
            }
        };

        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardLayoutListener);

        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getWindow().getDecorView()
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resetForm();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !landingAnimated) {
            setScreen(OnboardingScreen.LANDING);
        }
    }

    @Override
    public void navigateBack() {
        errorDescriptionTextView.setText(R.string.check_pw);
        showErrorContainer();
    }

    @Override
    public void showLoadingPanel() {
        loadingDialog.show();
    }

    @Override
    public void showProgress() {
        awairLogo.setVisibility(View.GONE);
        toolbarProgressBar.setVisibility(View.VISIBLE);
        toolbarMenuBtn.setClickable(false);
    }

    @Override
    public void setSignedUp(boolean email) {
        Intent intent = new Intent(this, ConfirmEmailActivity.class);
        intent.putExtra("intent_email",
                emailEditText.getText().toString().toLowerCase());
        if (email) {
            intent.putExtra("intent_password",
                    passwordEditText.getText().toString().replace("\"", "\\\""));
            intent.putExtra("co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity.from_sign_up", true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showStep(int message) {
        errorDescriptionTextView.setText("Service error (" + message + ")");
        showErrorContainer();
    }

    /**
     * Only the LANDING case sets the screen field here; the login and sign-up methods set it
     * themselves.
     */
    private void setScreen(OnboardingScreen screen) {

        switch (screen) {
            case LANDING:
                animateLanding();
                this.screen = OnboardingScreen.LANDING;
                break;
            case LOGIN:
                showLoginMode();
                break;
            case SIGN_UP:
                showSignUpMode();
                break;
        }
    }

    @Override
    public void showDialog(String email, String password, Integer accountId) {

        Intent intent = new Intent(this, ThirdPartyPasswordActivity.class);
        intent.putExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivityemail", email);
        intent.putExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivitycode", password);
        intent.putExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivityuser_id", accountId);
        startActivity(intent);
    }

    @Override
    public void showError(String description) {
        errorDescriptionTextView.setText(description);
        showErrorContainer();
    }
}
