/*
 * When its animation starts, shifts the device image and its blue light image to a translation of
 * minus offsetX, so both begin from the same position; the end callback is not overridden.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ImageSlideListener extends AnimatorListenerAdapter {

    final SetupBleActivity activity;
    final float offsetX;

    ImageSlideListener(SetupBleActivity activity, float offsetX) {
        this.activity = activity;
        this.offsetX = offsetX;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        activity.bleAwairImage.setTranslationX(-offsetX);
        activity.bleAwairBlueLightImage.setTranslationX(-offsetX);
    }
}
