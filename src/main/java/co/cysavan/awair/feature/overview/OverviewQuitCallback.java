/*
 * Connects a ClickDebouncer to the overview activity: onDebouncedClick shows a toast asking the
 * user to press again to quit, and close finishes the activity.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.R;
import co.cysavan.awair.util.ClickDebouncer;

class OverviewQuitCallback implements ClickDebouncer.DebounceListener {
  final OverviewActivity activity;

  OverviewQuitCallback(OverviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onDebouncedClick() {
    activity.showToast(activity.getString(R.string.press_again_quit), false);
  }

  @Override public void close() {
    activity.finish();
  }
}
