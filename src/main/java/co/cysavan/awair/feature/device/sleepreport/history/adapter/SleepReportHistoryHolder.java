/*
 * View holder for one day row, holding the day texts, the no-data view and the score container
 * with its colored circle.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.pavlospt.CircleView;

public class SleepReportHistoryHolder extends RecyclerView.ViewHolder {
    TextView dayOfWeekView;
    TextView dayOfMonthView;
    View nodataView;
    View scoreContainer;
    CircleView scoreColorCircleView;
    TextView scoreView;

    public SleepReportHistoryHolder(View itemView) {
        super(itemView);
        // Binding must come first, because the circle field stays null until ButterKnife fills it.
        ButterKnife.bind(this, itemView);

        // Hide the circle's texts and clear its stroke and fill colors.
        scoreColorCircleView.setShowSubtitle(false);
        scoreColorCircleView.setShowTitle(false);
        // A color of 0 is fully transparent in ARGB, so only the background color the adapter sets
        // is visible.
        scoreColorCircleView.setStrokeColor(0);
        scoreColorCircleView.setFillColor(0);
    }
}
