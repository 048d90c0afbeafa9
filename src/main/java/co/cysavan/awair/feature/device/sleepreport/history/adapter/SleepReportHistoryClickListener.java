/*
 * Callback the adapter invokes with the day row a user taps.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

public interface SleepReportHistoryClickListener {
    void onItemClick (SleepReportHistoryItem sleepReportHistoryItem);
}
