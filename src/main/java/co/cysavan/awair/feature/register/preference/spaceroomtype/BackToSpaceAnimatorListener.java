/*
 * Runs when its animation ends. It records where the room title ended up, reveals the
 * back-to-space button with the selected space's name when one is available, and then starts the
 * follow-on AnimatorSet. All of this state lives in the fragment's package-visible fields.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Shows the back to space button when the animation ends, then starts the next animation
 */
class BackToSpaceAnimatorListener implements Animator.AnimatorListener {

    final SpaceRoomPreferenceFragment fragment;
    final AnimatorSet animatorSet;

    BackToSpaceAnimatorListener(SpaceRoomPreferenceFragment fragment, AnimatorSet animatorSet) {
        this.fragment = fragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The position is read after the animation so it reflects where the title finished. For
        // example, a title at x=40 with spaceStepX=300 gives deviceRoomX=340, and with
        // statusOffset=24 a title at y=100 gives deviceRoomY=148.
        fragment.deviceRoomX = fragment.spaceStepX + fragment.roomTitleText.getX(); //Save final position
        fragment.deviceRoomY = (fragment.statusOffset * 2) + fragment.roomTitleText.getY(); //Save final position
        fragment.backToSpaceBtn.setVisibility(View.VISIBLE);

        // Either the space or its name may be null. In that case the label keeps its previous
        // text, but the button is still shown and the next set still starts.
        if (fragment.selectedSpace != null) {
            String spaceName = fragment.selectedSpace.getName();
            if (spaceName != null) fragment.backToSpaceText.setText(spaceName);
        }
        animatorSet.start();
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
