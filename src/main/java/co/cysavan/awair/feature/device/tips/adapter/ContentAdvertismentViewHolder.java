/*
 * Holds the views of an advertisement card for a RecyclerView row. The protected constructor only
 * stores the item view. Every public field stays null until
 * ContentAdvertismentViewHolder_ViewBinding fills it.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ContentAdvertismentViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout contentContainer;
    public View readMoreBtn;
    public ImageView iconIv;
    public TextView iconTitle;
    public TextView titleTv;
    public TextView bodyTv;
    public TextView moreText;
    public ImageView backgroundIv;
    public RelativeLayout backgroundDim;


    protected ContentAdvertismentViewHolder(View itemView){
        super(itemView);
    }
}
