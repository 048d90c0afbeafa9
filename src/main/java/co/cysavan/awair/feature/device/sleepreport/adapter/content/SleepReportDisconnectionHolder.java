/*
 * View holder for the disconnection row, with an image view, a title view and a description view.
 * ButterKnife.bind in the constructor fills these package-private fields by id.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SleepReportDisconnectionHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView descriptionView;

    public SleepReportDisconnectionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
