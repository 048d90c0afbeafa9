/*
 * Hides the given view by setting its alpha to 0 the moment the attached animation starts; the end
 * of the animation is not handled.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeOutListener extends AnimatorListenerAdapter {

    final SetupBleActivity activity;
    final View view;

    FadeOutListener(SetupBleActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        view.setAlpha(0f);
    }
}
