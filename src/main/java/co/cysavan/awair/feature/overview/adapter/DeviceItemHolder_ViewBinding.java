/*
 * Connects DeviceItemHolder's fields to views in a device row layout and later releases them. The
 * constructor looks up each view by resource id within source and writes it straight into the
 * holder's package-private fields; unbind sets them back to null. The target reference doubles as
 * the bound flag, so an instance can be unbound only once.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.ScoreView;

public class DeviceItemHolder_ViewBinding implements Unbinder {
  private DeviceItemHolder target;

  public DeviceItemHolder_ViewBinding(DeviceItemHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes construction fail,
    // and the quoted field description appears in that error.
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.item_device_score, "field 'scoreView'", ScoreView.class);
    target.primaryText = Utils.findRequiredViewAsType(source, R.id.item_primary_text, "field 'primaryText'", TextView.class);
    target.secondaryTextFirst = Utils.findRequiredViewAsType(source, R.id.item_secondary_text_1, "field 'secondaryTextFirst'", TextView.class);
    target.secondaryTextSecond = Utils.findRequiredViewAsType(source, R.id.item_secondary_text_2, "field 'secondaryTextSecond'", TextView.class);

    // The container is looked up without a type, so any View class is accepted here.
    target.onOffContainer = Utils.findRequiredView(source, R.id.item_device_glow_on_off_container, "field 'onOffContainer'");
    target.onOffIcon = Utils.findRequiredViewAsType(source, R.id.item_device_glow_on_off, "field 'onOffIcon'", ImageView.class);
    target.onOffProgressBar = Utils.findRequiredViewAsType(source, R.id.item_device_glow_progressbar, "field 'onOffProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DeviceItemHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreView = null;
    target.primaryText = null;
    target.secondaryTextFirst = null;
    target.secondaryTextSecond = null;
    target.onOffContainer = null;
    target.onOffIcon = null;
    target.onOffProgressBar = null;
  }
}
