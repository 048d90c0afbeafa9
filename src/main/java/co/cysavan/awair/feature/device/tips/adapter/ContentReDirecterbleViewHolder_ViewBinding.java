/*
 * Fills the eight view fields of a ContentReDirecterbleViewHolder from the item view by layout id
 * and nulls them on unbind. unbind may run once: the second call throws IllegalStateException,
 * because target is cleared during the first.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentReDirecterbleViewHolder_ViewBinding implements Unbinder {
    private ContentReDirecterbleViewHolder target;

    public ContentReDirecterbleViewHolder_ViewBinding(ContentReDirecterbleViewHolder target, View source) {
        this.target = target;

        // Every lookup is required and typed. If the layout lacks an id, or holds a different
        // class there, construction fails and names the field in the message.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.rl_card_redirectable_content_container, "field 'contentContainer'", RelativeLayout.class);
        // The bottom container is held as a plain View, so only its presence is checked.
        target.readMoreBtn = Utils.findRequiredView(source, R.id.ll_card_redirectable_bottom_container, "field 'readMoreBtn'");
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_card_redirectable_icon, "field 'iconIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_redirectable_title, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_redirectable_body, "field 'bodyTv'", TextView.class);
        target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.rl_card_redirectable_background, "field 'backgroundIv'", ImageView.class);
        target.backgroundDim = Utils.findRequiredViewAsType(source, R.id.rl_card_redirectable_background_dim, "field 'backgroundDim'", RelativeLayout.class);
        target.moreText = Utils.findRequiredViewAsType(source, R.id.redirectable_more_text, "field 'moreText'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentReDirecterbleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so the check above rejects later calls.
        this.target = null;

        target.contentContainer = null;
        target.readMoreBtn = null;
        target.iconIv = null;
        target.titleTv = null;
        target.bodyTv = null;
        target.backgroundIv = null;
        target.backgroundDim = null;
        target.moreText = null;
    }
}
