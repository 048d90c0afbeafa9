/*
 * Listens to the animation from the intro to the sign-up form. At the start, the form and toolbar
 * become visible so they show while animating. At the end, the intro buttons and social login
 * buttons are set to GONE. SignUpFormAnimatorListener undoes this, except that it leaves the
 * toolbar visible.
 */
package co.cysavan.awair.feature.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SignUpIntroAnimatorListener extends AnimatorListenerAdapter {
    final SignUpActivity activity;

    SignUpIntroAnimatorListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.purchaseAwairLinkBtn.setVisibility(View.GONE);
        activity.signInBtn.setVisibility(View.GONE);
        activity.signUpBtn.setVisibility(View.GONE);
        activity.divider.setVisibility(View.GONE);
        activity.facebookLoginButton.setVisibility(View.GONE);
        activity.googleSignInButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.formContainer.setVisibility(View.VISIBLE);
        activity.toolbarContainer.setVisibility(View.VISIBLE);
    }
}
