/*
 * Holder for a date section header row; ButterKnife.bind fills dateView from the inflated layout
 * through the matching generated binding class.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DateLabelViewHolder extends RecyclerView.ViewHolder {

    TextView dateView;

    public DateLabelViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
