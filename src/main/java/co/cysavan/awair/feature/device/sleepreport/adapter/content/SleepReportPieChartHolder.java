/*
 * View holder for the chart row, holding a sleep-time text view and a SleepReportPieChart.
 * ButterKnife.bind sets both in the constructor.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.feature.device.sleepreport.models.SleepReportPieChart;

public class SleepReportPieChartHolder extends RecyclerView.ViewHolder {
    TextView sleepTimeView;
    SleepReportPieChart pieChart;

    public SleepReportPieChartHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
