/*
 * Fills the six view fields of a ContentPartnerViewHolder from the item view by layout id, and
 * nulls them on unbind. Every lookup is required, so a layout lacking one of these ids, or using
 * another view class, fails when the binding is built.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentPartnerViewHolder_ViewBinding implements Unbinder {
    private ContentPartnerViewHolder target;

    public ContentPartnerViewHolder_ViewBinding(ContentPartnerViewHolder target, View source) {
        this.target = target;

        target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.rl_card_partner_container, "field 'backgroundLayout'", RelativeLayout.class);
        // Only presence is checked here, because the field is typed as View.
        target.viewArticleBtn = Utils.findRequiredView(source, R.id.ll_card_partner_bottom_container, "field 'viewArticleBtn'");
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_card_partner, "field 'iconIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_partner_title, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_partner_body, "field 'bodyTv'", TextView.class);
        target.moreText = Utils.findRequiredViewAsType(source, R.id.card_partner_more_text, "field 'moreText'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentPartnerViewHolder target = this.target;
        // unbind works once: target is cleared next, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundLayout = null;
        target.viewArticleBtn = null;
        target.iconIv = null;
        target.titleTv = null;
        target.bodyTv = null;
        target.moreText = null;
    }
}
