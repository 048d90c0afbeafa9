/*
 * Connects NotificationFragment's four view fields to views in the inflated layout by id, and
 * clears them again on unbind. The constructor fails if any id is missing, and unbind may run only
 * once.
 */
package co.cysavan.awair.feature.device.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.cysavan.awair.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is not found, and
    // the AsType variant also checks the view's class.
    target.mainContainer = butterknife.internal.Utils.findRequiredView(source, R.id.notification_container, "field 'mainContainer'");
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.notification_empty_view, "field 'emptyView'");
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.notification_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
