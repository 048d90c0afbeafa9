/*
 * Stores a presenter taken from its provider into the activity's presenter field. This has to
 * happen before onCreate calls presenter.load(). The static injectPresenter lets a caller assign
 * an already built presenter.
 */
package co.cysavan.awair.feature.account.gender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<AccountSettingGenderActivity> {
  private final Provider<GenderPresenter> presenterProvider;

  public PresenterInjector(Provider<GenderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountSettingGenderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountSettingGenderActivity instance,
      GenderPresenter presenter) {
    instance.presenter = presenter;
  }
}
