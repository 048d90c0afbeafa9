/*
 * Holder for a notification row; ButterKnife.bind fills the icon, title, device name, time and
 * description views, which the adapter's onBindViewHolder then sets.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    ImageView iconView;

    TextView titleView;

    TextView deviceNameView;

    TextView timeView;

    TextView descriptionView;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
