/*
 * Shows a list of DevicePreferenceItem rows in a RecyclerView and lets the user pick one.
 * onCreateViewHolder inflates a row into a DevicePreferenceItemViewHolder. onBindViewHolder copies
 * an item's icon, name, description and selected flag into that holder. A click on an unselected
 * row makes it the only selected item and reports it to the DevicePreferenceListener. The list
 * given to the constructor is shared state, because selection is written straight into its items.
 */
package co.cysavan.awair.feature.device.preference.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;

import java.util.List;

public class DevicePreferenceAdapter extends RecyclerView.Adapter {

  /**
   * Kept as passed in, so the caller's list and the adapter see the same items and the same
   * selection flags.
   */
  private List<DevicePreferenceItem> items;

  private DevicePreferenceListener listener;

  public DevicePreferenceAdapter(List<DevicePreferenceItem> items,
      DevicePreferenceListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The false argument leaves attaching the row to RecyclerView, which adds it to parent itself.
    return new DevicePreferenceItemViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_preference, parent,
            false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    final DevicePreferenceItem devicePreferenceItem = items.get(position);
    // The cast holds because onCreateViewHolder creates only this holder type, whatever viewType
    // is.
    final DevicePreferenceItemViewHolder devicePreferenceItemViewHolder =
        (DevicePreferenceItemViewHolder) holder;

    devicePreferenceItemViewHolder.icon.setImageResource(devicePreferenceItem.getIconResId());
    devicePreferenceItemViewHolder.nameView.setText(devicePreferenceItem.getName());
    devicePreferenceItemViewHolder.descriptionView.setText(devicePreferenceItem.getDescription());

    // Both branches set the state because holders are recycled: a row that showed a selected item
    // must lose its check mark when it is bound to an unselected one.
    if (devicePreferenceItem.isSelected()) {
      devicePreferenceItemViewHolder.itemView.setSelected(true);
      devicePreferenceItemViewHolder.checkView.setVisibility(View.VISIBLE);
    } else {
      devicePreferenceItemViewHolder.itemView.setSelected(false);
      devicePreferenceItemViewHolder.checkView.setVisibility(View.GONE);
    }

    devicePreferenceItemViewHolder.itemView.setOnClickListener(onClickedView -> {
      // Clicking a row that is already selected does nothing, so the listener fires only on a
      // change. For example, with three items and item 0 selected, clicking row 2 sets the flags
      // to false, false, true and reports item 2's id and name.
      if (!devicePreferenceItem.isSelected()) {
        // Select only the clicked item, deselect all others
        for (int j = 0; j < items.size(); j++) {
          DevicePreferenceItem item = items.get(j);
          if (position == j) {
            item.setSelected(true);
          } else {
            item.setSelected(false);
          }
        }

        listener.onItemSelected(devicePreferenceItem.getId(), devicePreferenceItem.getName());
      }
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
