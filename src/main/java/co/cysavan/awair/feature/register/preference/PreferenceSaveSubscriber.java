/*
 * Handles the result of registering the device with its chosen preference from setTimezone:
 * success shows the interest fragment, and failure shows a network error after the base class has
 * handled it.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PreferenceSaveSubscriber extends ApiErrorSubscriber<Object> {

  final SpacePreferencePresenter presenter;

  PreferenceSaveSubscriber(SpacePreferencePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    presenter.view.showNetworkError();
  }

  @Override public void onNext(Object preference) {
    super.onNext(preference);
    presenter.view.showInterestFragment();
  }
}
