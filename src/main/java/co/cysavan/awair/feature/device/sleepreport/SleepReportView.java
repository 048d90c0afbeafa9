package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportItem;

import java.util.List;

/**
 * SleepReportSubscriber calls all three methods on each success or error.
 */
public interface SleepReportView {

    // Shows the report items for the given date
    void showReport(String currentDate, List<SleepReportItem> items);

    // Hides the next date button
    void hideRightDateButton();

    // Hides the previous date button
    void hideLeftDateButton();
}
