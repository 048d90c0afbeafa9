/*
 * Fills the five view fields of a ContentProductViewHolder by layout id and nulls them on unbind.
 * A missing id or a wrong view class fails the required lookup, and a second unbind throws
 * IllegalStateException.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentProductViewHolder_ViewBinding implements Unbinder {
    private ContentProductViewHolder target;

    public ContentProductViewHolder_ViewBinding(ContentProductViewHolder target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.rl_card_product_content_container, "field 'contentContainer'", RelativeLayout.class);
        // Typed as View, so this lookup checks the id's presence only.
        target.readMoreBtn = Utils.findRequiredView(source, R.id.ll_card_product_bottom_container, "field 'readMoreBtn'");
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_product_title, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_product_body, "field 'bodyTv'", TextView.class);
        target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.rl_card_product_background, "field 'backgroundIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContentProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes this instance single-use for unbind.
        this.target = null;

        target.contentContainer = null;
        target.readMoreBtn = null;
        target.titleTv = null;
        target.bodyTv = null;
        target.backgroundIv = null;
    }
}
