package co.cysavan.awair.feature.device.notification;

import dagger.MembersInjector;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  /**
   * Assigns the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
