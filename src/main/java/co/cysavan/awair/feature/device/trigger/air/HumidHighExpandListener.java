/*
 * Keeps the high-humidity section of TriggerAirActivity in step with its expandable layout, using
 * the activity's views and model and holding no state of its own.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.View;
import android.widget.LinearLayout;

import co.cysavan.awair.util.DisplayHelper;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class HumidHighExpandListener extends ExpandableLayoutListenerAdapter {

  final TriggerAirActivity activity;

  HumidHighExpandListener(TriggerAirActivity activity) {
    this.activity = activity;
  }

  @Override public void onPreOpen() {
    super.onPreOpen();
    ((LinearLayout.LayoutParams) activity.humidHighTitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(18.0F, activity
        .getResources());
    activity.humidHighAwairRecommendedView.setVisibility(View.GONE);
  }

  /**
   * After closing, the view is redrawn from the model's humidHigh value and the title's bottom
   * margin goes from 18 dp back to 0.
   */
  @Override public void onClosed() {
    super.onClosed();
    activity.updateHumidHighView(activity.model.getHumidHigh());
    ((LinearLayout.LayoutParams) activity.humidHighTitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(0.0F, activity
        .getResources());
  }
}
