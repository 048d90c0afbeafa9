/*
 * Fills an AwairWidgetProvider's presenter field for Dagger: each injectMembers call takes a
 * presenter from the stored provider and assigns it through injectPresenter, a direct field write
 * that overwrites any earlier value.
 */
package co.cysavan.awair.appwidget.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairWidgetProviderMembersInjector implements MembersInjector<AwairWidgetProvider> {
  @Override
  public void injectMembers(AwairWidgetProvider instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<AwairWidgetPresenter> presenterProvider;

  public AwairWidgetProviderMembersInjector(Provider<AwairWidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(AwairWidgetProvider instance, AwairWidgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
