/*
 * Looks up the activity's four views by id and stores them in its fields; unbind clears them
 * again.
 */
package co.cysavan.awair.feature.device.preference;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class DevicePreferenceActivity_ViewBinding implements Unbinder {
  private DevicePreferenceActivity target;

  public DevicePreferenceActivity_ViewBinding(DevicePreferenceActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DevicePreferenceActivity_ViewBinding(DevicePreferenceActivity target,
      View source) {
    this.target = target;

    // A missing id throws at bind time instead of leaving a null field; the last argument names
    // the field in that error.
    target.backButton = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.device_preference_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.device_preference_description, "field 'descriptionView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_preference_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    DevicePreferenceActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.titleView = null;
    target.descriptionView = null;
    target.recyclerView = null;
  }
}
