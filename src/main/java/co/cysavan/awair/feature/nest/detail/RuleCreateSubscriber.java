/*
 * Reports rule saves from NestDetailPresenter2.updateRule. Loading shows at start and a failure
 * shows an error. Each emitted item shows save success and asks the view to refresh trigger
 * histories.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class RuleCreateSubscriber extends ApiErrorSubscriber<Object> {

	final NestDetailPresenter2 presenter;

	RuleCreateSubscriber(NestDetailPresenter2 presenter) {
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
