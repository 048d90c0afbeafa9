/*
 * Sets WidgetConfigActivity.mPresenter for Dagger: every injectMembers call gets a presenter from
 * the provider and writes it through injectPresenter, replacing any previous value, and a null
 * activity makes the write throw NullPointerException.
 */
package co.cysavan.awair.appwidget.widgetconfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetConfigActivityMembersInjector implements MembersInjector<WidgetConfigActivity> {
  @Override
  public void injectMembers(WidgetConfigActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<WidgetConfigPresenter> presenterProvider;

  public WidgetConfigActivityMembersInjector(Provider<WidgetConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(WidgetConfigActivity instance,
      WidgetConfigPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
