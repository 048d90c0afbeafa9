/*
 * Receives the timezone command result from sendCommand; it overrides nothing, so
 * ApiErrorSubscriber alone handles success and errors.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TimezoneSubscriber extends ApiErrorSubscriber<Object> {

  final SpacePreferencePresenter presenter;

  TimezoneSubscriber(SpacePreferencePresenter presenter) {
    this.presenter = presenter;
  }
}
