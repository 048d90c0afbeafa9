/*
 * Records the outcome of posting the messaging token. Success saves the enabled flag that was sent
 * and marks the token registered. Failure clears the registered flag so the next sendTokenToServer
 * call tries again.
 */
package co.cysavan.awair.firebase.cloudmessaging;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TokenRegistrationObserver extends ApiErrorSubscriber<Object> {
  final TokenRegistrar owner;
  final Boolean enabled;

  TokenRegistrationObserver(TokenRegistrar owner, Boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    owner.preferences.putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false);
  }

  @Override public void onNext(Object object) {
    super.onNext(object);
    owner.preferences.putBoolean("PREF_FCM_ENABLED", enabled);
    owner.preferences.putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", true);
  }
}
