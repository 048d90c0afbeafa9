package co.cysavan.awair.widget.awairindicator;

import android.animation.Animator;

/**
 * Ends a step back to currentState: the bar after it is left empty and the dot that was left is
 * back to the outline. Also runs after a cancel or end().
 */
class BackwardAnimatorListener implements Animator.AnimatorListener {

  final AwairIndicator indicator;

  BackwardAnimatorListener(AwairIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    indicator.bars.get(indicator.currentState).applyState(1);
    indicator.dots.get(indicator.currentState + 1).applyState(1);
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
