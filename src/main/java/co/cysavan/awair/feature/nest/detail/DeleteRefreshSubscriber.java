/*
 * Relays the two-step rule delete from NestDetailPresenter2.deleteRule to the view. Loading shows
 * at start, and an error shows if either request fails. Each emitted item hides loading, shows
 * success and refreshes the histories.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeleteRefreshSubscriber extends ApiErrorSubscriber<Object> {

	final NestDetailPresenter2 presenter;

	DeleteRefreshSubscriber(NestDetailPresenter2 presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.view.showLoading();
	}

	@Override
	public void onError(Throwable e) {
		presenter.view.showError();
	}

	@Override
	public void onNext(Object o) {
		presenter.view.hideLoading();
		presenter.view.showDeleteSuccess();
		presenter.view.refreshTriggerHistories();
	}
}
