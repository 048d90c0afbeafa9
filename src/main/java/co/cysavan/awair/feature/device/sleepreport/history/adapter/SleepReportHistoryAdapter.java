/*
 * Shows the presenter's history rows in a RecyclerView laid out by SuperSLiM, as month headers
 * followed by day rows. Each row's enum type maps to one of two view types, which picks the holder
 * and layout, and binding fills that holder from the item. Every bound view gets layout params
 * whose first position is the row's header index, which is how rows are grouped into sections. The
 * day whose timestamp equals the one given at construction is drawn highlighted, and taps on day
 * rows go to the click listener.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.List;

public class SleepReportHistoryAdapter extends RecyclerView.Adapter {
    private final SleepReportHistoryClickListener listener;

    private List<SleepReportHistoryItem> items = new ArrayList<>();
    /**
     * Compared with each day row's timestamp by exact string equality to choose the highlight.
     */
    private String selectedTimestamp;

    /**
     * View type ids returned by getItemViewType for the two item types.
     */
    private static final int DATE_LABEL =  1;
    private static final int HISTORY = 2;

    public SleepReportHistoryAdapter (SleepReportHistoryClickListener listener, String selectedTimestamp) {
        this.listener = listener;
        this.selectedTimestamp = selectedTimestamp;
    }

    /**
     * Keeps the given list itself and redraws every row; the list must not be null, because
     * getItemCount calls size on it.
     */
    public void setItems(List<SleepReportHistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<SleepReportHistoryItem> getItems() {
        return this.items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (DATE_LABEL == viewType) {
            return new SleepReportHistoryDateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_history_date, parent, false));
        } else if (HISTORY == viewType) {
            return new SleepReportHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_history, parent, false));
        }
        // Reached only for a view type other than the two above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SleepReportHistoryItem item = items.get(position);
        int itemType = getItemViewType(position);

        if (DATE_LABEL == itemType) {
            SleepReportHistoryDateHolder viewHolder = (SleepReportHistoryDateHolder) holder;
            viewHolder.dateLabelView.setText(item.getDateHeader().getDate());

        } else if (HISTORY == itemType) {
            SleepReportHistoryHolder viewHolder = (SleepReportHistoryHolder) holder;

            viewHolder.dayOfWeekView.setText(item.getDayOfWeek());
            viewHolder.dayOfMonthView.setText(String.valueOf(item.getDayOfMonth()));

            // Set UI for the cases when history data is null and when
            // there is a history data of the day.
            if (null != item.getScore()) {
                viewHolder.scoreView.setText(String.valueOf(item.getScore()));
                viewHolder.scoreColorCircleView.setBackgroundColor(item.getColor());
                viewHolder.nodataView.setVisibility(View.GONE);
                viewHolder.scoreContainer.setVisibility(View.VISIBLE);

            } else {
                // Each branch sets both visibilities because a recycled holder keeps the previous
                // row's settings.
                viewHolder.nodataView.setVisibility(View.VISIBLE);
                viewHolder.scoreContainer.setVisibility(View.GONE);
            }

            // Highlight the selected view with a different text color.
            if (item.getTimestamp().equals(selectedTimestamp)) {
                viewHolder.dayOfWeekView.setTextColor(
                        viewHolder.dayOfWeekView.getContext().getResources().getColor(R.color.awair_azure));
                viewHolder.dayOfMonthView.setTextColor(
                        viewHolder.dayOfWeekView.getContext().getResources().getColor(R.color.awair_azure));
            } else {
                // Colors are reset for unselected rows so a recycled holder drops an old
                // highlight; day of week and day of month use different grays.
                viewHolder.dayOfWeekView.setTextColor(
                        viewHolder.dayOfWeekView.getContext().getResources().getColor(R.color.awair_gray_7));
                viewHolder.dayOfMonthView.setTextColor(viewHolder.dayOfMonthView
                        .getContext().getResources().getColor(R.color.awair_gray_9));
            }

            // Set on every bind so a recycled view reports the item it now shows.
            viewHolder.itemView.setOnClickListener(view -> listener.onItemClick(item));
        }

        // Applies to header and day rows alike: each uses the linear section manager and points at
        // its section's first row, the header index copied in by the presenter.
        LayoutManager.LayoutParams layoutParams = GridSLM.LayoutParams.from(holder.itemView.getLayoutParams());
        layoutParams.setSlm(LinearSLM.ID);
        layoutParams.setFirstPosition(item.getPosition());
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemViewType(int position) {
        SleepReportHistoryItem item = items.get(position);
        if (SleepReportHistoryItemType.DATE_LABEL == item.getType()) {
            return DATE_LABEL;
        } else if (SleepReportHistoryItemType.HISTORY == item.getType()) {
            return HISTORY;
        }
        // Falls back to the base type for an item whose type is neither enum value.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
