/*
 * Saves a fetched user into the user session's preference. Errors get only the base subscriber
 * handling.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UserObserver extends ApiErrorSubscriber<AUser> {
  final OverviewPresenter2 presenter;

  UserObserver(OverviewPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(AUser user) {
    super.onNext(user);
    // Each emitted user overwrites the stored value, so the last emission wins.
    this.presenter.userSession.getPreference().set(user);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }
}
