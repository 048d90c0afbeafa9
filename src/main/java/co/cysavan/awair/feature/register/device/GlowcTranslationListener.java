/*
 * When an animation starts, this listener moves both Glowc setup images, the device image and its
 * blue-light overlay, to the fixed offset given at construction. Both layers get the same X and Y,
 * so they start the animation aligned.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GlowcTranslationListener extends AnimatorListenerAdapter {
  final float translationX;
  final float translationY;
  final SetupBleActivity activity;

  GlowcTranslationListener(SetupBleActivity activity, float translationX, float translationY) {
    this.activity = activity;
    this.translationX = translationX;
    this.translationY = translationY;
  }

  @Override public void onAnimationStart(Animator animation) {
    activity.bleGlowcImage.setTranslationX(translationX);
    activity.bleGlowcImage.setTranslationY(translationY);

    activity.bleGlowcBlueLightImage.setTranslationX(translationX);
    activity.bleGlowcBlueLightImage.setTranslationY(translationY);
  }
}
