/*
 * Presenter contract for the inbox: a null cursor requests the first page, and a token requests
 * the next one.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;

public interface NotificationPresenter {
    void loadNotifications(String cursorToLoadMore);
    void onNotificationClick(NotificationItem item);
}
