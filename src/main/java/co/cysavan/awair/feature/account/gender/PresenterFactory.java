/*
 * Builds a GenderPresenter by delegating to AccountSettingGenderModule.providePresenter. get()
 * resolves each Provider at call time, and checkedPresenter throws if the module returns null,
 * since that provides method is not marked nullable. create() wraps the providers in a factory,
 * while provide() and checkedPresenter() build a presenter without keeping one.
 */
package co.cysavan.awair.feature.account.gender;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.user.UserUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PresenterFactory implements Factory<GenderPresenter> {
  private final AccountSettingGenderModule module;

  private final Provider<GenderView> view;

  private final Provider<Observable<ActivityEvent>> lifecycle;

  private final Provider<UserUpdater> userApi;

  private final Provider<UserPreference> session;

  public PresenterFactory(AccountSettingGenderModule module, Provider<GenderView> view,
      Provider<Observable<ActivityEvent>> lifecycle, Provider<UserUpdater> userApi,
      Provider<UserPreference> session) {
    this.module = module;
    this.view = view;
    this.lifecycle = lifecycle;
    this.userApi = userApi;
    this.session = session;
  }

  @Override
  public GenderPresenter get() {
    // Asks every provider again on each call, and the module builds a new presenter each time, so
    // each get() returns a fresh instance.
    return provide(module, view, lifecycle, userApi, session);
  }

  public static PresenterFactory create(AccountSettingGenderModule module,
      Provider<GenderView> view,
      Provider<Observable<ActivityEvent>> lifecycle,
      Provider<UserUpdater> userApi,
      Provider<UserPreference> session) {
    return new PresenterFactory(module, view, lifecycle, userApi, session);
  }

  public static GenderPresenter provide(AccountSettingGenderModule module,
      Provider<GenderView> view,
      Provider<Observable<ActivityEvent>> lifecycle,
      Provider<UserUpdater> userApi,
      Provider<UserPreference> session) {
    // Providers are resolved in parameter order (view, lifecycle, updater, session) before the
    // module is called.
    return checkedPresenter(module, view.get(), lifecycle.get(), userApi.get(), session.get());
  }

  public static GenderPresenter checkedPresenter(AccountSettingGenderModule module, GenderView view,
      Observable<ActivityEvent> lifecycle, UserUpdater userApi, UserPreference session) {
    return Preconditions.checkNotNull(module.providePresenter(view, lifecycle, userApi, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
