package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.d_2;

import co.cysavan.awair.R;

import com.daimajia.swipe.SwipeLayout;

public class ContentPerSensorViewHolder_ViewBinding implements Unbinder {
    private ContentPerSensorViewHolder target;

    /**
     * Fills the target's fields from source by layout id; each quoted label must match its field
     * name.
     */
    public ContentPerSensorViewHolder_ViewBinding(ContentPerSensorViewHolder target, View source) {
        this.target = target;

        target.bottomContainer = d_2.b(source, R.id.ll_card_sol_btm_container, "field 'bottomContainer'", LinearLayout.class);
        // deleteButton is declared as a plain View, so this call passes no widget class; the
        // others pass their declared type.
        target.deleteButton = d_2.a(source, R.id.iv_card_sol_delete, "field 'deleteButton'");
        target.swipeLayout = d_2.b(source, R.id.swipe_card_sol, "field 'swipeLayout'", SwipeLayout.class);
        target.titleTv = d_2.b(source, R.id.tv_card_sol_title, "field 'titleTv'", TextView.class);
        target.bodyTv = d_2.b(source, R.id.tv_card_sol_body, "field 'bodyTv'", TextView.class);
        target.heartIv = d_2.b(source, R.id.iv_card_sol_heart, "field 'heartIv'", ImageView.class);
        target.shareIv = d_2.b(source, R.id.iv_card_sol_share, "field 'shareIv'", ImageView.class);
        target.iconIv = d_2.b(source, R.id.iv_card_sol_icon, "field 'iconIv'", ImageView.class);
    }
}
