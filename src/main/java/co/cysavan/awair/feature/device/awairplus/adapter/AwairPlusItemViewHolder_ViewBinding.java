/*
 * ButterKnife binding that fills the five view fields of an AwairPlusItemViewHolder from its row
 * view and later clears them. The constructor looks up each view by id in the item_awair_plus
 * layout. unbind drops the references and may run only once per binding.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairPlusItemViewHolder_ViewBinding implements Unbinder {
	private AwairPlusItemViewHolder target;

	public AwairPlusItemViewHolder_ViewBinding(AwairPlusItemViewHolder target, View source) {
		this.target = target;

		// Each lookup fails with an exception if the id is missing from the layout or the view has
		// another type; the quoted field name only labels that error message.
		target.iconView = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_icon, "field 'iconView'", ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_title, "field 'titleView'", TextView.class);
		target.shortcutView = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_ifttt_shortcut, "field 'shortcutView'", TextView.class);
		target.descriptionView = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_description, "field 'descriptionView'", TextView.class);
		target.gotoIcon = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_goto_icon, "field 'gotoIcon'", ImageView.class);
	}

	@Override
	public void unbind() {
		AwairPlusItemViewHolder target = this.target;
		// A second unbind throws, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the holder outlive its views without keeping them alive.
		target.iconView = null;
		target.titleView = null;
		target.shortcutView = null;
		target.descriptionView = null;
		target.gotoIcon = null;
	}
}
