/*
 * Keeps the low-humidity section of TriggerAirActivity in step with its expandable layout: opening
 * sets an 18 dp bottom margin on the title container and hides the recommended view.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.View;
import android.widget.LinearLayout;

import co.cysavan.awair.util.DisplayHelper;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class HumidLowExpandListener extends ExpandableLayoutListenerAdapter {

  final TriggerAirActivity activity;

  HumidLowExpandListener(TriggerAirActivity activity) {
    this.activity = activity;
  }

  @Override public void onPreOpen() {
    super.onPreOpen();
    ((LinearLayout.LayoutParams) activity.humidLowTitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(18.0F, activity
        .getResources());
    activity.humidLowAwairRecommendedView.setVisibility(View.GONE);
  }

  /**
   * Closing refreshes the section from the model's humidLow value, then sets the margin back to 0
   * dp.
   */
  @Override public void onClosed() {
    super.onClosed();
    activity.updateHumidLowView(activity.model.getHumidLow());
    ((LinearLayout.LayoutParams) activity.humidLowTitleContainer.getLayoutParams()).bottomMargin = DisplayHelper.dpToPx(0.0F, activity
        .getResources());
  }
}
