package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import dagger.MembersInjector;

public final class RoomSettingsActivity_MembersInjector implements MembersInjector<RoomSettingsActivity> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(RoomSettingsActivity instance, RoomSettingsPresenter presenter ) {
    instance.presenter = presenter;
  }
}
