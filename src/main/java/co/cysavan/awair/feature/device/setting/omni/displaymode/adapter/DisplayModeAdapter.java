/*
 * Shows DisplayModeItem rows in a RecyclerView, inflating item_omni_display_mode for each row and
 * reporting a tapped row's mode to a DisplayModeListener. The adapter keeps the list it was given,
 * not a copy. A caller that changes rows through getItems or setChecked must notify the adapter
 * itself before the rows redraw.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;

import java.util.List;

public class DisplayModeAdapter extends RecyclerView.Adapter<OmniDisplayModeItemViewHolder> {

  public interface DisplayModeListener {
    void onDisplayModeSelected(DisplayMode2 displayMode);
  }

  private final List<DisplayModeItem> items;

  private final DisplayModeListener listener;

  public DisplayModeAdapter(List<DisplayModeItem> items, DisplayModeListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public OmniDisplayModeItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_omni_display_mode, viewGroup, false);
    return new OmniDisplayModeItemViewHolder(v);
  }

  @Override
  public void onBindViewHolder(OmniDisplayModeItemViewHolder holder, int position) {
    final DisplayModeItem item = items.get(position);
    holder.titleView.setText(item.getTitleRes());
    holder.checkedView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    // The click only reports the mode and changes no checked state, so the listener decides which
    // row becomes checked.
    holder.itemView.setOnClickListener(v -> listener.onDisplayModeSelected(item.getMode()));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public List<DisplayModeItem> getItems() {
    return items;
  }
}
