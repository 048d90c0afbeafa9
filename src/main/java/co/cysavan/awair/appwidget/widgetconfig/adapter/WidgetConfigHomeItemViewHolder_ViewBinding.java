/*
 * Binds four views of WidgetConfigHomeItemViewHolder through ButterKnife. The constructor finds
 * each view by id within the given item view and casts it to the field's type, throwing if a view
 * is absent or of another type. unbind() drops the holder reference first and then sets each field
 * to null.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class WidgetConfigHomeItemViewHolder_ViewBinding implements Unbinder {
  private WidgetConfigHomeItemViewHolder target;

  public WidgetConfigHomeItemViewHolder_ViewBinding(WidgetConfigHomeItemViewHolder target,
      View view) {
    this.target = target;

    target.deviceContainer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_device_container, "field 'deviceContainer'", RelativeLayout.class);
    target.deviceName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_device_name_txt, "field 'deviceName'", AwairTextView.class);
    target.homeName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_home_name_txt, "field 'homeName'", AwairTextView.class);
    target.deviceCheckBox = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_device_checkbox, "field 'deviceCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    WidgetConfigHomeItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceContainer = null;
    target.deviceName = null;
    target.homeName = null;
    target.deviceCheckBox = null;
  }
}
