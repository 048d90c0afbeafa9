/*
 * Holds the date button of one row; ButterKnife.bind fills dailyDateButton through the matching
 * binding class.
 */
package co.cysavan.awair.feature.device.trend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class TrendDailyDateItemHolder extends RecyclerView.ViewHolder {
    TextView dailyDateButton;

    public TrendDailyDateItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
