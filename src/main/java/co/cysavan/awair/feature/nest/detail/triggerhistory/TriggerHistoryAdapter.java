/*
 * Renders the flat TriggerHistoryRow list in a RecyclerView with SuperSLiM sticky headers. Rows
 * with a header become date-label items. The other rows become history items showing a 12-hour
 * time and three air-quality icons. setItems replaces the list and redraws everything. Each bound
 * item's layout params name its section's first position, which lets the layout manager pin the
 * header while its histories scroll.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.nest.ANestTriggerHistory;
import co.cysavan.awair.api.model.score.AScoreIndex;
import co.cysavan.awair.util.StringUtil;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TriggerHistoryAdapter extends RecyclerView.Adapter {
	public static final int ITEM_TYPE_TIME_HISTORY = 1;
	public static final int ITEM_TYPE_DATE_HEADER = 2;

	private List<TriggerHistoryRow> items = new ArrayList<>();

	/**
	 * There are five icons per pollutant, and a parsed score index of 0 to 4 selects one. Any
	 * other value throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] coIcons = {
		R.drawable.co20,
		R.drawable.co21,
		R.drawable.co22,
		R.drawable.co23,
		R.drawable.co24,
	};
	private static final int[] vocIcons = {
		R.drawable.voc0,
		R.drawable.voc1,
		R.drawable.voc2,
		R.drawable.voc3,
		R.drawable.voc4,
	};
	private static final int[] dustIcons = {
		R.drawable.dust0,
		R.drawable.dust1,
		R.drawable.dust2,
		R.drawable.dust3,
		R.drawable.dust4,
	};

	public TriggerHistoryAdapter() {
	}

	@Override public int getItemViewType(int position) {
		// A row with a header is a date label, and every other row, whose header is null, is a
		// history item.
		if (items.get(position).getHeader() != null) {
			return ITEM_TYPE_DATE_HEADER;
		} else {
			return ITEM_TYPE_TIME_HISTORY;
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (ITEM_TYPE_TIME_HISTORY == viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_awair_recent_activity, parent, false);
			return new TriggerHistoryViewHolder(itemView);
		} else if (ITEM_TYPE_DATE_HEADER == viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_recent_activity_header, parent, false);
			return new DateLabelViewHolder(itemView);
		}
		return null;
	}

	public void setItems(List<TriggerHistoryRow> rows) {
		// Keeps the given list itself rather than a copy, then redraws every item.
		this.items = rows;
		notifyDataSetChanged();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		TriggerHistoryRow row = items.get(position);
		// For a header row this is its own index, and for a history row it is its header's index,
		// as built by TriggerHistorySubscriber.
		final int currentHeaderPosition = row.getPosition();
		if (ITEM_TYPE_DATE_HEADER == viewType) {
			TriggerHistoryHeader header = row.getHeader();
			DateLabelViewHolder viewHolder = (DateLabelViewHolder) holder;
			viewHolder.groupHeadTv.setText(header.getLabel());
		} else if (ITEM_TYPE_TIME_HISTORY == viewType) {
			ANestTriggerHistory history = row.getHistory();
			TriggerHistoryViewHolder viewHolder = (TriggerHistoryViewHolder) holder;

			// The timestamp is shifted to local time, then shown on a 12-hour clock, e.g.
			// "15:04:05" becomes "03:04:05 PM".
			String updateDate = formatTime(toLocalTime(history.getTimestamp()));
			viewHolder.updateDateText.setText(updateDate);

			String scoreIndexStr = history.getEventPayload() != null ? history.getEventPayload().getIndex() : null;
			// The index is a JSON string parsed into AScoreIndex. Icons are set only when it is
			// non-empty, and a parse failure is logged and leaves them cleared.
			viewHolder.co2Icon.setImageDrawable(null);
			viewHolder.vocIcon.setImageDrawable(null);
			viewHolder.dustIcon.setImageDrawable(null);
			if (history.getEventPayload() != null && !StringUtil.isNullOrEmpty(scoreIndexStr)) {
				try {
					AScoreIndex scoreIndex = AwairApplication.getObjectMapper().readValue(scoreIndexStr, AScoreIndex.class);
					viewHolder.co2Icon.setImageResource(coIcons[scoreIndex.getCo2().intValue()]);
					viewHolder.vocIcon.setImageResource(vocIcons[scoreIndex.getVoc().intValue()]);
					viewHolder.dustIcon.setImageResource(dustIcons[scoreIndex.getDust().intValue()]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		//sticky header logic
		LayoutManager.LayoutParams lp = GridSLM.LayoutParams.from(holder.itemView.getLayoutParams());
		lp.setSlm(LinearSLM.ID);
		// Every item, header included, names its section's first position. SuperSLiM groups the
		// items that share that value and keeps the header at that position stuck while they
		// scroll.
		lp.setFirstPosition(currentHeaderPosition);
		holder.itemView.setLayoutParams(lp);
	}

	private String formatTime(String updateDate) {
		// Takes the two hour digits after "T". For example, "15" becomes "3" with PM, "12" stays
		// with PM, and "00" through "11" stay AM.
		String hour = updateDate.substring(updateDate.indexOf("T") + 1, updateDate.indexOf("T") + 3);
		String AMPM = "AM";
		if (Integer.parseInt(hour) == 24) {
			hour = "00";
		} else if (Integer.parseInt(hour) < 24) {
			if (Integer.parseInt(hour) > 12) {
				hour = String.valueOf(Integer.parseInt(hour) - 12);
				AMPM = "PM";
			} else if (Integer.parseInt(hour) == 12) {
				AMPM = "PM";
			}
		}
		// Re-pads the hour to two digits, so "3" becomes "03".
		hour = String.format(Locale.getDefault(), "%02d", Integer.parseInt(hour));
		// Appends the six characters from the first colon, ":mm:ss", so the first colon must be
		// the one after the hour.
		return hour + updateDate.substring(updateDate.indexOf(":"), updateDate.indexOf(":") + 6) + " " + AMPM;
	}

	/**
	 * Same conversion as NestDetailPresenter2.toLocalTime: parse, add the default zone's offset at
	 * that instant and format back with the same pattern. It returns an empty string when parsing
	 * fails.
	 */
	private String toLocalTime(String datetime) {
		SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
		String localTimestamp = "";
		try {
			long timestamp = sourceFormat.parse(datetime).getTime();

			long offsetLong = TimeZone.getDefault().getOffset(timestamp);
			timestamp = timestamp + offsetLong;
			Date outDate = new Date();
			outDate.setTime(timestamp);
			localTimestamp = sourceFormat.format(outDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return localTimestamp;
	}

	@Override public int getItemCount() {
		return items.size();
	}
}
