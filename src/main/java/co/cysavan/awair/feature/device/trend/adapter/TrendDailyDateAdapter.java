/*
 * Shows a fixed number of day buttons, where position 0 is today and position n is n days before
 * the current date, and keeps one button selected at a time. A click moves the selection, rebinds
 * the old and new rows, and reports the position to the DateSelectListener. disableClicks and
 * enableClicks turn this click handling off and on.
 */
package co.cysavan.awair.feature.device.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.data.TrendDataManager;
import co.cysavan.awair.util.LocaleUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrendDailyDateAdapter extends RecyclerView.Adapter<TrendDailyDateItemHolder> {
    private final Context context;
    private final DateSelectListener listener;
    private final int itemCount;

    /**
     * Defaults to 0, the today row, when the three-argument constructor is used.
     */
    private int selectedPosition;
    private boolean enabled = true;

    public TrendDailyDateAdapter(Context context, DateSelectListener listener, int itemCount) {
        this.context = context;
        this.listener = listener;
        this.itemCount = itemCount;
    }

    public TrendDailyDateAdapter(Context context, DateSelectListener listener, int itemCount,
                                 int selectedPosition) {
        this(context, listener, itemCount);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Builds a SimpleDateFormat with the default locale on each call.
     */
    private String formatDate(Date date, String formatString) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatString);
        return formatter.format(date);
    }

    /**
     * For example, position 2 on a Wednesday gives Monday's date. Korean labels put the first
     * character of the day name before the date, Japanese labels put the full day name after it,
     * and other locales put the first three characters before it; all three use the date_format2
     * pattern.
     */
    private String formatDateLabel(int position) {
        String dateLabel;

        if (position == 0) {
            dateLabel = context.getResources().getString(R.string.today);
        } else {
            Date currentDate = new Date();

            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            // Subtracting days on the calendar handles month and year boundaries.
            cal.add(Calendar.DAY_OF_MONTH, -position);

            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

            String dayOfWeekName = TrendDataManager.getInstance().getDayName(dayOfWeek);

            if (LocaleUtil.isKorean()) {
                dateLabel = dayOfWeekName.substring(0, 1)
                        + " " + formatDate(cal.getTime(),
                        context.getResources().getString(R.string.date_format2));
            } else if (LocaleUtil.isJapanese()) {
                dateLabel = formatDate(cal.getTime(), context.getResources()
                        .getString(R.string.date_format2)) + " " + dayOfWeekName;
            } else {
                dateLabel = dayOfWeekName.substring(0, 3)
                        + " " + formatDate(cal.getTime(),
                        context.getResources().getString(R.string.date_format2));
            }
        }

        return dateLabel;
    }

    @Override
    public void onBindViewHolder(final TrendDailyDateItemHolder holder, final int position) {
        holder.dailyDateButton.setText(formatDateLabel(position));
        holder.dailyDateButton.setSelected(position == selectedPosition);

        holder.dailyDateButton.setOnClickListener(v -> {
            // Clicks are ignored when there is no listener or while clicks are disabled.
            if (listener != null && enabled) {
                int lastSelected = selectedPosition;
                selectedPosition = position;

                // Notifying both rows rebinds them, so the old button loses the selected state and
                // the new one gains it.
                notifyItemChanged(lastSelected);
                notifyItemChanged(selectedPosition);

                listener.onDateSelected(position);
            }
        });
    }

    public void disableClicks() {
        enabled = false;
    }

    public void enableClicks() {
        enabled = true;
    }

    @Override
    public TrendDailyDateItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View appUsageItem = inflater.inflate(R.layout.item_trend_daily_date, parent, false);

        return new TrendDailyDateItemHolder(appUsageItem);
    }
}
