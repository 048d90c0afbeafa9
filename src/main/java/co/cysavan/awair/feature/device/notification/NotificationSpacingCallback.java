/*
 * Supplies divider margins for the inbox list: the right margin is always 0, and the left margin
 * depends on whether the item at that position carries a header.
 */
package co.cysavan.awair.feature.device.notification;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;
import co.cysavan.awair.util.DisplayHelper;

class NotificationSpacingCallback implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
  final NotificationFragment fragment;

  NotificationSpacingCallback(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int dividerRightMargin(int itemPosition, RecyclerView parent) {
    return 0;
  }

  @Override
  public int dividerLeftMargin(int itemPosition, RecyclerView parent) {
    // Reads the fragment's adapter, so the adapter must be set before dividers are drawn. Header
    // items get 0, and all others get 20dp converted to pixels with the fragment's resources.
    NotificationItem notificationItem = fragment.adapter.getItems().get(itemPosition);
    return !notificationItem.hasHeader() ? DisplayHelper.dpToPx(20f, fragment.getResources()) : 0;
  }
}
