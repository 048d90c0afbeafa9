/*
 * ButterKnife binding for NotificationViewHolder: the constructor looks up five required views by
 * id in the inflated item_notification row and assigns them to the holder's package-visible
 * fields, and unbind nulls them again. findRequiredViewAsType throws, naming the field, when an id
 * is missing from the layout or has a different view type.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_notification_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_notification_title, "field 'titleView'", TextView.class);
    target.deviceNameView = Utils.findRequiredViewAsType(source, R.id.item_notification_device_name, "field 'deviceNameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_notification_time, "field 'timeView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.item_notification_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    // unbind works once: target is cleared first, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleView = null;
    target.deviceNameView = null;
    target.timeView = null;
    target.descriptionView = null;
  }
}
