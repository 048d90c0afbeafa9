/*
 * Backs a RecyclerView list of thermostat rows followed by one fixed log-out row. setItems
 * replaces the item list and redraws everything. getItemCount reports one more row than there are
 * items, and getItemViewType marks the position equal to the item count as type 2, so
 * onCreateViewHolder inflates the log-out layout there and the thermostat layout elsewhere.
 * onBindViewHolder fills each thermostat row from its NestItemModel and sends taps to the item
 * listener, while the log-out row sends taps to the log-out listener. getDeviceIds and getRules
 * read data back from the current items.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.api.model.nest.ANestThermostat;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;
import java.util.List;

public class NestItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so before setItems runs the list shows only the log-out row.
     */
    private List<NestItemModel> items = new ArrayList<>();

    private NestItemClickListener itemClickListener;
    private NestLogOutListener logOutListener;

    public NestItemAdapter(NestItemClickListener clickListener, NestLogOutListener logOutListener) {
        this.itemClickListener = clickListener;
        this.logOutListener = logOutListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nest_list, parent, false);
            return new NestItemViewHolder(view);
        } else if (2 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nest_log_out, parent, false);
            return new NestLogOutViewHolder(view);
        }

        return null;
    }

    public List<String> getDeviceIds() {
        List<String> deviceIds = new ArrayList<>();
        for (NestItemModel model : items) {
            // Every item is expected to carry a thermostat, since getThermostat is dereferenced
            // without a null check.
            deviceIds.add(model.getThermostat().getDeviceId());
        }
        return deviceIds;
    }

    public List<ARule> getRules() {
        List<ARule> rules = new ArrayList<>();
        for (NestItemModel model : items) {
            // Items without a rule are skipped, so this list can be shorter than the one from
            // getDeviceIds.
            if (model.getRule() != null) {
                rules.add(model.getRule());
            }
        }
        return rules;
    }

    @Override
    public int getItemCount() {
        // The extra row is the log-out row: with 3 items the count is 4, positions 0 to 2 are
        // thermostats and position 3 is log-out.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (1 == getItemViewType(position)) {
            NestItemModel nestItemModel = items.get(position);
            ANestThermostat nestThermostat = nestItemModel.getThermostat();
            ARule rule = nestItemModel.getRule();

            NestItemViewHolder vh = (NestItemViewHolder) holder;
            vh.deviceNmTv.setTypeface(TypefaceManager.getLocalizedRegularTypeface());
            vh.deviceNmTv.setText(nestThermostat.getNameLong());

            // Set again on every bind because holders are recycled, so the lambda always refers to
            // the model now shown in this row.
            vh.itemView.setOnClickListener((View view) -> {
                itemClickListener.onItemClick(nestItemModel);
            });

            // The check mark appears only when the thermostat has a rule attached.
            if (rule != null) {
                vh.checkIv.setVisibility(View.VISIBLE);
            } else {
                vh.checkIv.setVisibility(View.GONE);
            }

        } else if (2 == getItemViewType(position)) {
            NestLogOutViewHolder vh = (NestLogOutViewHolder) holder;

            vh.logOutBtn.setOnClickListener((View view) -> {
                logOutListener.onLogOutClick();
            });
        }
    }

    public void setItems(List<NestItemModel> nestThermostats) {
        // Keeps the caller's list object itself rather than a copy, so later changes to that list
        // show up here after the next redraw.
        items = nestThermostats;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the log-out button.
        if (position == items.size()) {
            return 2;
        }

        return 1;
    }
}
