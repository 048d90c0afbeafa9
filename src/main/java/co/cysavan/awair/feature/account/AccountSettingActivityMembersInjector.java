/*
 * Sets AccountSettingActivity's presenter field from a provider. injectMembers resolves the
 * provider on each call and delegates to the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package co.cysavan.awair.feature.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivityMembersInjector implements MembersInjector<AccountSettingActivity> {
    private final Provider<AccountContract> presenterProvider;

    private AccountSettingActivityMembersInjector(Provider<AccountContract> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountSettingActivity> create(Provider<AccountContract> presenterProvider) {
        return new AccountSettingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountSettingActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AccountSettingActivity instance, AccountContract presenter) {
        instance.presenter = presenter;
    }
}
