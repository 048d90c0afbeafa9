/*
 * Looks up the device row's name, location and subscription views by id and assigns them to the
 * holder. Construction fails if any of them is missing or is not a TextView. unbind clears those
 * fields and may run only once.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportDeviceItemHolder_ViewBinding implements Unbinder {
  private SleepReportDeviceItemHolder target;

  public SleepReportDeviceItemHolder_ViewBinding(SleepReportDeviceItemHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.sleep_report_onboard_device_name, "field 'nameView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.sleep_report_onboard_device_location, "field 'locationView'", TextView.class);
    target.subscribeView = Utils.findRequiredViewAsType(source, R.id.sleep_report_onboard_subscribe_view, "field 'subscribeView'", TextView.class);
  }


  @Override
  public void unbind() {
    SleepReportDeviceItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.locationView = null;
    target.subscribeView = null;
  }
}
