/*
 * Listener for the Glow C setup animation. When the animation starts, it makes the animation
 * container visible by setting its alpha to 1. When it ends, it cancels whichever of the three
 * AnimatorSets is still running, hides the container and the blue light, and moves the image and
 * the blue light back to the translation captured at construction, so the next run starts from the
 * same place.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class BleGlowcAnimatorListener extends AnimatorListenerAdapter {

  final SetupBleActivity activity;
  final AnimatorSet containerSet;
  final AnimatorSet blueLightSet;
  final AnimatorSet pulseSet;
  /**
   * Starting offsets captured when the listener is built. They are written back on end instead of
   * zero, so the Glow C images return to this offset rather than to their layout position.
   */
  final float startTranslationX;
  final float startTranslationY;

  BleGlowcAnimatorListener(SetupBleActivity activity, AnimatorSet containerSet,
      AnimatorSet blueLightSet, AnimatorSet pulseSet, float startTranslationX,
      float startTranslationY) {
    this.activity = activity;
    this.containerSet = containerSet;
    this.blueLightSet = blueLightSet;
    this.pulseSet = pulseSet;
    this.startTranslationX = startTranslationX;
    this.startTranslationY = startTranslationY;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // The sets are stopped before the views are reset so that none of them keeps writing alpha or
    // translation values over the reset below. The isRunning checks leave sets that have already
    // finished untouched.
    if (containerSet.isRunning()) {
      containerSet.cancel();
    }
    if (blueLightSet.isRunning()) {
      blueLightSet.cancel();
    }
    if (pulseSet.isRunning()) {
      pulseSet.cancel();
    }

    activity.bleGlowcAnimationContainer.setAlpha(0);
    activity.bleGlowcBlueLightImage.setAlpha(0);
    activity.bleGlowcImage.setTranslationX(startTranslationX);
    activity.bleGlowcImage.setTranslationY(startTranslationY);
    activity.bleGlowcBlueLightImage.setTranslationX(startTranslationX);
    activity.bleGlowcBlueLightImage.setTranslationY(startTranslationY);
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.bleGlowcAnimationContainer.setAlpha(1);
  }
}
