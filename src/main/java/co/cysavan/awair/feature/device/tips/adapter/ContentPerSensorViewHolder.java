/*
 * Holds the views of a per-sensor card: a SwipeLayout, a delete view, title and body text, and
 * three icon images. Each field is null until ContentPerSensorViewHolder_ViewBinding assigns it.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class ContentPerSensorViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout bottomContainer;
    public View deleteButton;
    public SwipeLayout swipeLayout;
    public TextView titleTv;
    public TextView bodyTv;
    public ImageView heartIv;
    public ImageView shareIv;
    public ImageView iconIv;

    protected ContentPerSensorViewHolder(View itemView) {
        super(itemView);
    }
}
