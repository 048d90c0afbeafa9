/*
 * ButterKnife binding that fills the three view fields of a SleepReportContentHolder by resource
 * id and clears them again on unbind.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportContentHolder_ViewBinding implements Unbinder {
  private SleepReportContentHolder target;

  public SleepReportContentHolder_ViewBinding(SleepReportContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sleep_report_content_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.sleep_report_content_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.sleep_report_content_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepReportContentHolder target = this.target;
    // A second unbind throws, because target is nulled the first time. Clearing the fields
    // releases the holder's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descriptionView = null;
  }
}
