/*
 * Relays a single-event delete to the presenter's view, and NestDetailPresenter2.deleteEvent
 * subscribes it. Loading shows at start and a failure shows an error. Each emitted item hides
 * loading, shows success and refreshes the trigger histories.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeleteEventSubscriber extends ApiErrorSubscriber<Object> {

	final NestDetailPresenter2 presenter;

	DeleteEventSubscriber(NestDetailPresenter2 presenter) {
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
