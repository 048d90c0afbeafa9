/*
 * Holds the views of a partner card: a container layout, a bottom container kept as a plain View,
 * an icon and three text views. All stay null until ContentPartnerViewHolder_ViewBinding fills
 * them.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ContentPartnerViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout backgroundLayout;
    public View viewArticleBtn;
    public ImageView iconIv;
    public TextView titleTv;
    public TextView bodyTv;
    public TextView moreText;

    protected ContentPartnerViewHolder(View itemView) {
        super(itemView);
    }
}
