/*
 * Shows a sleep report as a RecyclerView list of mixed rows. getItemViewType maps each
 * SleepReportItem's type to an int from 1 to 7, onCreateViewHolder inflates the layout and holder
 * for that int, and onBindViewHolder fills the holder from the same item. setItems replaces the
 * whole list and rebinds every row. Each time a content row is inflated, its default bottom
 * padding is saved in a shared field that later content binds read. Trend rows pass their item's
 * timestamp to the ContentClickListener.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.RequestBuilder;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportChartData;
import co.cysavan.awair.feature.device.tips.adapter.SimpleViewHolder;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepReportAdapter extends RecyclerView.Adapter {
  /**
   * Gets trend row clicks; set once in the constructor.
   */
  private final ContentClickListener listener;
  /**
   * Used for string resources in pie chart binds and as the owner of Glide requests.
   */
  private Context context;
  /**
   * Starts empty so getItemCount returns 0 before setItems runs; setItems keeps the caller's list
   * reference itself.
   */
  private List<SleepReportItem> items;
  /**
   * Default bottom padding of the content layout, captured in onCreateViewHolder; it stays 0 until
   * a content row has been inflated.
   */
  private int contentPaddingBottom;

  public SleepReportAdapter(Context context, ContentClickListener listener) {
    this.context = context;
    this.items = new ArrayList<>();
    this.listener = listener;
  }

  /**
   * The numbers here must match getItemViewType. Types 1 and 2 share the pie chart layout and
   * holder and differ only in how they are bound.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (1 == viewType) {
      return new SleepReportPieChartHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sleep_report_pie_chart, parent, false));
    } else if (2 == viewType) {
      return new SleepReportPieChartHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sleep_report_pie_chart, parent, false));
    } else if (3 == viewType) {
      return new SimpleViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.card_load_more, parent, false));
    } else if (4 == viewType) {
      return new SleepReportHeaderHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sleep_report_header, parent, false));
    } else if (5 == viewType) {
      View contentView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_sleep_report_content, parent, false);
      // Read before any bind changes the padding, so it holds the layout's own value that binds
      // later restore on recycled views.
      contentPaddingBottom = contentView.getPaddingBottom();
      return new SleepReportContentHolder(contentView);
    } else if (6 == viewType) {
      return new SleepReportDisconnectionHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sleep_report_disconnection, parent, false));
    } else if (7 == viewType) {
      return new SleepReportTrendHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sleep_report_view_trend, parent, false));
    }

    return null;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Stores the new list and calls notifyDataSetChanged with no diffing, so every visible row is
   * bound again.
   */
  public void setItems(List<SleepReportItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // Derives the type again from the item at this position, so the cast below matches the holder
    // that onCreateViewHolder made for it.
    int viewType = getItemViewType(position);
    final SleepReportItem item = items.get(position);

    if (1 == viewType) {
      SleepReportPieChartHolder chartHolder = (SleepReportPieChartHolder) holder;
      SleepReportChartData chartData = item.getSummary();
      chartHolder.pieChart.showReport(chartData);

      String scoreText = chartData.getTitle();
      String sleepTimeText = chartData.getSubtitle();

      chartHolder.sleepTimeView.setVisibility(View.VISIBLE);
      // The sleep time text is set only when both title and subtitle are non-empty; otherwise the
      // view keeps whatever text it already had.
      if (!StringUtil.isNullOrEmpty(scoreText) && !StringUtil.isNullOrEmpty(sleepTimeText)) {
        chartHolder.sleepTimeView.setText(
            context.getResources().getString(R.string.sleep_report_sleep_time, scoreText, sleepTimeText));
      }
    } else if (2 == viewType) {
      SleepReportPieChartHolder chartHolder = (SleepReportPieChartHolder) holder;
      chartHolder.pieChart.showLoading();
      // The loading variant hides the sleep time line but keeps its space, so the row's height
      // does not jump when real data arrives.
      chartHolder.sleepTimeView.setVisibility(View.INVISIBLE);
    } else if (3 == viewType) {
      SimpleViewHolder loadingHolder = (SimpleViewHolder) holder;
    } else if (4 == viewType) {
      SleepReportHeaderHolder headerHolder = (SleepReportHeaderHolder) holder;
      // Literal text wins over a resource id, and an id of 0 means unset; if both are missing, the
      // view keeps its previous text.
      if (!StringUtil.isNullOrEmpty(item.getTitle())) {
        headerHolder.titleView.setText(item.getTitle());
      } else if (0 != item.getTitleResId()) {
        headerHolder.titleView.setText(item.getTitleResId());
      }
      if (!StringUtil.isNullOrEmpty(item.getDescription())) {
        headerHolder.descriptionView.setText(item.getDescription());
      } else if (0 != item.getDescriptionResId()) {
        headerHolder.descriptionView.setText(item.getDescriptionResId());
      }
    } else if (5 == viewType) {
      SleepReportContentHolder contentHolder = (SleepReportContentHolder) holder;
      contentHolder.titleView.setText(item.getTitle());
      contentHolder.descriptionView.setText(item.getDescription());

      RequestBuilder<Bitmap> fullRequest;
      // Loads the remote image URL as a bitmap straight into the row's image view, with the
      // request owned by the adapter's context.
      fullRequest = com.bumptech.glide.Glide.with(context).asBitmap();
      fullRequest.load(new GlideUrl(item.getImageUrl()));
      fullRequest.into(contentHolder.imageView);

      // All four sides are set in every branch so a recycled view never keeps padding from an
      // earlier position. Example with 5 items: position 1 gets 32dp on top and the default
      // bottom, position 4 gets the default on top and 25dp at the bottom, and the rest use the
      // default on both sides.
      if (position == 1) {
        contentHolder.itemView.setPadding(
            contentHolder.itemView.getPaddingLeft(),
            DisplayHelper.dpToPx(32.0F, contentHolder.itemView.getResources()),
            contentHolder.itemView.getPaddingRight(),
            contentPaddingBottom);
      } else if (position == (items.size() - 1)) {
        contentHolder.itemView.setPadding(
            contentHolder.itemView.getPaddingLeft(),
            contentPaddingBottom,
            contentHolder.itemView.getPaddingRight(),
            DisplayHelper.dpToPx(25.0F, contentHolder.itemView.getResources()));
      } else {
        contentHolder.itemView.setPadding(
            contentHolder.itemView.getPaddingLeft(),
            contentPaddingBottom,
            contentHolder.itemView.getPaddingRight(),
            contentPaddingBottom);
      }

    } else if (6 == viewType) {
      SleepReportDisconnectionHolder contentHolder = (SleepReportDisconnectionHolder) holder;
      // Disconnection rows read only resource ids, not literal strings.
      contentHolder.titleView.setText(item.getTitleResId());
      contentHolder.descriptionView.setText(item.getDescriptionResId());

      RequestBuilder<Bitmap> fullRequest;
      fullRequest = com.bumptech.glide.Glide.with(context).asBitmap();
      // Boxing the id makes Glide load it as a drawable resource, not as a URL.
      fullRequest.load(Integer.valueOf(item.getImageResId()));
      fullRequest.into(contentHolder.imageView);

    } else if (7 == viewType) {
      SleepReportTrendHolder trendHolder = (SleepReportTrendHolder) holder;
      // The lambda captures this bind's item, so a recycled view reports the timestamp of the row
      // it currently shows.
      trendHolder.itemView.setOnClickListener(
          view -> listener.onTrendClicked(item.getTimestamp()));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Compares against each enum constant in declaration order; any other value, including null,
    // falls back to super's default.
    SleepReportItem item = items.get(position);
    if (SleepReportItemType.PIE_CHART == item.getType()) {
      return 1;
    } else if (SleepReportItemType.PIE_CHART_LOADING == item.getType()) {
      return 2;
    } else if (SleepReportItemType.LOADING == item.getType()) {
      return 3;
    } else if (SleepReportItemType.HEADER == item.getType()) {
      return 4;
    } else if (SleepReportItemType.CONTENT == item.getType()) {
      return 5;
    } else if (SleepReportItemType.DISCONNECTION == item.getType()) {
      return 6;
    } else if (SleepReportItemType.VIEW_TREND == item.getType()) {
      return 7;
    }

    return super.getItemViewType(position);
  }
}
