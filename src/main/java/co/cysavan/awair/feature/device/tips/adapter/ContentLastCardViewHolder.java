/*
 * Holds the two footer text views of the list's last card. Both stay null until
 * ContentLastCardViewHolder_ViewBinding assigns them.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ContentLastCardViewHolder extends RecyclerView.ViewHolder {
    public TextView goFirstTv;
    public TextView loadMoreTv;

    protected ContentLastCardViewHolder(View itemView) {
        super(itemView);
    }
}
