/*
 * Shows a list of Measurement items as Wi-Fi rows in a RecyclerView. Each bound row shows the
 * item's label as the name. The lock icon is hidden when the unit is "None". One of four signal
 * icons is chosen from the absolute value. Tapping a row's container passes that row's item to the
 * WifiSelectListener given at construction. The adapter keeps the caller's list reference and
 * reads it by position on every bind.
 */
package co.cysavan.awair.adapter.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.model.Measurement;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to load the signal drawables from resources during binding.
     */
    private Context context;

    private WifiSelectListener listener;

    /**
     * Read by position in onBindViewHolder and sized in getItemCount; entries may be null, and
     * null entries skip content binding.
     */
    private ArrayList<Measurement> items;

    public WifiListAdapter(Context context, WifiSelectListener listener, ArrayList<Measurement> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WifiListItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false)
        );
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only WifiListItemViewHolder for every
        // view type.
        WifiListItemViewHolder holder = (WifiListItemViewHolder) viewHolder;
        // The typeface is applied before the null check, so it is set even for rows whose item is
        // null.
        holder.wifiName.setTypeface(TypefaceManager.getLocalizedRegularTypeface());

        Measurement item = items.get(position);

        if (null != item) {
            holder.wifiName.setText(item.getLabel());

            // The unit is the receiver of equals, so it must be non-null for any non-null item.
            if (item.getUnit().equals("None")) {
                holder.wifiSecurity.setVisibility(View.GONE);
            } else {
                holder.wifiSecurity.setVisibility(View.VISIBLE);
            }

            // Unboxing into Math.abs requires a non-null value, and the thresholds compare
            // magnitudes with a strict greater-than. For example, -80 gives 80 and one bar, -75
            // gives 75 and two bars, -30 gives three bars, and -20 gives the full icon.
            Integer itemSignal = item.getValue();
            if (Math.abs(itemSignal) > 75)
            {
                // 1 level signal
                holder.wifiSignal.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi_signal_1));
            } else if (Math.abs(itemSignal) > 50) {
                // 2 levels signal
                holder.wifiSignal.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi_signal_2));
            } else if (Math.abs(itemSignal) > 25) {
                // 3 levels signal
                holder.wifiSignal.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi_signal_3));
            } else {
                // full signal
                holder.wifiSignal.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi_signal_full));
            }

            // The lambda captures the item bound at this position, so the listener gets that
            // object even if the list changes before the tap.
            holder.wifiItemContainer.setOnClickListener(view -> {
                listener.onWifiSelected(item);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, so each of them still gets a row.
        return items.size();
    }


}
