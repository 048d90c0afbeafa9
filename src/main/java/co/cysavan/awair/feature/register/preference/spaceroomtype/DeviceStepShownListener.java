package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;

/**
 * Turns input back on when the device step has been shown; the step transition turned it off.
 */
class DeviceStepShownListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    DeviceStepShownListener(SpaceRoomPreferenceFragment fragment) {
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
