package co.cysavan.awair.feature.account.name;

import c.h.a.c_2;

import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import l.Observable;

@Module
public class AccountSettingNameModule {
  /**
   * Builds the presenter from the subcomponent's bindings. The view passed in is the dialog
   * itself.
   */
  @Provides public NamePresenter providePresenter(
      final NameView view,
      final Observable<c_2> lifecycleProvider,
      final UserUpdater api,
      final UserPreference userRepository) {
    return new DefaultNamePresenter(view, lifecycleProvider, api, userRepository);
  }
}
