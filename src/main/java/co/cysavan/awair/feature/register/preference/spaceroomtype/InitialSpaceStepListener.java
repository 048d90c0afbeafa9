package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;

/**
 * Turns input back on when the first space step has faded in; the step transition turned it off.
 */
class InitialSpaceStepListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    InitialSpaceStepListener(SpaceRoomPreferenceFragment fragment) {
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
