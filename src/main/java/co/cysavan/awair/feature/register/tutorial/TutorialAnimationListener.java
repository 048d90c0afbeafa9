/*
 * Waits for an animation to end, then has the activity set up its circle seek bar, so setup never
 * happens mid-animation. Start and repeat events are ignored.
 */
package co.cysavan.awair.feature.register.tutorial;

import android.view.animation.Animation;

class TutorialAnimationListener implements Animation.AnimationListener {

  final TutorialActivity activity;

  TutorialAnimationListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.setupCircleSeekBar();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
