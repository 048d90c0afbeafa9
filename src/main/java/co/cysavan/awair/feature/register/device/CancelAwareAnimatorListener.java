/*
 * Makes activity.animationSet loop: each time the set ends on its own, it is started again. Once
 * the set has been cancelled, it is not restarted.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
  final SetupBleActivity activity;
  /**
   * Android calls onAnimationCancel before onAnimationEnd when an animation is cancelled, so this
   * flag is already true when the end callback checks it. onAnimationStart clears it for the next
   * run.
   */
  private boolean cancelled;

  CancelAwareAnimatorListener(SetupBleActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    this.cancelled = true;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (!this.cancelled) {
      //Animation got finished it's full cycle, start it again.
      activity.animationSet.start();
    }
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    this.cancelled = false;
  }
}
