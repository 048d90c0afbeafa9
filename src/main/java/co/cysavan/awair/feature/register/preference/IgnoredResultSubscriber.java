/*
 * Subscribes to API calls whose result is discarded, adding nothing to ApiErrorSubscriber beyond
 * holding the presenter.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class IgnoredResultSubscriber extends ApiErrorSubscriber<Object> {
  final SpacePreferencePresenter presenter;
  IgnoredResultSubscriber(SpacePreferencePresenter presenter) {
    this.presenter = presenter;
  }
}
