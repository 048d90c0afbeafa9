/*
 * Looks up the activity's widgets by resource id and stores them in its fields, then clears them
 * on unbind. The one-argument constructor searches from the window's decor view. unbind may run
 * only once.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SkyblueButton;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class OmniClockActivity_ViewBinding implements Unbinder {
  private OmniClockActivity target;

  public OmniClockActivity_ViewBinding(OmniClockActivity target) {
    // Uses the decor view as the search root, so any view in the content layout is reachable. The
    // layout must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OmniClockActivity_ViewBinding(OmniClockActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has the wrong type. The quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.omni_clock_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.clock24hoursContainer = Utils.findRequiredView(source, R.id.omni_clock_24hours_container, "field 'clock24hoursContainer'");
    target.clock24hoursCheck = Utils.findRequiredView(source, R.id.omni_clock_24hours_check, "field 'clock24hoursCheck'");
    target.clock12hoursContainer = Utils.findRequiredView(source, R.id.omni_clock_12hours_container, "field 'clock12hoursContainer'");
    target.clock12hoursCheck = Utils.findRequiredView(source, R.id.omni_clock_12hours_check, "field 'clock12hoursCheck'");
    target.timezoneButton = Utils.findRequiredViewAsType(source, R.id.omni_clock_timezone_button, "field 'timezoneButton'", SkyblueButton.class);
  }

  @Override
  public void unbind() {
    OmniClockActivity target = this.target;
    // A second unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this binding no longer
    // holds the screen.
    this.target = null;

    target.toolbar = null;
    target.clock24hoursContainer = null;
    target.clock24hoursCheck = null;
    target.clock12hoursContainer = null;
    target.clock12hoursCheck = null;
    target.timezoneButton = null;
  }
}
