/*
 * Defines how the history activity starts loading reports for a device; results come back through
 * SleepReportHistoryView.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;

public interface SleepReportHistoryPresenter {
  void loadSleepReports(DeviceModel deviceType, Integer deviceId);
}
