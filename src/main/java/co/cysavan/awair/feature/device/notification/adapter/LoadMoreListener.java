/*
 * Callback the adapter calls with the next-page cursor when binding a load-more row.
 */
package co.cysavan.awair.feature.device.notification.adapter;

public interface LoadMoreListener {

    void onLoadMore(String cursor);
}
