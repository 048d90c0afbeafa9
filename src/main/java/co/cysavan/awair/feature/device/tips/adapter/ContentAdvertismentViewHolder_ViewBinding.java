/*
 * Fills each view field of a ContentAdvertismentViewHolder by looking up its layout id in the
 * given item view, and clears them again on unbind. unbind may run once per instance: a second
 * call throws IllegalStateException, because target is already null by then.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentAdvertismentViewHolder_ViewBinding implements Unbinder {
    private ContentAdvertismentViewHolder target;

    public ContentAdvertismentViewHolder_ViewBinding(ContentAdvertismentViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. Butter Knife's Utils fails when the id is missing from the
        // layout or the view has another class, and the quoted field name goes into the error
        // message.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.rl_card_ad_content_container, "field 'contentContainer'", RelativeLayout.class);
        // readMoreBtn is typed as a plain View, so its lookup checks only that the id exists, not
        // its class.
        target.readMoreBtn = Utils.findRequiredView(source, R.id.ll_card_ad_bottom_container, "field 'readMoreBtn'");
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_card_ad_icon, "field 'iconIv'", ImageView.class);
        target.iconTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_ad_icontitle, "field 'iconTitle'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_ad_title, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_ad_body, "field 'bodyTv'", TextView.class);
        target.moreText = Utils.findRequiredViewAsType(source, R.id.card_ad_more_text, "field 'moreText'", TextView.class);
        target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.rl_card_ad_background, "field 'backgroundIv'", ImageView.class);
        target.backgroundDim = Utils.findRequiredViewAsType(source, R.id.rl_card_ad_background_dim, "field 'backgroundDim'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContentAdvertismentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails the check above instead of
        // nulling fields twice.
        this.target = null;

        target.contentContainer = null;
        target.readMoreBtn = null;
        target.iconIv = null;
        target.iconTitle = null;
        target.titleTv = null;
        target.bodyTv = null;
        target.moreText = null;
        target.backgroundIv = null;
        target.backgroundDim = null;
    }
}
