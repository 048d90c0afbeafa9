package co.cysavan.awair.widget.awairindicator;

import android.animation.Animator;

/**
 * Ends a step forward: the bar into currentState is left full and the reached dot is filled.
 * moveNext has already incremented currentState. Also runs after a cancel or end(), so a step cut
 * short still lands in its final state.
 */
class ForwardAnimatorListener implements Animator.AnimatorListener {

  final AwairIndicator indicator;

  ForwardAnimatorListener(AwairIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (indicator.currentState > 0) {
      indicator.bars.get(indicator.currentState - 1).applyState(-1);
    }
    indicator.dots.get(indicator.currentState).applyState(-1);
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
