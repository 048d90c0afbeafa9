/*
 * Binds three views of WidgetConfigActivity through ButterKnife: the constructor looks up each one
 * by id under a root view and stores it on the activity, and unbind() later sets those fields to
 * null. A missing id or a view of the wrong type makes construction throw.
 */
package co.cysavan.awair.appwidget.widgetconfig;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class WidgetConfigActivity_ViewBinding implements Unbinder {
  private WidgetConfigActivity target;

  public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target, View view) {
    this.target = target;

    target.backBtn = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_toolbar_back_button, "field 'backBtn'", ImageView.class);
    target.doneBtn = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_toolbar_done_button, "field 'doneBtn'", AwairTextView.class);
    target.deviceList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_config_device_list, "field 'deviceList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WidgetConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.doneBtn = null;
    target.deviceList = null;
  }
}
