/*
 * Handles toolbar clicks for the history screen: back finishes the activity, and menu and close
 * clicks do nothing.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class HistoryToolbarListener implements AwairToolbar.ToolbarListener {
  final SleepReportHistoryActivity activity;
  HistoryToolbarListener(SleepReportHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick() {
    activity.finish();
  }

  @Override
  public void onMenuClick() {

  }

  @Override
  public void onCloseClick() {

  }
}
