/*
 * Finds the history item's views once by id in the constructor so onBindViewHolder can set them
 * directly. findViewById leaves a field null when the inflated layout lacks that id.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;

public class TriggerHistoryViewHolder extends RecyclerView.ViewHolder {

	public TextView triggerNameText;
	public TextView updateDateText;
	public ImageView co2Icon;
	public ImageView vocIcon;
	public ImageView dustIcon;

	public TriggerHistoryViewHolder(View itemView) {
		super(itemView);
		this.triggerNameText = (TextView) itemView.findViewById(R.id.trigger_nm_tv);
		this.updateDateText = (TextView) itemView.findViewById(R.id.update_date_tv);
		// These three icon views receive drawables from the adapter's co, voc and dust arrays.
		this.co2Icon = (ImageView) itemView.findViewById(R.id.trigger_co2_iv);
		this.vocIcon = (ImageView) itemView.findViewById(R.id.trigger_voc_iv);
		this.dustIcon = (ImageView) itemView.findViewById(R.id.trigger_dust_iv);
	}
}
