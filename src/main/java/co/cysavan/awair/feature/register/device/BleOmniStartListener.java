/*
 * When an animation starts, puts the Omni image and its blue-light overlay back at zero
 * translation, so each run begins from their layout position. The other callbacks keep
 * AnimatorListenerAdapter's empty defaults.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BleOmniStartListener extends AnimatorListenerAdapter {
  final SetupBleActivity activity;

  BleOmniStartListener(SetupBleActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animator animation) {
    activity.bleOmniImage.setTranslationX(0);
    activity.bleOmniImage.setTranslationY(0);
    activity.bleOmniBlueLightImage.setTranslationX(0);
    activity.bleOmniBlueLightImage.setTranslationY(0);
  }
}
