/*
 * Keeps the CO2 section of TriggerAirActivity in step with its expandable layout by editing the
 * activity's views directly.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.View;
import android.widget.LinearLayout;

import co.cysavan.awair.util.DisplayHelper;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class Co2ExpandListener extends ExpandableLayoutListenerAdapter {

  final TriggerAirActivity activity;

  Co2ExpandListener(TriggerAirActivity activity) {
    this.activity = activity;
  }

  /**
   * Before opening, the title container gets an 18 dp bottom margin and the recommended view is
   * hidden; the margin cast only succeeds if the title container's parent is a LinearLayout.
   */
  @Override public void onPreOpen() {
    super.onPreOpen();
    ((LinearLayout.LayoutParams) activity.co2TitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(18.0F, activity.getResources());
    activity.co2AwairRecommendedView.setVisibility(View.GONE);
  }

  @Override public void onClosed() {
    super.onClosed();
    activity.updateCo2View(activity.model.getCo2High());
    ((LinearLayout.LayoutParams) activity.co2TitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(0.0F, activity.getResources());
  }
}
