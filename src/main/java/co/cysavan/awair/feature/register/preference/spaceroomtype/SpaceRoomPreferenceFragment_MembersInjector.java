package co.cysavan.awair.feature.register.preference.spaceroomtype;

import dagger.MembersInjector;

public final class SpaceRoomPreferenceFragment_MembersInjector
    implements MembersInjector<SpaceRoomPreferenceFragment> {

  /**
   * Direct field write, so presenter must stay non-private for this to compile.
   */
  public static void injectPresenter(
      SpaceRoomPreferenceFragment instance, SpaceRoomPreferencePresenter presenter) {
    instance.presenter = presenter;
  }
}
