/*
 * Mirrors the save request on ProfileView: loading when it starts, loading hidden when it ends,
 * and the overview screen after a successful emission.
 */
package co.cysavan.awair.feature.register.profile;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SaveProfileSubscriber extends ApiErrorSubscriber<Object> {
	final ProfilePresenterImpl presenter;

	SaveProfileSubscriber(ProfilePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override public void onStart() {
		presenter.view.showLoading();
	}

	@Override public void onNext(Object o) {
		presenter.view.hideLoading();
		presenter.view.navigateToOverview();
	}

	/**
	 * On failure only the loading state ends, and the form stays on the gender step.
	 */
	@Override public void onError(Throwable e) {
		presenter.view.hideLoading();
	}
}
