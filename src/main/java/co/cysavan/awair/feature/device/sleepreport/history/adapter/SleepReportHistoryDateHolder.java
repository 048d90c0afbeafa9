/*
 * View holder for a month header row; ButterKnife.bind fills dateLabelView from the inflated
 * layout before the adapter sets its text.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SleepReportHistoryDateHolder extends RecyclerView.ViewHolder {
    TextView dateLabelView;
    public SleepReportHistoryDateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
