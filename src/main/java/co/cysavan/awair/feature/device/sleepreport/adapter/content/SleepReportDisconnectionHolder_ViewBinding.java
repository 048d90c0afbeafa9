/*
 * ButterKnife binding that looks up the image, title and description views of a
 * SleepReportDisconnectionHolder by resource id, and nulls them on unbind.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportDisconnectionHolder_ViewBinding implements Unbinder {
  private SleepReportDisconnectionHolder target;

  public SleepReportDisconnectionHolder_ViewBinding(SleepReportDisconnectionHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks that id or the view has a different
    // class, so the layout and these ids must stay in step.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sleep_report_disconnection_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.sleep_report_disconnection_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.sleep_report_disconnection_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepReportDisconnectionHolder target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descriptionView = null;
  }
}
