/*
 * Drives one forward step frame by frame as the value rises from 0 to 100; currentState already
 * points at the target state.
 */
package co.cysavan.awair.widget.awairindicator;

import android.animation.ValueAnimator;

class ForwardUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  final AwairIndicator indicator;

  ForwardUpdateListener(AwairIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float value = (float) animator.getAnimatedValue();
    try {
      // Fills bar currentState-1 as the value goes from 20 to 80.
      indicator.bars.get(indicator.currentState - 1).setOffset(
          Math.max(0.0f, Math.min(1.0f, (value - 20) / 60)));
    } catch (IndexOutOfBoundsException e) {
      // no bar precedes the first state
    }

    // The image swaps above 60, while its alpha is 0 (values 20 to 80), so the change is not seen.
    if (value > 60.0f) {
      indicator.marker.setState(indicator.currentState);
    }
    indicator.marker.setImageAlpha(
        Math.max(0, Math.max((int) ((1.0f - value / 20.0f) * 255),
            (int) (((value - 80)) / 20.0f * 255))));
    // Head radius shrinks from markerSize at 0 to the floor dotRadius + strokeWidth/2 by 20, and
    // grows back after 80. At density 2 it is 19 at value 10, 14 from 20 to 80, and 26 at 100.
    indicator.marker.getHeadPoint().setScale(
        (int) Math.max(indicator.dotRadius + indicator.strokeWidth / 2, Math.max(
            ((indicator.dotRadius - indicator.markerSize) * value) / 20.0f + indicator.markerSize,
            ((indicator.markerSize - indicator.dotRadius) * (value - 80)) / 20.0f
                + indicator.dotRadius)));

    // 216000 is 60 cubed, so the foot stays put until 40 and then eases in cubically to one full
    // item at 100 (an eighth of an item at 70). The head moves linearly from 20 to 80, so the foot
    // trails it and the marker stretches and then catches up.
    indicator.marker.getFootPoint().setLowValue(indicator.itemSize / 2 + (indicator.currentState - 1) * indicator.itemSize + Math.max(0.0f, Math.min(indicator.itemSize, indicator.itemSize * ((value - 40) * (value - 40) * (value - 40) / 216000))));

    indicator.marker.getHeadPoint().setLowValue(indicator.itemSize / 2 + (indicator.currentState - 1)
        * indicator.itemSize + Math.max(0,
        Math.min(indicator.itemSize, indicator.itemSize * (value - 20) / 60)));

    indicator.marker.postInvalidate();
  }
}
