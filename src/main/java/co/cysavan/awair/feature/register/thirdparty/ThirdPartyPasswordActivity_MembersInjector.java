/*
 * Sets the activity's presenter field from a Provider. injectMembers fetches a value with get()
 * and passes it to the static injectPresenter, which can also be called directly.
 */
package co.cysavan.awair.feature.register.thirdparty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyPasswordActivity_MembersInjector
        implements MembersInjector<ThirdPartyPasswordActivity> {
  @Override
  public void injectMembers(ThirdPartyPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ThirdPartyPasswordActivity> create(
          Provider<ThirdPartyPasswordPresenter> presenterProvider) {
    return new ThirdPartyPasswordActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
          ThirdPartyPasswordActivity instance, ThirdPartyPasswordPresenter presenter) {
    // Assigns the package-private field, which this class can reach because it is in the same
    // package.
    instance.presenter = presenter;
  }

  private final Provider<ThirdPartyPasswordPresenter> presenterProvider;

  private ThirdPartyPasswordActivity_MembersInjector(
          Provider<ThirdPartyPasswordPresenter> presenterProvider) {
    // Assertions run only when enabled; otherwise a null provider fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
