/*
 * Keeps the high-temperature section of TriggerAirActivity in step with its expandable layout,
 * writing straight to the activity's package-visible views and reading its model.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.View;
import android.widget.LinearLayout;

import co.cysavan.awair.util.DisplayHelper;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class TemperatureHighExpandListener extends ExpandableLayoutListenerAdapter {

  final TriggerAirActivity activity;

  TemperatureHighExpandListener(TriggerAirActivity activity) {
    this.activity = activity;
  }

  @Override public void onPreOpen() {
    super.onPreOpen();
    ((LinearLayout.LayoutParams) activity.temperatureHighTitleContainer.getLayoutParams()).bottomMargin =
        DisplayHelper.dpToPx(18.0F, activity.getResources());
    activity.temperatureHighAwairRecommendedView.setVisibility(View.GONE);
  }

  /**
   * Once closed, redraws the section from getTempHigh and removes the 18 dp title margin that
   * onPreOpen added, so the collapsed title has no bottom margin.
   */
  @Override public void onClosed() {
    super.onClosed();
    activity.updateTemperatureHighView(activity.model.getTempHigh());
    ((LinearLayout.LayoutParams) activity.temperatureHighTitleContainer.getLayoutParams()).bottomMargin =
        DisplayHelper.dpToPx(0.0F, activity.getResources());
  }
}
