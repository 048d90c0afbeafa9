/*
 * Puts a DisplayModePresenter taken from its provider into the fragment's presenter field.
 * injectMembers asks the provider once per call, so each injected fragment gets whatever the
 * provider returns at that moment.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairDisplayModeDialogFragment_MembersInjector implements
    MembersInjector<AwairDisplayModeDialogFragment> {
  private final Provider<DisplayModePresenter> presenterProvider;

  public AwairDisplayModeDialogFragment_MembersInjector(Provider<DisplayModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AwairDisplayModeDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AwairDisplayModeDialogFragment instance, DisplayModePresenter presenter) {
    instance.presenter = presenter;
  }
}
