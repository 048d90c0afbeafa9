/*
 * Listener for the Omni setup animation. When it starts, it shows the container by setting its
 * alpha to 1. When it ends, it cancels any of the three AnimatorSets still running, hides the
 * container and the blue-light image, and sets both images' translation back to zero.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class BleOmniAnimatorListener extends AnimatorListenerAdapter {
  final SetupBleActivity activity;
  final AnimatorSet containerSet;
  final AnimatorSet blueLightSet;
  final AnimatorSet pulseSet;

  BleOmniAnimatorListener(SetupBleActivity activity, AnimatorSet containerSet,
      AnimatorSet blueLightSet, AnimatorSet pulseSet) {
    this.activity = activity;
    this.containerSet = containerSet;
    this.blueLightSet = blueLightSet;
    this.pulseSet = pulseSet;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (containerSet.isRunning()) {
      containerSet.cancel();
    }
    if (blueLightSet.isRunning()) {
      blueLightSet.cancel();
    }
    if (pulseSet.isRunning()) {
      pulseSet.cancel();
    }

    // Unlike the Glow C listener, the reset target here is zero, so the Omni images rest at their
    // layout position with no offset.
    activity.bleOmniAnimationContainer.setAlpha(0);
    activity.bleOmniBlueLightImage.setAlpha(0);
    activity.bleOmniImage.setTranslationX(0);
    activity.bleOmniImage.setTranslationY(0);
    activity.bleOmniBlueLightImage.setTranslationX(0);
    activity.bleOmniBlueLightImage.setTranslationY(0);
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.bleOmniAnimationContainer.setAlpha(1);
  }
}
