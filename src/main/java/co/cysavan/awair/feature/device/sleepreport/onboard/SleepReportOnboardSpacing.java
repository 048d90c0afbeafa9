/*
 * Margin provider for the onboarding list's dividers, which reads the activity's adapter to find
 * the last position.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

// Divider margins: 20dp on inner items, none on the first and last item.
class SleepReportOnboardSpacing implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
    final SleepReportOnboardActivity activity;

    SleepReportOnboardSpacing(SleepReportOnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Reads the adapter's current items on every call, so it needs the adapter set and
        // getItems non-null. For example, with 5 items, positions 0 and 4 get no inset.
        if (position == 0 || position == activity.adapter.getItems().size() - 1) {
            return 0;
        }
        return DisplayHelper.dpToPx(20.0F, activity.getResources());
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // The right edge is always flush.
        return 0;
    }
}
