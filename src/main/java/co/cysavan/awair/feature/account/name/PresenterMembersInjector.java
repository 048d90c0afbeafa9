package co.cysavan.awair.feature.account.name;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<AccountSettingNameDialogFragment> {
  /**
   * Sets the presenter field directly, which is why that field cannot be private.
   */
  public static void injectPresenter(AccountSettingNameDialogFragment instance,
      NamePresenter presenter) {
    instance.presenter = presenter;
  }
}
