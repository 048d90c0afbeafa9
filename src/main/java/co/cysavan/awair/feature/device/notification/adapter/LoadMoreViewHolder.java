/*
 * Holder for the load-more row; it binds no views, and binding it in the adapter is what triggers
 * the next-page load.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
