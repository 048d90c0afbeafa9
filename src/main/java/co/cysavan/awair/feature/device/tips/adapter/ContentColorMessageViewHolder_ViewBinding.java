/*
 * Binds the body TextView of a ContentColorMessageViewHolder from the item layout and clears it on
 * unbind. The lookup fails if the id is missing or is not a TextView.
 */
package co.cysavan.awair.feature.device.tips.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class ContentColorMessageViewHolder_ViewBinding implements Unbinder {
    private ContentColorMessageViewHolder target;

    public ContentColorMessageViewHolder_ViewBinding(ContentColorMessageViewHolder target, View source) {
        this.target = target;

        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_card_msg_body, "field 'bodyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentColorMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws at the check above.
        this.target = null;

        target.bodyTv = null;
    }
}
