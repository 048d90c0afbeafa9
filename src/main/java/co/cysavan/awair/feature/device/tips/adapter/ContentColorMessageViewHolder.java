/*
 * Holds the single body text view of a color message card. bodyTv is null until
 * ContentColorMessageViewHolder_ViewBinding assigns it.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ContentColorMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView bodyTv;

    protected ContentColorMessageViewHolder(View itemView) {
        super(itemView);
    }
}
