/*
 * Reports the fan-on-then-post-rule chain from NestDetailPresenter2.createRule. Loading shows at
 * start, and an error shows if either step fails. Each emitted item shows save success and
 * triggers a history refresh.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class RuleUpdateSubscriber extends ApiErrorSubscriber<Object> {

	final NestDetailPresenter2 presenter;

	RuleUpdateSubscriber(NestDetailPresenter2 presenter) {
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
		presenter.view.showSaveSuccess();
		presenter.view.refreshTriggerHistories();
	}
}
