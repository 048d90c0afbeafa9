/*
 * Screen callbacks invoked by the presenter's subscribers: loading state, errors, save and delete
 * results, and either grouped trigger-history rows or an empty state.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.feature.nest.detail.triggerhistory.TriggerHistoryRow;

import java.util.List;

public interface NestDetailView {

	void showError();

	void showSaveSuccess();

	void showDeleteSuccess();

	void refreshTriggerHistories();

	void showLoading();

	void hideLoading();

	void showEmpty();

	void showTriggerHistories(List<TriggerHistoryRow> rows);
}
