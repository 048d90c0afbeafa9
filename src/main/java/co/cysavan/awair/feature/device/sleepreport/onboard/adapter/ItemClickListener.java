/*
 * Callback the device adapter invokes with the tapped device row's item.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

public interface ItemClickListener {
    void onItemClick(SleepReportOnboardItem item);
}
