/*
 * Swaps visibility between two views around one animation. At start the first view is fully
 * visible and the second hidden; at end the reverse is forced. Both views therefore finish at
 * exact alpha values of 0 and 1, whatever value the animator last set.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CrossFadeListener extends AnimatorListenerAdapter {

    final SetupBleActivity activity;
    final View firstView;
    final View secondView;

    CrossFadeListener(SetupBleActivity activity, View firstView, View secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        firstView.setAlpha(0f);
        secondView.setAlpha(1f);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        firstView.setAlpha(1f);
        secondView.setAlpha(0f);
    }
}
