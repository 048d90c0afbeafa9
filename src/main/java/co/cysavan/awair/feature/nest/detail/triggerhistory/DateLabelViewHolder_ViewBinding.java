/*
 * Binding class that ButterKnife uses for DateLabelViewHolder. It points groupHeadTv at the
 * R.id.group_header_tv TextView and fails during construction if that view is missing or of
 * another type.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.cysavan.awair.R;

public class DateLabelViewHolder_ViewBinding implements Unbinder {
	private DateLabelViewHolder target;

	public DateLabelViewHolder_ViewBinding(DateLabelViewHolder target, View source) {
		this.target = target;

		target.groupHeadTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.group_header_tv, "field 'groupHeadTv'", TextView.class);
	}

	@Override public void unbind() {
		DateLabelViewHolder target = this.target;
		// unbind works only once: the target is cleared first, so a second call throws, and the
		// holder's view reference is dropped.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.groupHeadTv = null;
	}
}
