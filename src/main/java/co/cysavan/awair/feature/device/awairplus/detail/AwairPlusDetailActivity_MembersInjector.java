/*
 * Dagger members injector that sets the presenter field of AwairPlusDetailActivity. injectMembers
 * asks the provider for a presenter on each call and hands it to injectPresenter, which writes the
 * package-visible field directly.
 */
package co.cysavan.awair.feature.device.awairplus.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairPlusDetailActivity_MembersInjector implements MembersInjector<AwairPlusDetailActivity> {
  private final Provider<AwairPlusDetailDataSource> presenterProvider;

  public AwairPlusDetailActivity_MembersInjector(
      Provider<AwairPlusDetailDataSource> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AwairPlusDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance, for example from a component.
   */
  public static void injectPresenter(AwairPlusDetailActivity instance,
      AwairPlusDetailDataSource presenter) {
    instance.presenter = presenter;
  }
}
