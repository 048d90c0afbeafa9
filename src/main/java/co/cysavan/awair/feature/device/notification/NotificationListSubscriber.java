/*
 * Handles one page of notifications for NotificationPresenter2 by editing the presenter's shared
 * items and headers lists directly and telling its view what to show. cursor is the page token the
 * request was made with, and null means the first page.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.api.response.notification.NotificationListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

class NotificationListSubscriber extends ApiErrorSubscriber<NotificationListResponse> {
    final NotificationPresenter2 presenter;
    final String cursor;

    NotificationListSubscriber(NotificationPresenter2 presenter, String cursor) {
        this.presenter = presenter;
        this.cursor = cursor;
    }

    @Override public void onNext(NotificationListResponse response) {
        // With results, the last existing item is dropped, and both lists are cleared when this is
        // a first page. The view then shows whatever buildItems returns.
        if (response != null && !ListUtil.isEmpty(response.getNotifications())) {
            if (presenter.items.size() > 0)
                presenter.items.remove(presenter.items.size() - 1);

            if (cursor == null) {
                presenter.items.clear();
                presenter.headers.clear();
            }

            presenter.view.showNotifications(presenter.buildItems(response));
        } else {
            // With no results, items [a, b, c] for example end up showing [a, b], while an empty
            // list shows the empty state.
            if (!ListUtil.isEmpty(presenter.items)) {
                presenter.items.remove(presenter.items.size() - 1);
                presenter.view.showNotifications(presenter.items);
            } else {
                presenter.view.showEmptyState();
            }
        }
    }
}
