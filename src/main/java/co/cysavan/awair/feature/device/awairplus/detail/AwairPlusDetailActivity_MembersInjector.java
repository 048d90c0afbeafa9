package co.cysavan.awair.feature.device.awairplus.detail;

import dagger.MembersInjector;

public final class AwairPlusDetailActivity_MembersInjector implements MembersInjector<AwairPlusDetailActivity> {
  /**
   * Assigns the field directly, so the presenter field must not be private.
   */
  public static void injectPresenter(AwairPlusDetailActivity instance,
      AwairPlusDetailDataSource presenter) {
    instance.presenter = presenter;
  }
}
