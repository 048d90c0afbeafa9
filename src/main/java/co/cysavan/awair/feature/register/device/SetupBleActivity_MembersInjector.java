/*
 * Dagger members injector that sets the activity's presenter field with a value from the provider
 * each time injectMembers runs. The static injectPresenter does the plain field write and can be
 * called on its own with an already built presenter.
 */
package co.cysavan.awair.feature.register.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupBleActivity_MembersInjector implements MembersInjector<SetupBleActivity> {
  private final Provider<SetupBlePresenter> presenterProvider;

  public SetupBleActivity_MembersInjector(Provider<SetupBlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SetupBleActivity instance) {
    SetupBleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetupBleActivity instance, SetupBlePresenter presenter) {
    instance.presenter = presenter;
  }
}
