/*
 * Overlays two small bubble labels showing the score of a graph series' minimum and maximum
 * points. bindData treats the footer as the minimum and the header as the maximum. Labels are only
 * added when both exist and their low values, used here as horizontal positions, differ by more
 * than 1. Each label is a TextView positioned by margins. It is centered horizontally on the
 * point's low value and sits 3dp below (minimum) or above (maximum) the point's high value,
 * shifted down by the offset given to bindData.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.widget.ScoreData;

public class AwairMinMaxIndicatorView extends FrameLayout {

  public AwairMinMaxIndicatorView(Context context) {
    super(context);
  }

  public AwairMinMaxIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AwairMinMaxIndicatorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Static, so it is shared by every instance and the latest bindData call sets it for all of
   * them.
   */
  private static int indicatorOffset;
  private TextView minLabel;
  private TextView maxLabel;

  /**
   * Adds the min and max labels of the given series
   * @param offset vertical offset added to the labels
   * @param graphSeries model for graph series
   */
  public void bindData(int offset, GraphSeries graphSeries) {
    if (graphSeries.getHeader() == null || graphSeries.getFooter() == null) {
      return;
    }

    indicatorOffset = offset;
    addMinMaxLabels(graphSeries.getHeader(), graphSeries.getFooter());
  }

  /**
   * Removes the min and max labels when both exist
   */
  public void removeLabels() {
    // The fields keep their references after the views are removed.
    if (minLabel != null && maxLabel != null) {
      this.removeView(minLabel);
      this.removeView(maxLabel);
    }
  }

  /**
   * if range diff is abnormally too low, avoid showing markers
   * @param min model
   * @param max model
   */
  private void addMinMaxLabels(ScoreData min, ScoreData max) {
    if (min == null || max == null) {
      return;
    }

    // Points at 100 and 101 differ by exactly 1, so no labels are added; 100 and 102 get both.
    if ((Math.abs(max.getLowValue() - min.getLowValue()) > 1)) {
      addMaxLabel(max);
      addMinLabel(min);
    }
  }

  private void addMinLabel(ScoreData data) {
    if (data == null) {
      return;
    }

    minLabel = new TextView(getContext());
    minLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    minLabel.setGravity(Gravity.CENTER_HORIZONTAL);
    minLabel.setText(String.valueOf(data.getScore()));
    minLabel.setBackgroundResource(R.drawable.min_tool_small);
    minLabel.setTextColor(getResources().getColor(R.color.awair_gray_7));
    minLabel.setTypeface(TypefaceManager.getLocalizedLightTypeface());
    // Measuring with unspecified specs gives the label's natural size, which is needed before
    // layout to center it: a low value of 200 and a 40px width give a start margin of 180.
    minLabel.measure(0, 0);
    LayoutParams params = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.setMarginStart((int) (data.getLowValue() - minLabel.getMeasuredWidth() / 2));
    // The label's top edge is placed 3dp below the point's vertical position.
    params.topMargin = (int) (data.getHighValue()
        + DisplayHelper.dpToPixelsF(3, getResources()) + indicatorOffset);
    minLabel.setLayoutParams(params);
    addView(minLabel);
  }

  private void addMaxLabel(ScoreData data) {
    if (data == null) {
      return;
    }

    maxLabel = new TextView(getContext());
    maxLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    maxLabel.setGravity(Gravity.CENTER_HORIZONTAL);
    maxLabel.setText(String.valueOf(data.getScore()));
    maxLabel.setBackgroundResource(R.drawable.max_tool_small);
    maxLabel.setTextColor(getResources().getColor(R.color.awair_gray_7));
    maxLabel.setTypeface(TypefaceManager.getLocalizedLightTypeface());
    maxLabel.measure(0, 0);
    LayoutParams params = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.setMarginStart((int) (data.getLowValue() - maxLabel.getMeasuredWidth() / 2));
    // The label's height is subtracted so that its bottom edge, rather than its top, sits 3dp
    // above the point.
    params.topMargin = (int) (data.getHighValue() - maxLabel.getMeasuredHeight()
        - DisplayHelper.dpToPixelsF(3, getResources()) + indicatorOffset);
    maxLabel.setLayoutParams(params);
    addView(maxLabel);
  }
}
