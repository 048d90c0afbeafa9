/*
 * Shows a list of display-mode choices in a RecyclerView, one row per DisplayModeItem, and reports
 * the tapped row's mode to a listener. onCreateViewHolder inflates a row into a view holder,
 * onBindViewHolder fills that row from the item at its position, and getItemCount sizes the list
 * from the same list given to the constructor. The adapter never changes which item is checked;
 * the listener has to supply new items for the check mark to move.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.SettingsEnums;

import java.util.List;

public class AwairDisplayModeAdapter extends RecyclerView.Adapter<AwairDisplayModeItemViewHolder> {
  private final List<DisplayModeItem> items;
  private final OnModeSelectedListener listener;

  public AwairDisplayModeAdapter(List<DisplayModeItem> items,
      OnModeSelectedListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override public void onBindViewHolder(AwairDisplayModeItemViewHolder holder,
      int position) {
    DisplayModeItem item = items.get(position);

    holder.iconView.setImageResource(item.getIconRes());
    holder.titleView.setText(item.getTitleRes());
    // GONE rather than INVISIBLE, so an unchecked row leaves no empty space where the check mark
    // would be.
    holder.checkImageView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

    // The click listener is set again on every bind, so a recycled row reports the mode of the
    // item it now shows rather than the item it showed before.
    holder.itemView.setOnClickListener(view -> listener.onModeSelected(item.getModeOption()));
  }

  @Override
  public AwairDisplayModeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AwairDisplayModeItemViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_awair_display_mode, parent, false));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public interface OnModeSelectedListener{
    void onModeSelected(SettingsEnums.DisplayMode2 displayMode);
  }
}
