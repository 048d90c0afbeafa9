/*
 * Dagger factory that builds the setup presenter on every get. It pulls each of the nine
 * dependencies from its provider and passes them to SetupBleModule.providePresenter. The static
 * create, provideFromProviders and provide methods let component code enter the same path at
 * different depths: with providers still to be wrapped, with providers to resolve, or with
 * resolved instances. A null result from the module method becomes a NullPointerException rather
 * than a null presenter.
 */
package co.cysavan.awair.feature.register.device;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.DeviceRegisterer;
import co.cysavan.awair.prefs.UserPreference;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SetupBleModule_ProvidePresenterFactory implements Factory<SetupBlePresenter> {
  /**
   * Module instance whose providePresenter does the actual construction; it is held so that get
   * can call it.
   */
  private final SetupBleModule module;

  /**
   * Providers are resolved lazily, only inside get, so each get uses whatever instance each
   * provider returns at that moment.
   */
  private final Provider<SetupBleView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<UserPreference> userSessionProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<LeServiceConnection> bluetoothManagerProvider;

  private final Provider<DeviceRegisterer> apiServiceProvider;

  private final Provider<UserClient> userRepositoryProvider;

  private final Provider<DeviceCommandClient> commandSenderProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Stores the module and the providers in the same order as providePresenter's parameters;
   * nothing is resolved here.
   */
  public SetupBleModule_ProvidePresenterFactory(SetupBleModule module,
      Provider<SetupBleView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userSessionProvider, Provider<RxSharedPreferences> preferencesProvider,
      Provider<LeServiceConnection> bluetoothManagerProvider,
      Provider<DeviceRegisterer> apiServiceProvider, Provider<UserClient> userRepositoryProvider,
      Provider<DeviceCommandClient> commandSenderProvider, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commandSenderProvider = commandSenderProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Nothing is cached: every call builds a new SetupBlePresenterImpl, each with its own scan
   * subscription field.
   */
  @Override public SetupBlePresenter get() {
    return provideFromProviders(module, viewProvider, lifecycleProvider, userSessionProvider,
        preferencesProvider, bluetoothManagerProvider, apiServiceProvider, userRepositoryProvider,
        commandSenderProvider, mapperProvider);
  }

  /**
   * Static entry point for component code; it only wraps the providers and resolves nothing until
   * get is called.
   */
  public static SetupBleModule_ProvidePresenterFactory create(SetupBleModule module,
      Provider<SetupBleView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userSessionProvider, Provider<RxSharedPreferences> preferencesProvider,
      Provider<LeServiceConnection> bluetoothManagerProvider,
      Provider<DeviceRegisterer> apiServiceProvider, Provider<UserClient> userRepositoryProvider,
      Provider<DeviceCommandClient> commandSenderProvider, Provider<ObjectMapper> mapperProvider) {
    return new SetupBleModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider,
        userSessionProvider, preferencesProvider, bluetoothManagerProvider, apiServiceProvider,
        userRepositoryProvider, commandSenderProvider, mapperProvider);
  }

  /**
   * Resolves every provider in argument order, then delegates to provide.
   */
  public static SetupBlePresenter provideFromProviders(SetupBleModule instance,
      Provider<SetupBleView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userSessionProvider, Provider<RxSharedPreferences> preferencesProvider,
      Provider<LeServiceConnection> bluetoothManagerProvider,
      Provider<DeviceRegisterer> apiServiceProvider, Provider<UserClient> userRepositoryProvider,
      Provider<DeviceCommandClient> commandSenderProvider, Provider<ObjectMapper> mapperProvider) {
    // If any provider throws, no presenter is built and the exception reaches the caller of get.
    return provide(instance, viewProvider.get(), lifecycleProvider.get(), userSessionProvider.get(),
        preferencesProvider.get(), bluetoothManagerProvider.get(), apiServiceProvider.get(),
        userRepositoryProvider.get(), commandSenderProvider.get(), mapperProvider.get());
  }

  /**
   * Takes already resolved instances, so callers that hold instances can skip the providers.
   */
  public static SetupBlePresenter provide(SetupBleModule instance, SetupBleView view,
      Observable<ActivityEvent> lifecycle, UserPreference userSession,
      RxSharedPreferences preferences, LeServiceConnection bluetoothManager, DeviceRegisterer apiService,
      UserClient userRepository, DeviceCommandClient commandSender, ObjectMapper mapper) {
    // Throws NullPointerException with this message instead of returning null, since the module
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycle, userSession, preferences, bluetoothManager,
            apiService, userRepository, commandSender, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
