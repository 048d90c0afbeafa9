/*
 * Links the end of one animation to the start of the given AnimatorSet. It reads the fragment's
 * package-visible fields directly, so the views must already be bound.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Shows the back to room button with the room name when the animation ends, then starts the next animation
 */
class BackToRoomAnimatorListener implements Animator.AnimatorListener {
    final SpaceRoomPreferenceFragment fragment;
    final AnimatorSet animatorSet;

    BackToRoomAnimatorListener(SpaceRoomPreferenceFragment fragment, AnimatorSet animatorSet) {
        this.fragment = fragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.backToRoomBtn.setVisibility(View.VISIBLE);
        // Requires fragment.selectedRoom to be set by the time the animation ends, because its
        // name is read directly.
        fragment.backToRoomText.setText(fragment.selectedRoom.getName());
        animatorSet.start();
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation still shows the
     * button and starts the next set.
     */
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
