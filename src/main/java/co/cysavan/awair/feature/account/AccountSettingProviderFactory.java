/*
 * Builds an AccountContract for injection by holding one Provider per argument of
 * AccountSettingModule.providePresenter and resolving them on each get. Control runs from get to
 * provideInstance, which calls get on every provider, and then to proxyProvidePresenter, which
 * calls the module and rejects a null result. The static create and proxy methods let callers
 * build the factory or call the module without an instance. Nothing is cached, so whether two get
 * calls share objects depends on the providers and the module.
 */
package co.cysavan.awair.feature.account;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.FcmTokenUnregisterClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class AccountSettingProviderFactory implements Factory<AccountContract> {
  /**
   * Module whose providePresenter does the actual construction; it is kept for the life of the
   * factory.
   */
  private final AccountSettingModule module;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<AccountView> accountProvider;

  /**
   * Each provider field lines up with a constructor parameter and a module argument by position
   * and type, in the order declared here.
   */
  private final Provider<FcmTokenClient> settingsProvider;

  private final Provider<ForgotPasswordClient> sessionProvider;

  private final Provider<PatchUserClient> userProvider;

  private final Provider<UserPreference> apiProvider;

  private final Provider<Preference<Boolean>> flagProvider;

  private final Provider<FcmTokenUnregisterClient> clientProvider;

  /**
   * Only stores the providers without calling them, so a provider that fails does so at get time,
   * not here.
   */
  public AccountSettingProviderFactory(
      AccountSettingModule module,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<AccountView> accountProvider,
      Provider<FcmTokenClient> settingsProvider,
      Provider<ForgotPasswordClient> sessionProvider,
      Provider<PatchUserClient> userProvider,
      Provider<UserPreference> apiProvider,
      Provider<Preference<Boolean>> flagProvider,
      Provider<FcmTokenUnregisterClient> clientProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.flagProvider = flagProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountContract get() {
    // Delegates to the static path so that instance and static callers share one construction
    // route.
    return provideInstance(
            module,
            lifecycleProvider,
            accountProvider,
            settingsProvider,
            sessionProvider,
            userProvider,
            apiProvider,
            flagProvider,
            clientProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static AccountSettingProviderFactory create(
      AccountSettingModule module,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<AccountView> accountProvider,
      Provider<FcmTokenClient> settingsProvider,
      Provider<ForgotPasswordClient> sessionProvider,
      Provider<PatchUserClient> userProvider,
      Provider<UserPreference> apiProvider,
      Provider<Preference<Boolean>> flagProvider,
      Provider<FcmTokenUnregisterClient> clientProvider) {
    return new AccountSettingProviderFactory(
        module,
        lifecycleProvider,
        accountProvider,
        settingsProvider,
        sessionProvider,
        userProvider,
        apiProvider,
        flagProvider,
        clientProvider);
  }

  public static AccountContract proxyProvidePresenter(
      AccountSettingModule instance,
      Observable<ActivityEvent> lifecycleProvider,
      AccountView accountProvider,
      FcmTokenClient settingsProvider,
      ForgotPasswordClient sessionProvider,
      PatchUserClient userProvider,
      UserPreference apiProvider,
      Preference<Boolean> flagProvider,
      FcmTokenUnregisterClient clientProvider) {
    // checkNotNull throws a NullPointerException carrying the message below if the module returns
    // null, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            lifecycleProvider,
            accountProvider,
            settingsProvider,
            sessionProvider,
            userProvider,
            apiProvider,
            flagProvider,
            clientProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountContract provideInstance(
      AccountSettingModule module,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<AccountView> accountProvider,
      Provider<FcmTokenClient> settingsProvider,
      Provider<ForgotPasswordClient> sessionProvider,
      Provider<PatchUserClient> userProvider,
      Provider<UserPreference> apiProvider,
      Provider<Preference<Boolean>> flagProvider,
      Provider<FcmTokenUnregisterClient> clientProvider) {
    // Each provider is asked for exactly one value per call, in parameter order, and the values go
    // straight to the module. An exception from any provider stops the build before the module
    // runs.
    return proxyProvidePresenter(
        module,
        lifecycleProvider.get(),
        accountProvider.get(),
        settingsProvider.get(),
        sessionProvider.get(),
        userProvider.get(),
        apiProvider.get(),
        flagProvider.get(),
        clientProvider.get());
  }
}
