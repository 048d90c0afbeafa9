/*
 * Turns a trigger-history response into one flat list of date-header rows and history rows for the
 * view. Each timestamp is converted by the presenter's toLocalTime and labelled with the localized
 * "today" string or with its date. A header row is added the first time each label appears.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.nest.ANestTriggerHistory;
import co.cysavan.awair.api.response.nest.NestTriggerHistoryResponse;
import co.cysavan.awair.feature.nest.detail.triggerhistory.TriggerHistoryHeader;
import co.cysavan.awair.feature.nest.detail.triggerhistory.TriggerHistoryRow;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

class TriggerHistorySubscriber extends ApiErrorSubscriber<NestTriggerHistoryResponse> {

	final NestDetailPresenter2 presenter;

	TriggerHistorySubscriber(NestDetailPresenter2 presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.view.showLoading();
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		// Clears the loading state after the base class handles the failure.
		presenter.view.hideLoading();
	}

	@Override
	public void onNext(NestTriggerHistoryResponse response) {
		super.onNext(response);
		presenter.view.hideLoading();
		// A null response or an empty data list shows the empty state instead of any rows.
		if (response == null || ListUtil.isEmpty(response.getData())) {
			presenter.view.showEmpty();
		} else {
			List<TriggerHistoryHeader> addedHeaders = new ArrayList<>();
			List<TriggerHistoryRow> rows = new ArrayList<>();
			TriggerHistoryRow lastRow;
			for (ANestTriggerHistory history : response.getData()) {

				String datetime = presenter.toLocalTime(history.getTimestamp());
				TriggerHistoryHeader header;
				if (presenter.isToday(presenter.extractDay(datetime))) {
					String today = AwairApplication.getAppContext().getResources().getString(R.string.today);
					header = new TriggerHistoryHeader(today);
				} else {
					header = new TriggerHistoryHeader(presenter.extractDate(datetime));
				}
				// Headers are matched by label. A later history whose label already exists is
				// placed under the most recent header, so grouping relies on histories arriving
				// ordered by date.
				if (!addedHeaders.contains(header)) {
					rows.add(new TriggerHistoryRow(null, header, rows.size()));
					addedHeaders.add(header);
				}
				// each history row carries the position of its date header
				lastRow = rows.get(rows.size() - 1);
				// For example, days A, A, B give the rows [header A(0), A(0), A(0), header B(3),
				// B(3)].
				rows.add(new TriggerHistoryRow(history, null, lastRow.getPosition()));
			}
			presenter.view.showTriggerHistories(rows);
		}
	}
}
