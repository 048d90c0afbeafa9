/*
 * Shows the presenter's flat list of header, notification and load-more rows in a RecyclerView
 * laid out in SuperSLiM sections. getItemViewType derives each row's kind from which
 * NotificationItem field is set, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and sets section layout params from the item's position. Taps on
 * notification rows go to ItemClickListener, while merely binding a load-more row calls
 * LoadMoreListener with its cursor, so scrolling it into view starts the next fetch. setItems
 * swaps in the caller's list and refreshes every row.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.RequestBuilder;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.ANotification;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.StringUtil;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds the caller's list reference as given, so changes made to that list show only after a
     * notify call.
     */
    private List<NotificationItem> items;

    private ItemClickListener itemClickListener;
    private LoadMoreListener loadMoreListener;

    /**
     * The three view-type ids only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_NOTIFICATION = 2;
    private static final int ITEM_TYPE_LOAD_MORE = 3;

    public NotificationAdapter(Context context, ItemClickListener itemClickListener, LoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.itemClickListener = itemClickListener;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ITEM_TYPE_HEADER == viewType) {
            return new DateLabelViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_date_label, parent, false)
            );
        } else if (ITEM_TYPE_NOTIFICATION == viewType) {
            return new NotificationViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_notification, parent, false)
            );
        } else if (ITEM_TYPE_LOAD_MORE == viewType) {
            return new LoadMoreViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_notification_load_more, parent, false)
            );
        }

        // getItemViewType(int) only yields the three types above, so this line is reached only for other view
        // types.
        return null;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<NotificationItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds all visible rows; a visible load-more row is bound again and calls onLoadMore again.
     */
    public void setItems(List<NotificationItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        final NotificationItem item = items.get(position);

        if (ITEM_TYPE_HEADER == type) {
            DateHeader header = item.getHeader();
            ((DateLabelViewHolder)holder).dateView.setText(header.getDate());
        } else if (ITEM_TYPE_NOTIFICATION == type) {
            ANotification notification = item.getNotification();
            NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
            viewHolder.titleView.setText(notification.getTitle());
            viewHolder.descriptionView.setText(notification.getDescription());
            viewHolder.deviceNameView.setText(notification.getDeviceName());
            // Rows show the short time format, while section headers use the full formatDateTime
            // string.
            viewHolder.timeView.setText(TimestampUtil.formatDateTimeShort(notification.getTimestamp()));
            // INVISIBLE rather than GONE keeps the icon's space, and setting it on each bind also
            // hides an icon left over from a recycled holder.
            if (notification.getIconUrl() != null) {
                viewHolder.iconView.setVisibility(View.VISIBLE);
                RequestBuilder<Bitmap> thumbnailRequest = com.bumptech.glide.Glide.with(context).asBitmap();
                thumbnailRequest.load(new GlideUrl(notification.getIconUrl()));
                thumbnailRequest.into(viewHolder.iconView);
            } else {
                viewHolder.iconView.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on each bind so a recycled holder reports its current item,
            // not an earlier one.
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(item));
        } else if (ITEM_TYPE_LOAD_MORE == type) {
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            // Fetching the next page is a side effect of binding, so it fires on every bind of
            // this row.
            loadMoreListener.onLoadMore(item.getCursor());
        }

        // SuperSLiM section layout params for this item
        LayoutManager.LayoutParams lp = GridSLM.LayoutParams.from(holder.itemView.getLayoutParams());
        lp.setSlm(LinearSLM.ID);
        lp.setFirstPosition(item.getPosition());
        holder.itemView.setLayoutParams(lp);
    }

    /**
     * A header wins over a cursor, and a row with neither is treated as a notification; the
     * presenter's load-more row has only a cursor, so it maps to ITEM_TYPE_LOAD_MORE.
     */
    @Override
    public int getItemViewType(int position) {
        NotificationItem item = items.get(position);
        if (item.getHeader() != null) {
            return ITEM_TYPE_HEADER;
        } else if (!StringUtil.isNullOrEmpty(item.getCursor())) {
            return ITEM_TYPE_LOAD_MORE;
        } else {
            return ITEM_TYPE_NOTIFICATION;
        }
    }
}
