package co.cysavan.awair.firebase.cloudmessaging;

import dagger.MembersInjector;

public final class AwairFirebaseInstanceIdService_MembersInjector implements MembersInjector<AwairFirebaseInstanceIdService> {
  /**
   * Assigns fcm directly, so the service's field must not be private.
   */
  public static void injectFcm(AwairFirebaseInstanceIdService instance, TokenRegistrar fcm) {
    instance.fcm = fcm;
  }
}
