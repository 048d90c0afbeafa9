/*
 * Callback that receives the position of the date row the user selected.
 */
package co.cysavan.awair.feature.device.trend.adapter;

public interface DateSelectListener {
    void onDateSelected(int position);
}
