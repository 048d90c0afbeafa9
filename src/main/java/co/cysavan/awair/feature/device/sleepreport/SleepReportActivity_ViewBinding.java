/*
 * Fills and clears the view fields of SleepReportActivity. The constructor resolves each field by
 * its layout id. unbind nulls them all and refuses a second call.
 */
package co.cysavan.awair.feature.device.sleepreport;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportActivity_ViewBinding implements Unbinder {
    private SleepReportActivity target;

    public SleepReportActivity_ViewBinding(SleepReportActivity target) {
        // The one-argument form uses the window's decor view as the lookup root, so the search
        // covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SleepReportActivity_ViewBinding(SleepReportActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an exception naming the field if the id is not found, so a
        // layout missing any of these views stops the screen at bind time.
        target.backButton = Utils.findRequiredView(source, R.id.sleep_report_toolbar_back_button, "field 'backButton'");
        target.editButton = Utils.findRequiredView(source, R.id.sleep_report_edit_button, "field 'editButton'");
        // The AsType variant also checks the found view's class, for example that the room name
        // view is a TextView.
        target.roomNameView = Utils.findRequiredViewAsType(source, R.id.sleep_report_toolbar_room_name, "field 'roomNameView'", TextView.class);
        target.currentDateView = Utils.findRequiredViewAsType(source, R.id.sleep_report_current_date, "field 'currentDateView'", TextView.class);
        target.dateLeftButton = Utils.findRequiredView(source, R.id.sleep_report_date_left_button, "field 'dateLeftButton'");
        target.dateRightButton = Utils.findRequiredView(source, R.id.sleep_report_date_right_button, "field 'dateRightButton'");
        target.pieChartViewPager = Utils.findRequiredViewAsType(source, R.id.sleep_report_pie_chat_view_pager, "field 'pieChartViewPager'", ViewPager.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.sleep_report_date_container, "field 'dateContainer'");
    }

    @Override
    public void unbind() {
        SleepReportActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.editButton = null;
        target.roomNameView = null;
        target.currentDateView = null;
        target.dateLeftButton = null;
        target.dateRightButton = null;
        target.pieChartViewPager = null;
        target.dateContainer = null;
    }
}
