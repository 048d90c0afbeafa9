package co.cysavan.awair.feature.account.gender;

import dagger.MembersInjector;

/**
 * Writes the presenter field directly, so that field must not become private.
 */
public final class PresenterInjector implements MembersInjector<AccountSettingGenderActivity> {
  public static void injectPresenter(AccountSettingGenderActivity instance,
      GenderPresenter presenter) {
    instance.presenter = presenter;
  }
}
