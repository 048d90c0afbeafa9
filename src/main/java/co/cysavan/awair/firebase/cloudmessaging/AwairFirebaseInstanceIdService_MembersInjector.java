/*
 * Fills the service's fcm field with a TokenRegistrar from the provider. injectMembers draws one
 * instance per call and delegates to the static injectFcm, which assigns it directly.
 */
package co.cysavan.awair.firebase.cloudmessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairFirebaseInstanceIdService_MembersInjector implements MembersInjector<AwairFirebaseInstanceIdService> {
  private final Provider<TokenRegistrar> fcmProvider;

  public AwairFirebaseInstanceIdService_MembersInjector(Provider<TokenRegistrar> fcmProvider) {
    this.fcmProvider = fcmProvider;
  }

  @Override
  public void injectMembers(AwairFirebaseInstanceIdService instance) {
    injectFcm(instance, fcmProvider.get());
  }

  public static void injectFcm(AwairFirebaseInstanceIdService instance, TokenRegistrar fcm) {
    instance.fcm = fcm;
  }
}
