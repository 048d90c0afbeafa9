/*
 * ButterKnife binding for SleepReportOnboardActivity: it finds the close button and recycler view
 * in the window's decor view and assigns them, then nulls them again on unbind.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportOnboardActivity_ViewBinding implements Unbinder {
    private SleepReportOnboardActivity target;

    public SleepReportOnboardActivity_ViewBinding(SleepReportOnboardActivity target) {
        // The decor view is searched, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SleepReportOnboardActivity_ViewBinding(SleepReportOnboardActivity target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredView(source, R.id.sleep_report_onboard_close_button, "field 'closeButton'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_report_onboard_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SleepReportOnboardActivity target = this.target;
        // Unbinding twice throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.recyclerView = null;
    }
}
