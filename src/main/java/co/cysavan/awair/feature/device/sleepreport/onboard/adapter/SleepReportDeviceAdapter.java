/*
 * Shows a list of onboarding rows in a RecyclerView, each a header, a loading indicator or a
 * device row. getItemViewType maps the item's OnboardItemType to an int view type,
 * onCreateViewHolder inflates the matching layout and holder for that int, and onBindViewHolder
 * fills in only device rows, with name, location and subscription text. Taps on a device row go to
 * the ItemClickListener given at construction.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepReportDeviceAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_DEVICE = 3;

    /**
     * Starts empty, so getItemCount is 0 before setItems; setItems replaces the whole list rather
     * than copying it.
     */
    private List<SleepReportOnboardItem> items = new ArrayList<>();
    private final ItemClickListener listener;

    public SleepReportDeviceAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is not one of the three constants.
        RecyclerView.ViewHolder holder = null;
        if (VIEW_TYPE_HEADER == viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_onboard_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (VIEW_TYPE_LOADING == viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_onboard_loading, parent, false);
            holder = new LoadingViewHolder(v);
        } else if (VIEW_TYPE_DEVICE == viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_onboard_device_holder, parent, false);
            holder = new SleepReportDeviceItemHolder(v);
        }
        return holder;
    }

    public List<SleepReportOnboardItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list appear only after another notify
     * call; notifyDataSetChanged redraws every row.
     */
    public void setItems(List<SleepReportOnboardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder w, int i) {
        // Recomputed from the item so the cast below matches the holder that was created for this
        // position.
        int type = getItemViewType(i);
        SleepReportOnboardItem item = items.get(i);

        if (VIEW_TYPE_HEADER == type) {
            HeaderViewHolder holder = (HeaderViewHolder) w;
        } else if (VIEW_TYPE_LOADING == type) {
            LoadingViewHolder holder = (LoadingViewHolder) w;
        } else if (VIEW_TYPE_DEVICE == type) {
            SleepReportDeviceItemHolder holder = (SleepReportDeviceItemHolder) w;
            Context context = holder.itemView.getContext();
            holder.nameView.setText(item.getName());

            // Both visibility states are set because holders are recycled; without this, a row
            // with no location would keep a previous row's visible text. GONE also removes the
            // view's space.
            if (!StringUtil.isNullOrEmpty(item.getLocation())) {
                holder.locationView.setVisibility(View.VISIBLE);
                holder.locationView.setText(item.getLocation());
            } else {
                holder.locationView.setVisibility(View.GONE);
            }

            // Selected state and text are set together in both branches so a recycled holder never
            // keeps the other subscription state.
            if (item.isSubscribed()) {
                holder.subscribeView.setSelected(true);
                holder.subscribeView.setText(context.getResources().getString(R.string.sleep_report_onboard_subscribed));
            } else {
                holder.subscribeView.setSelected(false);
                holder.subscribeView.setText(context.getResources().getString(R.string.sleep_report_onboard_not_subscribed));
            }

            // Replaced on each bind, so the lambda reports the item bound most recently to this
            // holder.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose type is null or unmatched falls through to the base class's default view
        // type.
        SleepReportOnboardItem item = items.get(position);
        if (OnboardItemType.HEADER == item.getType()) {
            return VIEW_TYPE_HEADER;
        } else if (OnboardItemType.LOADING == item.getType()) {
            return VIEW_TYPE_LOADING;
        } else if (OnboardItemType.DEVICE == item.getType()) {
            return VIEW_TYPE_DEVICE;
        } else
            return super.getItemViewType(position);
    }
}
