/*
 * Defines the calls the presenter makes on the history screen: showLoading for the progress state,
 * and showSleepReports to hand over the loaded rows.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItem;

import java.util.List;

public interface SleepReportHistoryView {
  void showSleepReports(List<SleepReportHistoryItem> items);
  void showLoading();
}
