package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple ViewHolder for use by Adapters when inflating headers.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binds nothing; the inflated header layout is static.
     */
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
