/*
 * Dagger module that supplies the birthday screen's presenter as a new BirthdayPresenter, built
 * from the view, lifecycle, UserUpdater and UserPreference bound in the subcomponent.
 */
package co.cysavan.awair.feature.account.birthday;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class AccountSettingBirthdayModule {

  @Provides
  public AccountSettingBirthdayPresenter providePresenter(AccountSettingBirthdayView view,
                                                          Observable<ActivityEvent> lifecycle,
                                                          UserUpdater userApi, UserPreference userStore) {
    // No scope is declared, so each request creates a separate instance.
    return new BirthdayPresenter(view, lifecycle, userApi, userStore);
  }
}
