/*
 * Binds the two footer TextViews of a ContentLastCardViewHolder by layout id and clears both on
 * unbind. Either lookup fails if its id is missing or is not a TextView.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentLastCardViewHolder_ViewBinding implements Unbinder {
    private ContentLastCardViewHolder target;

    public ContentLastCardViewHolder_ViewBinding(ContentLastCardViewHolder target, View source) {
        this.target = target;

        target.goFirstTv = Utils.findRequiredViewAsType(source, R.id.tv_card_foot_go_first, "field 'goFirstTv'", TextView.class);
        target.loadMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_card_foot_load, "field 'loadMoreTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentLastCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any repeated unbind throws IllegalStateException above.
        this.target = null;

        target.goFirstTv = null;
        target.loadMoreTv = null;
    }
}
