/*
 * Builds a SplashPresenter on demand from six providers and a SplashModule: get resolves each
 * provider at that moment and passes the values to the module's providePresenter, refusing a null
 * result. create and the static helpers give the same path without holding a factory instance.
 */
package co.cysavan.awair.feature.splash;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import rx.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  /**
   * Its providePresenter does the construction; the factory only gathers the arguments.
   */
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<Observable<ActivityEvent>> trackerProvider;

  private final Provider<Preference<String>> tokenProvider;

  private final Provider<DeviceStore> sessionProvider;

  private final Provider<UserPreference> configProvider;

  private final Provider<RxSharedPreferences> settingsProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<Observable<ActivityEvent>> trackerProvider,
      Provider<Preference<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<RxSharedPreferences> settingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached: each call goes to the providers and the module again, so two calls give
    // two presenters.
    return provideInstance(module, viewProvider, trackerProvider, tokenProvider, sessionProvider,
        configProvider, settingsProvider);
  }

  public static SplashPresenter provideInstance(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<Observable<ActivityEvent>> trackerProvider,
      Provider<Preference<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<RxSharedPreferences> settingsProvider) {
    // Java evaluates the arguments left to right, so the providers are read from view through
    // settings in that order.
    return proxyProvidePresenter(module, viewProvider.get(), trackerProvider.get(),
        tokenProvider.get(), sessionProvider.get(), configProvider.get(),
        settingsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<Observable<ActivityEvent>> trackerProvider,
      Provider<Preference<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<RxSharedPreferences> settingsProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, trackerProvider,
        tokenProvider, sessionProvider, configProvider, settingsProvider);
  }

  /**
   * Takes ready values rather than providers; this is the step that checks for null.
   */
  public static SplashPresenter proxyProvidePresenter(SplashModule instance, SplashView view,
      Observable<ActivityEvent> tracker, Preference<String> token, DeviceStore session,
      UserPreference config, RxSharedPreferences settings) {
    // A null from providePresenter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, tracker, token, session,
        config, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
