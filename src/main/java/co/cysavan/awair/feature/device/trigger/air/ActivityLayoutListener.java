/*
 * Waits for a global layout pass, then unregisters itself so it runs only once, and asks the
 * activity to update its functionality views.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.ViewTreeObserver;

class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final TriggerAirActivity activity;

  ActivityLayoutListener(TriggerAirActivity activity) {
    this.activity = activity;
  }

  @Override public void onGlobalLayout() {
    activity.temperatureHighSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    activity.updateFunctionalityViews();
  }
}
