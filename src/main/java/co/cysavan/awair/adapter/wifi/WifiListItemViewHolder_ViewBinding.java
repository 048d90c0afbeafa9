/*
 * Links the four view fields of a WifiListItemViewHolder to views looked up by id in an inflated
 * row, and nulls them again on unbind. The constructor must run before the holder reads its
 * fields. Unbind works once, because it clears its target reference and any second call throws.
 */
package co.cysavan.awair.adapter.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public final class WifiListItemViewHolder_ViewBinding implements Unbinder {
  private WifiListItemViewHolder target;

  public WifiListItemViewHolder_ViewBinding(WifiListItemViewHolder target, View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is not the requested class, and the
    // quoted field name labels that error.
    target.wifiItemContainer = Utils.findRequiredViewAsType(source, R.id.wifi_list_item_container, "field 'wifiItemContainer'", RelativeLayout.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_list_name, "field 'wifiName'", TextView.class);
    target.wifiSignal = Utils.findRequiredViewAsType(source, R.id.iv_wifi_list_signal, "field 'wifiSignal'", ImageView.class);
    target.wifiSecurity = Utils.findRequiredViewAsType(source, R.id.iv_wifi_list_lock, "field 'wifiSecurity'", ImageView.class);
  }

  @Override
  public void unbind() {
    WifiListItemViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiItemContainer = null;
    target.wifiName = null;
    target.wifiSignal = null;
    target.wifiSecurity = null;
  }
}
