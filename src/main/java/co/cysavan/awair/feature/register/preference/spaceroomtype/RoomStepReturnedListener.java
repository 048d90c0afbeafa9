package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;

/**
 * Turns input back on when the room step is back after the device step; the step transition turned
 * it off.
 */
class RoomStepReturnedListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;

    RoomStepReturnedListener(SpaceRoomPreferenceFragment fragment) {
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
