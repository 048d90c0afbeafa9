/*
 * Receives the result of the presenter's sign-up chain. onStart shows loading, and a snapshot
 * hides it and opens the overview. An error hides it, then shows either the network message or the
 * server's error message.
 */
package co.cysavan.awair.feature.register.thirdparty;

import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SignUpSubscriber extends ApiErrorSubscriber<HomeSnapshot> {
  final ThirdPartyPasswordPresenterImpl presenter;

  SignUpSubscriber(ThirdPartyPasswordPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onNext(HomeSnapshot HomeSnapshot) {
    super.onNext(HomeSnapshot);

    presenter.view.hideLoading();
    presenter.view.navigateToOverview();
  }

  @Override
  public void onError(Throwable cause) {
    super.onError(cause);

    presenter.view.hideLoading();

    // connection error
    if (presenter.isNetworkError(cause)) {
      // isNetworkError has already shown the network message, so nothing more is shown.
      return;
    }

    presenter.showApiError(cause);
  }

  @Override
  public void onStart() {
    super.onStart();

    presenter.view.showLoading();
  }
}
