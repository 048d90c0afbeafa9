/*
 * Listens to the animation that returns from the sign-up form to the intro. When it starts, the
 * intro buttons and social login buttons become visible; when it ends, the form container is set
 * to GONE. SignUpIntroAnimatorListener does the reverse.
 */
package co.cysavan.awair.feature.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SignUpFormAnimatorListener extends AnimatorListenerAdapter {
    final SignUpActivity activity;

    SignUpFormAnimatorListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the hidden form takes no layout space.
        activity.formContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.purchaseAwairLinkBtn.setVisibility(View.VISIBLE);
        activity.signInBtn.setVisibility(View.VISIBLE);
        activity.signUpBtn.setVisibility(View.VISIBLE);
        activity.divider.setVisibility(View.VISIBLE);
        activity.facebookLoginButton.setVisibility(View.VISIBLE);
        activity.googleSignInButton.setVisibility(View.VISIBLE);
    }
}
