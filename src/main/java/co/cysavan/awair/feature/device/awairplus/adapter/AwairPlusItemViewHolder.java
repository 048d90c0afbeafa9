/*
 * Holds the views of one Awair Plus list row for AwairPlusAdapter. The fields are package-private
 * so that ButterKnife.bind, called from the constructor, can fill them through the generated
 * AwairPlusItemViewHolder_ViewBinding.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class AwairPlusItemViewHolder extends RecyclerView.ViewHolder {
	ImageView iconView;
	TextView titleView;
	TextView descriptionView;
	ImageView gotoIcon;
	TextView shortcutView;

	public AwairPlusItemViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
