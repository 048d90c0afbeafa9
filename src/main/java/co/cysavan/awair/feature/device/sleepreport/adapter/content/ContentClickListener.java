/*
 * Single-method callback for a trend click, which receives a timestamp string.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

public interface ContentClickListener {
    void onTrendClicked(String timestamp);
}
