/*
 * Screen where a user whose email and code arrive in the intent sets a password to finish sign-up.
 * onCreate binds views, injects the presenter, and wires the password listener, the Enter key and
 * the toolbar button to presenter.signUp. It shows a location-terms checkbox only when
 * LocaleUtil.isKorean() is true. The presenter calls back through the ThirdPartyPasswordView
 * methods to toggle loading, show errors or move to the overview. The error banner is placed by a
 * top margin at the bottom of the visible window frame and is placed again on every global layout
 * while it is visible.
 */
package co.cysavan.awair.feature.register.thirdparty;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.SignUpCheckBox;
import co.cysavan.awair.custom.SignUpEditText;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.util.LocaleUtil;

import javax.inject.Inject;

public class ThirdPartyPasswordActivity extends BaseActivity implements ThirdPartyPasswordView {
  SignUpEditText emailEditText;
  SignUpEditText passwordEditText;

  ImageView passwordShowBtn;

  TextView passwordConditionTextView;

  TextView informationTextView;

  RelativeLayout toolbarContainer;
  RelativeLayout toolbarBackBtn;
  TextView toolbarMenuBtn;
  ProgressBar toolbarProgressBar;

  RelativeLayout errorContainer;
  TextView errorDescriptionTextView;
  ImageView errorCloseBtn;

  ImageView smallLogo;

  View locationTermContainer;
  SignUpCheckBox locationTermCheckBox;
  TextView locationTermDescription;

  @Inject ThirdPartyPasswordPresenter presenter;

  /**
   * Written by PasswordListener and read by the Enter key handler to gate submission.
   */
  boolean passwordValid;
  /**
   * True while PasswordListener has shifted informationTextView down, so each shift is paired with
   * exactly one shift back.
   */
  boolean informationShifted;

  /**
   * Kept in a field so onDestroy can remove the same instance it added.
   */
  private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_third_party_password);
    // Fills the view fields before any code below touches them.
    ButterKnife.bind(this);

    // Dependency Graph
    AwairApplication.getApplicationComponent()
            .thirdPartyPasswordSubcomponent(new ActivityModule(this), new ThirdPartyPasswordModule(this, lifecycle()))
            .inject(this);

    // getStringExtra returns null when an extra is absent; only the user id is checked below.
    final String email = getIntent().getStringExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivityemail");
    final String code = getIntent().getStringExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivitycode");
    final Integer userId = getIntent().getIntExtra("co.cysavan.awair.feature.signup.thirdparty.ThirdPartyPasswordActivityuser_id", -1);
    // -1 is the default returned when the extra is absent, so a missing id stops the screen here.
    if (userId == -1) throw new IllegalStateException("user Id must exists!");

    emailEditText.setText(email);
    emailEditText.setEnabled(false);

    toolbarBackBtn.setOnClickListener(v -> {
      finish();
    });
    errorCloseBtn.setOnClickListener(v -> {
      errorContainer.setVisibility(View.GONE);
    });

    // Password
    passwordEditText.setPasswordEditImage(passwordShowBtn, passwordConditionTextView);
    passwordEditText.setOnAccountEditTextListener(new PasswordListener(this));
    // Only the key-up of Enter submits, and it is consumed even when the password is invalid;
    // other keys pass through.
    passwordEditText.setOnKeyListener((v, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
        if (passwordValid) {
          if (LocaleUtil.isKorean() && !locationTermCheckBox.isChecked()) {
            errorDescriptionTextView.setText(R.string.agree_location_condition);
            showErrorContainer();
          } else {
            presenter.signUp(email, userId, code, passwordEditText.getText().toString());
          }
        }
        return true;
      }
      return false;
    });

    // Unlike Enter, this path does not check passwordValid; it relies on PasswordListener
    // disabling the button.
    toolbarMenuBtn.setOnClickListener(v -> {
      if (LocaleUtil.isKorean() && !locationTermCheckBox.isChecked()) {
        errorDescriptionTextView.setText(R.string.agree_location_condition);
        showErrorContainer();
      } else {
        presenter.signUp(email, userId, code, passwordEditText.getText().toString());
      }
    });

    informationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    informationTextView.setText(Html.fromHtml(getResources().getString(R.string.signup_explain)));
    informationTextView.setClickable(true);
    informationTextView.setGravity(Gravity.START);

    // Layout changes such as the keyboard opening shrink the visible frame, so a banner that is
    // shown gets re-anchored to the new bottom.
    keyboardListener = () -> {
      if (errorContainer.getVisibility() == View.VISIBLE) {
        showErrorContainer();
      }
    };
    getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

    if (LocaleUtil.isKorean()) {
      locationTermContainer.setVisibility(View.VISIBLE);
      locationTermDescription.setText(R.string.agree_location_condition);
      locationTermDescription.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      locationTermContainer.setVisibility(View.GONE);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Removes the listener added in onCreate so the decor view stops calling back into this
    // finished activity.
    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
  }

  @Override
  public void showError(String string) {
    errorDescriptionTextView.setText(string);
    showErrorContainer();
  }

  /**
   * Pins the banner to the bottom of the visible area: with a visible frame 1200 px tall and a 150
   * px container, topMargin becomes 1050.
   */
  private void showErrorContainer() {
    Rect r = new Rect();
    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

    // The cast requires errorContainer's parent to be a FrameLayout.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) errorContainer.getLayoutParams();
    int containerHeight = getResources().getDimensionPixelSize(R.dimen.sign_up_error_container_height);
    lp.topMargin = r.height() - containerHeight;

    errorContainer.setLayoutParams(lp);
    errorContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    smallLogo.setVisibility(View.GONE);
    toolbarProgressBar.setVisibility(View.VISIBLE);
    // The toolbar button cannot resend while a request is running.
    toolbarMenuBtn.setClickable(false);
  }

  @Override
  public void showNetworkError() {
    errorDescriptionTextView.setText(R.string.common_check_network_connection);
    showErrorContainer();
  }

  @Override
  public void hideLoading() {
    toolbarProgressBar.setVisibility(View.GONE);
    smallLogo.setVisibility(View.VISIBLE);
    toolbarMenuBtn.setClickable(true);
  }

  @Override
  public void navigateToOverview() {
    startActivity(new Intent(this, OverviewActivity.class));
    // Finishing removes this screen, so back does not return to the password form.
    finish();
  }
}
