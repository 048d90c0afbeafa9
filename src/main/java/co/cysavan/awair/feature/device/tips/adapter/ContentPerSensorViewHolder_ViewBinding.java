/*
 * Fills the eight view fields of a ContentPerSensorViewHolder by layout id, and nulls them on
 * unbind. Every lookup is required. A missing id, or a view of the wrong class, fails when the
 * binding is constructed, and a second unbind throws IllegalStateException.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

import com.daimajia.swipe.SwipeLayout;

public class ContentPerSensorViewHolder_ViewBinding implements Unbinder {
    private ContentPerSensorViewHolder target;

    public ContentPerSensorViewHolder_ViewBinding(ContentPerSensorViewHolder target, View source) {
        this.target = target;

        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_card_sol_btm_container, "field 'bottomContainer'", LinearLayout.class);
        // deleteButton is a plain View, so only its presence is checked.
        target.deleteButton = Utils.findRequiredView(source, R.id.iv_card_sol_delete, "field 'deleteButton'");
        // The layout must use the daimajia SwipeLayout class at this id, or the typed lookup
        // fails.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_card_sol, "field 'swipeLayout'", SwipeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_sol_title, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_sol_body, "field 'bodyTv'", TextView.class);
        target.heartIv = Utils.findRequiredViewAsType(source, R.id.iv_card_sol_heart, "field 'heartIv'", ImageView.class);
        target.shareIv = Utils.findRequiredViewAsType(source, R.id.iv_card_sol_share, "field 'shareIv'", ImageView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_card_sol_icon, "field 'iconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContentPerSensorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check catches a repeated unbind.
        this.target = null;

        target.bottomContainer = null;
        target.deleteButton = null;
        target.swipeLayout = null;
        target.titleTv = null;
        target.bodyTv = null;
        target.heartIv = null;
        target.shareIv = null;
        target.iconIv = null;
    }
}
