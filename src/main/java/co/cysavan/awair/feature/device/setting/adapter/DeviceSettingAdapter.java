/*
 * Feeds a RecyclerView with one row per DeviceSettings entry, inflating item_device_setting for
 * each row and binding the serial number, the nickname and a divider into it. A row tap is passed
 * to the SettingItemListener as the adapter position, and callers can map that position back to
 * its entry through getItem.
 */
package co.cysavan.awair.feature.device.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.model.DeviceSettings;

import java.util.List;

public class DeviceSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference, so its size and order decide the item count and what each
     * position means.
     */
    private List<DeviceSettings> items;
    private SettingItemListener listener;

    public DeviceSettingAdapter(SettingItemListener listener, List<DeviceSettings> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_device_setting, parent, false);
        return new DeviceSettingItemViewHolder(view);
    }

    public DeviceSettings getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final DeviceSettings item = items.get(position);
        DeviceSettingItemViewHolder holder = (DeviceSettingItemViewHolder) vh;

        // A null serial number hides the title with GONE, so the row shrinks to the nickname line.
        // The else branch must set VISIBLE again because a recycled holder may still carry GONE
        // from an earlier row.
        if (item.getSerialNumber() == null) {
            holder.deviceSettingTitle.setVisibility(View.GONE);
        } else {
            holder.deviceSettingTitle.setVisibility(View.VISIBLE);
            holder.deviceSettingTitle.setText(item.getSerialNumber());
        }

        holder.deviceSettingDescription.setText(item.getNickname());

        // Only position size minus one drops its divider. In a three-item list, positions 0 and 1
        // show it and position 2 does not.
        if (position == items.size() - 1) {
            // Hide divider if it is the last item
            holder.deviceSettingDivider.setVisibility(View.GONE);
        } else {
            // Display divider otherwise
            holder.deviceSettingDivider.setVisibility(View.VISIBLE);
        }

        // The listener receives the position captured when this row was bound.
        holder.deviceSettingContainer.setOnClickListener(view -> {
            listener.onItemClick(position);
        });
    }
}
