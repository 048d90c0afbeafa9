/*
 * Fills and clears the two view fields of a SoundItemViewHolder. The constructor looks up each
 * field by id in the row view and fails if the view is missing or has the wrong type. unbind nulls
 * both fields.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SoundItemViewHolder_ViewBinding implements Unbinder {
    private SoundItemViewHolder target;

    public SoundItemViewHolder_ViewBinding(SoundItemViewHolder target, View source) {
        this.target = target;

        target.primaryText = Utils.findRequiredViewAsType(source, R.id.item_one_primary_txt, "field 'primaryText'", TextView.class);
        target.checkImage = Utils.findRequiredViewAsType(source, R.id.item_one_check, "field 'checkImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SoundItemViewHolder target = this.target;
        // unbind works only once because target is cleared. A second call throws instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryText = null;
        target.checkImage = null;
    }
}
