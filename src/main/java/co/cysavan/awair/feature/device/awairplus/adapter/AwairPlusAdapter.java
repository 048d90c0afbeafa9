/*
 * Shows a list of partner and device entries as RecyclerView rows, each built from an
 * AwairPlusItem and inflated from the item_awair_plus layout. onBindViewHolder copies the item's
 * icon, title and description into the row, shows the shortcut label for device entries, and sends
 * row clicks to the AwairPlusItemListener. The gotoIconEnabled flag is shared by every row and
 * dims the trailing icon when false.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;

import java.util.List;

public class AwairPlusAdapter extends RecyclerView.Adapter {
	private List<AwairPlusItem> items;
	private AwairPlusItemListener listener;
	private boolean gotoIconEnabled = true;

	public AwairPlusAdapter(List<AwairPlusItem> items, AwairPlusItemListener listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View root = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_awair_plus, parent, false);

		return new AwairPlusItemViewHolder(root);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AwairPlusItemViewHolder viewHolder = (AwairPlusItemViewHolder) holder;

		// The lambda below captures this item, so a recycled holder's click always reports the
		// entry it was last bound to.
		final AwairPlusItem item = items.get(position);
		viewHolder.iconView.setImageResource(item.getIconRes());
		viewHolder.titleView.setText(item.getTitle());
		viewHolder.descriptionView.setText(item.getDescription());

		if (item.getDevice() != null) {
			viewHolder.shortcutView.setVisibility(View.VISIBLE);
		} else if (item.getPartner() != null) {
			viewHolder.shortcutView.setVisibility(View.GONE);
		}

		// Alpha 0.5 when disabled, 1 when enabled; this only dims the icon and does not block the
		// click.
		viewHolder.gotoIcon.setAlpha(gotoIconEnabled ? 1f : 0.5f);

		viewHolder.itemView.setOnClickListener(view -> {
			// A device is checked first, so an item holding both a device and a partner reports
			// only the device.
			if (item.getDevice() != null) {
				listener.onDeviceSelected(item.getDevice());
			} else if (item.getPartner() != null) {
				listener.onPartnerSelected(item.getPartner());
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setGotoIconEnabled(boolean enabled) {
		this.gotoIconEnabled = enabled;
		// Rebinds every row so the new alpha reaches rows already on screen, not only rows bound
		// later.
		notifyDataSetChanged();
	}
}
