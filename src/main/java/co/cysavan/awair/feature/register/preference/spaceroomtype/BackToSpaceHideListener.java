/*
 * Brackets a hide animation for the back-to-space button. The space list is re-enabled as soon as
 * the animation starts, and the button is removed from layout only once the animation finishes.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;
import android.view.View;

/**
 * Hides the back to space button when the animation ends
 */
class BackToSpaceHideListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    BackToSpaceHideListener(SpaceRoomPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the button stops taking layout space.
        fragment.backToSpaceBtn.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Runs at the start, so the list is enabled while the button is still animating.
        fragment.spaceItemList.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
