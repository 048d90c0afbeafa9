package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import dagger.MembersInjector;

public final class SpaceSettingsPresenterInjector implements MembersInjector<SpaceSettingsActivity> {
  public static void injectPresenter(SpaceSettingsActivity instance, SpaceSettingsPresenter presenter) {
    // Writes the package-private presenter field directly, so that field must stay non-private.
    instance.presenter = presenter;
  }
}
