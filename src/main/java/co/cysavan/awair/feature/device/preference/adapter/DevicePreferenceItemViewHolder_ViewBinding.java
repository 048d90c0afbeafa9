/*
 * Connects a DevicePreferenceItemViewHolder's fields to the views in its row layout, and clears
 * them again. The constructor looks up each view by id under source and stores it on the target.
 * unbind nulls those fields and may be called once per binding.
 */
package co.cysavan.awair.feature.device.preference.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class DevicePreferenceItemViewHolder_ViewBinding implements Unbinder {
  private DevicePreferenceItemViewHolder target;

  public DevicePreferenceItemViewHolder_ViewBinding(DevicePreferenceItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error raised when no view with that id exists under
    // source or the view is not of the given class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_device_preference_icon, "field 'icon'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_device_preference_name, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.item_device_preference_description, "field 'descriptionView'", TextView.class);
    // checkView is only shown and hidden, so it is looked up as a plain View with no cast.
    target.checkView = Utils.findRequiredView(source, R.id.item_device_preference_check, "field 'checkView'");
  }

  @Override
  public void unbind() {
    DevicePreferenceItemViewHolder target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.nameView = null;
    target.descriptionView = null;
    target.checkView = null;
  }
}
