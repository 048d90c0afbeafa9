/*
 * Fetches a device's notification inbox page by page, turns each page into a flat list of date
 * headers, notifications and a trailing load-more row, and decides what a tap on a notification
 * does. loadNotifications runs the service call on an IO thread, delivers results on the main
 * thread to a NotificationListSubscriber, and ends the stream when the fragment reaches DESTROY.
 * headers and items are never cleared, so each page that goes through buildItems is appended to
 * the rows built from earlier pages. A tap opens the notification's link only after the link is
 * matched to a stored device and its timestamp passes the four-week check.
 */
package co.cysavan.awair.feature.device.notification;

import android.net.Uri;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ANotification;
import co.cysavan.awair.api.model.APagination;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.response.notification.NotificationListResponse;
import co.cysavan.awair.domain.NotificationListService;
import co.cysavan.awair.feature.device.notification.adapter.DateHeader;
import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class NotificationPresenter2 implements NotificationPresenter {

    private final NotificationListService service;
    final NotificationView view;
    private final Integer deviceId;
    private final DeviceModel deviceType;
    private final DeviceStore session;
    private final rx.Observable<FragmentEvent> lifecycle;

    /**
     * Every formatted date that already has a header row, across all pages; lookups rely on
     * DateHeader.equals comparing the date strings.
     */
    List<DateHeader> headers;
    /**
     * The flat row list handed to the adapter, grown in place by each buildItems call.
     */
    List<NotificationItem> items;

    NotificationPresenter2(NotificationView view,
                           rx.Observable<FragmentEvent> lifecycle,
                           NotificationListService service,
                           DeviceStore session,
                           DeviceModel deviceType,
                           Integer deviceId) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.service = service;
        this.session = session;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.headers = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * True when TimestampUtil reports fewer than 28 days from today, so 27 days passes and 28
     * fails.
     */
    private boolean isRecent(String timestamp) {
        return TimestampUtil.getDaysFromToday(timestamp) < 28;
    }

    @Override
    public void loadNotifications(String to) {
        // The cursor `to` selects the page and "50" is sent as the page size; binding to DESTROY
        // stops delivery to a fragment that is being torn down.
        service.fetchNotifications(to, LocaleUtil.getLanguage(), "50")
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NotificationListSubscriber(this, to));
    }

    @Override
    public void onNotificationClick(NotificationItem item) {
        // Header and load-more rows carry no notification, so tapping them does nothing here.
        if (item.getNotification() != null && !StringUtil.isNullOrEmpty(item.getNotification().getLink())) {
            List<ADevice> devices = (List<ADevice>) session.getDevicesPreference().get();

            // Make sure link is associated with a viable device
            if (!isLinkForDevice(devices, item.getNotification().getLink())) {
                view.showDeviceNotFoundError();
                return;
            }

            // timestamp comes from the link, or else from the notification
            Uri uri = Uri.parse(item.getNotification().getLink());
            Uri.Builder uriBuilder = uri.buildUpon();
            String timestamp = null;
            // A link without its own timestamp gets the notification's timestamp appended so the
            // opened screen receives one; if both are missing, timestamp stays null when it
            // reaches isRecent.
            if (StringUtil.isNullOrEmpty(uri.getQueryParameter("timestamp"))) {
                if (!StringUtil.isNullOrEmpty(item.getNotification().getTimestamp())) {
                    uriBuilder.appendQueryParameter("timestamp", item.getNotification().getTimestamp());
                    timestamp = item.getNotification().getTimestamp();
                }
            } else {
                timestamp = uri.getQueryParameter("timestamp");
            }

            // Make sure timestamp is recent
            if (!isRecent(timestamp)) {
                view.showOverFourWeeksError();
                return;
            }

            // The analytics event is logged only on a successful open, not after either error.
            view.openUri(uriBuilder.build());
            AnalyticsEvents.logInboxItemClick(item.getNotification().getLink());
        }
    }

    /**
     * A link counts only when its deviceType and deviceId query parameters both match one stored
     * device, e.g. deviceId=12 matches the stored device with id 12 and the same DeviceModel. A
     * non-numeric deviceId makes Integer.valueOf throw NumberFormatException, which is not caught
     * here.
     */
    private boolean isLinkForDevice(List<ADevice> devices, String url) {
        // undefined link(s)
        if (StringUtil.isNullOrEmpty(url) || ListUtil.isEmpty(devices)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String type = uri.getQueryParameter("deviceType");
        String id = uri.getQueryParameter("deviceId");

        // link does not target a specific device
        if (StringUtil.isNullOrEmpty(type)) {
            return false;
        }
        if (StringUtil.isNullOrEmpty(id)) {
            return false;
        }

        DeviceModel deviceType = DeviceModel.fromValue(type);
        Integer deviceId = Integer.valueOf(id);
        for (ADevice device : devices) {
            if (device.getType() == deviceType && device.getId().equals(deviceId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Walks the page in order, adding a header row before the first notification of each new date;
     * every row's position is the index of its section's header. Example on an empty list: two
     * notifications on date A and one on B give [A(0), n1(0), n2(0), B(3), n3(3)], plus a
     * load-more row with position 3 when there is a next page.
     */
    List<NotificationItem> buildItems(NotificationListResponse response) {
        List<ANotification> notifications = response.getNotifications();
        APagination pagination = response.getPagination();

        ANotification notification;
        String formattedDate;
        DateHeader dateHeader;
        NotificationItem notificationItem;
        for (int i = 0; i < notifications.size(); i ++) {
             notification = notifications.get(i);
             formattedDate = TimestampUtil.formatDateTime(notification.getTimestamp());

             dateHeader = new DateHeader(formattedDate);
             // Because headers spans pages, a date continued from the previous page gets no second
             // header and its rows inherit that section's position.
             if (!headers.contains(dateHeader)) {
                 headers.add(dateHeader);

                 // build date header
                 NotificationItem headerItem = new NotificationItem();
                 headerItem.setHeader(dateHeader);
                 headerItem.setPosition(items.size());
                 items.add(headerItem);
             }

             notificationItem = new NotificationItem();
             notificationItem.setNotification(notification);

             // The last row is either the header just added or a row of the current section, so
             // its position is this section's start.
             NotificationItem lastItem = items.get(items.size() - 1);
             notificationItem.setPosition(lastItem.getPosition());
             items.add(notificationItem);
        }

        // A load-more row is added only when hasNext is true and nextTo is non-empty; its
        // non-empty cursor is what makes the adapter treat it as a load-more row.
        if (pagination != null && pagination.getHasNext() != null && pagination.getHasNext()) {
            if (!StringUtil.isNullOrEmpty(pagination.getNextTo())) {
                // build load more item
                NotificationItem lastItem = items.get(items.size() - 1);
                NotificationItem loadMoreItem = new NotificationItem();
                loadMoreItem.setPosition(lastItem.getPosition());
                loadMoreItem.setCursor(pagination.getNextTo());
                items.add(loadMoreItem);
            }
        }
        // Returns the same list object held in the items field, not a copy.
        return items;
    }
}
