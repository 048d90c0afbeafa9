/*
 * Holds a date header item's label. ButterKnife.bind fills groupHeadTv through
 * DateLabelViewHolder_ViewBinding before TriggerHistoryAdapter sets its text.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DateLabelViewHolder extends RecyclerView.ViewHolder {

	TextView groupHeadTv;

	public DateLabelViewHolder(View v) {
		super(v);
		ButterKnife.bind(this, v);
	}
}
