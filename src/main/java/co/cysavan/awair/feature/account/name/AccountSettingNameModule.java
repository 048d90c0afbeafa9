/*
 * A Dagger module that provides NamePresenter as a DefaultNamePresenter, wired to the view and
 * lifecycle stream bound in NameSubcomponent and to the user updater and user preference from the
 * enclosing graph. The method has no scope, so each request builds a new presenter.
 */
package co.cysavan.awair.feature.account.name;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class AccountSettingNameModule {
  @Provides public NamePresenter providePresenter(
      final NameView view,
      final Observable<FragmentEvent> lifecycleProvider,
      final UserUpdater api,
      final UserPreference userRepository) {
    return new DefaultNamePresenter(view, lifecycleProvider, api, userRepository);
  }
}
