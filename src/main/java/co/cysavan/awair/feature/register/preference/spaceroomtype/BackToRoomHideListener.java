/*
 * Listener attached to an Animator by SpaceRoomPreferenceFragment; only the end callback acts,
 * writing straight to the fragment's button field.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;
import android.view.View;

/**
 * Hides the back to room button when the animation ends
 */
class BackToRoomHideListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    BackToRoomHideListener(SpaceRoomPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so a cut-short animation still
        // leaves the button gone.
        fragment.backToRoomBtn.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
