/*
 * Factory that produces the birthday presenter by resolving four providers and passing their
 * values to AccountSettingBirthdayModule.providePresenter. get goes through provideInstance, which
 * resolves the providers, and then through proxyProvidePresenter, which calls the module and
 * throws if the module returns null. The module builds a new BirthdayPresenter each time, so every
 * get returns a fresh presenter.
 */
package co.cysavan.awair.feature.account.birthday;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class AccountSettingPresenterFactory implements Factory<AccountSettingBirthdayPresenter> {
  private final AccountSettingBirthdayModule module;

  /**
   * Providers are stored unresolved, and each one is read once per get call.
   */
  private final Provider<AccountSettingBirthdayView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<UserUpdater> userUpdaterProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Only stores its arguments; nothing is resolved here.
   */
  public AccountSettingPresenterFactory(
      AccountSettingBirthdayModule module,
      Provider<AccountSettingBirthdayView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userUpdaterProvider = userUpdaterProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Each call builds a new presenter, so a caller that needs one shared instance must keep the
   * result.
   */
  @Override
  public AccountSettingBirthdayPresenter get() {
    return provideInstance(
            module, viewProvider, lifecycleProvider, userUpdaterProvider, userPreferenceProvider);
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static AccountSettingPresenterFactory create(
      AccountSettingBirthdayModule module,
      Provider<AccountSettingBirthdayView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new AccountSettingPresenterFactory(
        module, viewProvider, lifecycleProvider, userUpdaterProvider, userPreferenceProvider);
  }

  public static AccountSettingBirthdayPresenter proxyProvidePresenter(
      AccountSettingBirthdayModule instance,
      AccountSettingBirthdayView viewProvider,
      Observable<ActivityEvent> lifecycleProvider,
      UserUpdater userUpdaterProvider,
      UserPreference userPreferenceProvider) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            viewProvider, lifecycleProvider, userUpdaterProvider, userPreferenceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountSettingBirthdayPresenter provideInstance(
      AccountSettingBirthdayModule module,
      Provider<AccountSettingBirthdayView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // Values are resolved in parameter order (view, lifecycle, updater, preference), and a failing
    // provider stops the build before the module is called.
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        userUpdaterProvider.get(),
        userPreferenceProvider.get());
  }
}
