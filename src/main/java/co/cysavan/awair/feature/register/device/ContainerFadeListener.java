/*
 * Resets the BLE device animation around the container's fade. When the animation starts, the
 * container is made fully opaque. When it ends, the listener cancels any of the three supplied
 * animator sets that are still running, hides the container and the blue light image, and moves
 * both device images back to a translation of minus offsetX. This puts the next run at the same
 * starting position. For example, with offsetX 120 both images end at translationX -120.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class ContainerFadeListener extends AnimatorListenerAdapter {

    final SetupBleActivity activity;
    final float offsetX;
    final AnimatorSet firstAnimator;
    final AnimatorSet secondAnimator;
    final AnimatorSet thirdAnimator;

    ContainerFadeListener(SetupBleActivity activity, AnimatorSet firstAnimator, AnimatorSet secondAnimator, AnimatorSet thirdAnimator, float offsetX) {
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.thirdAnimator = thirdAnimator;
        this.offsetX = offsetX;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The sets are cancelled before the views are reset, so a set that is still running cannot
        // overwrite the alpha and translation values assigned below.
        if (firstAnimator.isRunning()) firstAnimator.cancel();
        if (secondAnimator.isRunning()) secondAnimator.cancel();
        if (thirdAnimator.isRunning()) thirdAnimator.cancel();

        activity.bleAwairAnimationContainer.setAlpha(0f);
        activity.bleAwairBlueLightImage.setAlpha(0f);
        activity.bleAwairImage.setTranslationX(-offsetX);
        activity.bleAwairBlueLightImage.setTranslationX(-offsetX);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        activity.bleAwairAnimationContainer.setAlpha(1f);
    }
}
