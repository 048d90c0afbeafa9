/*
 * Fills the fragment's @Inject presenter field. injectMembers takes a presenter from the provider
 * and injectPresenter assigns it directly, which works because the field is package-private.
 */
package co.cysavan.awair.feature.device.tips;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  @Override
  public void injectMembers(TipsFragment instance) {
    // Pulls a value from the provider on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<TipsPresenter> presenterProvider;

  public TipsFragment_MembersInjector(Provider<TipsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(TipsFragment instance, TipsPresenter presenter) {
    instance.presenter = presenter;
  }
}
