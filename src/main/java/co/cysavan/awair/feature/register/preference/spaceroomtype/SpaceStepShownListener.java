package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;

/**
 * Turns input back on when the space step is back after the room step; the step transition turned
 * it off.
 */
class SpaceStepShownListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    SpaceStepShownListener(SpaceRoomPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.setInteractive(true);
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
