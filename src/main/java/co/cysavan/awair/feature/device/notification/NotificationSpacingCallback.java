package co.cysavan.awair.feature.device.notification;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;
import co.cysavan.awair.util.DisplayHelper;

class NotificationSpacingCallback implements c.i.a.i_2.b_2 {
  final NotificationFragment fragment;

  NotificationSpacingCallback(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int a(int itemPosition, RecyclerView parent) {
    // No extra space on this side for any item.
    return 0;
  }

  @Override
  public int b(int itemPosition, RecyclerView parent) {
    // itemPosition must index adapter.getItems(); an out-of-range position throws.
    NotificationItem notificationItem = fragment.adapter.getItems().get(itemPosition);
    // Items without a header get 20dp of spacing; header items get 0.
    return !notificationItem.hasHeader() ? DisplayHelper.dpToPx(20f, fragment.getResources()) : 0;
  }
}
