/*
 * Drives one backward step frame by frame while the animated value falls from 100 to 0. It empties
 * bar currentState and swaps the marker image once the value drops below 40, while the image is
 * hidden. Head and foot slide together from one item right of dot currentState back onto that
 * dot's centre.
 */
package co.cysavan.awair.widget.awairindicator;

import android.animation.ValueAnimator;

class BackwardUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  final AwairIndicator indicator;

  BackwardUpdateListener(AwairIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float value = (float) animator.getAnimatedValue();

    // Bar offset is 1 above 80, 0 below 20 and linear between; at 50 it is 0.5.
    indicator.bars.get(indicator.currentState)
        .setOffset(Math.max(0.0f, Math.min(1.0f, (value - 20) / 60)));

    if (value < 40.0f) {
      indicator.marker.setState(indicator.currentState);
    }
    // Alpha is 255 at 100, 0 from 80 down to 20, and 255 again at 0.
    indicator.marker.setImageAlpha(
        Math.max(0, Math.max((int) ((1.0f - value / 20.0f) * 255),
            (int) (((value - 80)) / 20.0f * 255))));

    indicator.marker.getHeadPoint().setScale(
        (int) Math.max(indicator.dotRadius + indicator.strokeWidth / 2, Math.max(
            (indicator.dotRadius - indicator.markerSize) * value / 20.0f + indicator.markerSize,
            (indicator.markerSize - indicator.dotRadius) * (value - 80) / 20.0f
                + indicator.dotRadius)));

    // Foot and head get the same position here, so the marker moves without stretching.
    indicator.marker.getFootPoint().setLowValue(
        indicator.itemSize / 2 + indicator.currentState * indicator.itemSize + Math.max(0, Math.min(
            indicator.itemSize, indicator.itemSize * (value - 20) / 60)));
    indicator.marker.getHeadPoint().setLowValue(
        indicator.itemSize / 2 + indicator.currentState * indicator.itemSize + Math.max(0, Math.min(
            indicator.itemSize, indicator.itemSize * (value - 20) / 60)));

    indicator.marker.postInvalidate();
  }
}
