/*
 * ButterKnife binding for the title and description views of a SleepReportHeaderHolder, filled by
 * id in the constructor and nulled on unbind.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportHeaderHolder_ViewBinding implements Unbinder {
  private SleepReportHeaderHolder target;

  public SleepReportHeaderHolder_ViewBinding(SleepReportHeaderHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or points to a view that is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.sleep_report_header_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.sleep_report_header_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepReportHeaderHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
  }
}
