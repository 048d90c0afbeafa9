/*
 * A RecyclerView holder for rows that bind no child views, only the item view.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View v) {
        super(v);
    }
}
