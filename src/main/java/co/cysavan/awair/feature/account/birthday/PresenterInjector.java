/*
 * Assigns the birthday activity's presenter field from a provider.
 */
package co.cysavan.awair.feature.account.birthday;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<AccountSettingBirthdayActivity> {
  /**
   * Static, so a component can assign an already-built presenter without an injector instance.
   */
  public static void injectPresenter(AccountSettingBirthdayActivity instance,
      AccountSettingBirthdayPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AccountSettingBirthdayActivity instance) {
    // Asks the provider once per call and assigns the result directly to the field, which
    // therefore cannot be private.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<AccountSettingBirthdayPresenter> presenterProvider;

  public PresenterInjector(Provider<AccountSettingBirthdayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
