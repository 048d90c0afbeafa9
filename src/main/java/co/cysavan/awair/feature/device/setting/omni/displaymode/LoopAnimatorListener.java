/*
 * Restarts the held AnimatorSet whenever an animation this listener is attached to ends; attached
 * to that same set, it makes the preview crossfade sequence repeat endlessly.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class LoopAnimatorListener extends AnimatorListenerAdapter {

  final OmniDisplayModeActivity activity;
  final AnimatorSet animatorSet;

  LoopAnimatorListener(OmniDisplayModeActivity activity, AnimatorSet animatorSet) {
    this.activity = activity;
    this.animatorSet = animatorSet;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    animatorSet.start();
  }
}
