/*
 * Callback the presenter uses to hand the current list of rows to the screen.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.SleepReportOnboardItem;

import java.util.List;

public interface SleepReportOnboardView {
    void showItems(List<SleepReportOnboardItem> items);
}
