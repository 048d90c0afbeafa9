/*
 * Sets the fragment's presenter field from a provider. injectMembers draws one presenter per call,
 * and injectPresenter writes it directly, so the field must stay non-private and in this package.
 */
package co.cysavan.awair.feature.account.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<AccountSettingNameDialogFragment> {
  private final Provider<NamePresenter> presenterProvider;

  public PresenterMembersInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountSettingNameDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountSettingNameDialogFragment instance,
      NamePresenter presenter) {
    instance.presenter = presenter;
  }
}
