/*
 * Callback the adapter calls with the notification row the user tapped.
 */
package co.cysavan.awair.feature.device.notification.adapter;

public interface ItemClickListener {

    void onItemClick(NotificationItem item);
}
