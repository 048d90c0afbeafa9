/*
 * Receives the HomeSnapshot produced by login. onStart calls onSessionExpired as soon as the chain
 * is subscribed. onNext always ends in goToProfile, and onError calls onRetry before reporting the
 * failure.
 */
package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.StringUtil;

class SignInSubscriber extends ApiErrorSubscriber<HomeSnapshot> {
  final ConfirmEmailPresenter2 presenter;

  SignInSubscriber(ConfirmEmailPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(HomeSnapshot homeSnapshot) {
    AUser user = homeSnapshot.getUser();
    // onRetry runs before goToProfile only when the first or last name is non-empty. For example,
    // a user with first name "A" and an empty last name takes the else branch, while a user with
    // both names empty or null goes straight to the profile.
    if (StringUtil.isNullOrEmpty(user.getFirstName()) && StringUtil.isNullOrEmpty(user.getLastName())) {
      presenter.view.goToProfile();
    } else {
      presenter.view.onRetry();
      presenter.view.goToProfile();
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    presenter.view.onRetry();
    if (!presenter.isNetworkError(throwable)) {
      presenter.showErrorMessage(throwable);
    }
  }

  @Override public void onStart() {
    super.onStart();
    presenter.view.onSessionExpired();
  }
}
