/*
 * Callbacks the presenter uses to drive the inbox screen: fill the list, show the empty state,
 * show one of two error dialogs, or open a link.
 */
package co.cysavan.awair.feature.device.notification;

import android.net.Uri;

import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;

import java.util.List;

public interface NotificationView {
    void showNotifications(List<NotificationItem> notificationItemList);
    void showEmptyState();
    void showOverFourWeeksError();
    void showDeviceNotFoundError();

    void openUri(Uri link);
}
