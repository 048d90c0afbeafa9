/*
 * Sets the fragment's presenter field from a Provider. injectMembers resolves the provider on each
 * call and assigns the value directly.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpaceRoomPreferenceFragment_MembersInjector
    implements MembersInjector<SpaceRoomPreferenceFragment> {

  private final Provider<SpaceRoomPreferencePresenter> presenterProvider;

  public SpaceRoomPreferenceFragment_MembersInjector(
      Provider<SpaceRoomPreferencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpaceRoomPreferenceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SpaceRoomPreferenceFragment instance, SpaceRoomPreferencePresenter presenter) {
    // Direct field assignment requires presenter to be visible within this package.
    instance.presenter = presenter;
  }
}
