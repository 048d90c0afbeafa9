/*
 * Subscribes to the notification-setting update sent by completeSetup; every callback only defers
 * to ApiErrorSubscriber, so neither success nor failure changes the view.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class NotificationSettingSubscriber extends ApiErrorSubscriber<Object> {

  final SpacePreferencePresenter presenter;

  NotificationSettingSubscriber(SpacePreferencePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }

  @Override public void onNext(Object aVoid) {
    super.onNext(aVoid);
  }
}
