package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple ViewHolder for use by Adapters when showing a Loading state.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binds nothing; the inflated loading layout is static.
     */
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
