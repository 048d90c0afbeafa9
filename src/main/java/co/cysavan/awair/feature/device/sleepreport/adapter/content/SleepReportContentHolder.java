/*
 * View holder for a content row, with an image view, a title view and a description view.
 * ButterKnife.bind in the constructor fills these package-private fields through the matching
 * _ViewBinding class.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SleepReportContentHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView descriptionView;

    public SleepReportContentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
