/*
 * Holds the views of a product card: a content container, a bottom container kept as a View, title
 * and body text, and a background image. All stay null until ContentProductViewHolder_ViewBinding
 * assigns them.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ContentProductViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout contentContainer;
    public View readMoreBtn;
    public TextView titleTv;
    public TextView bodyTv;
    public ImageView backgroundIv;

    protected ContentProductViewHolder(View itemView){
        super(itemView);
    }
}
