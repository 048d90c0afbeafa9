package co.cysavan.awair.feature.splash;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import c.h.a.a_2;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import l.i_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependencies are resolved from the providers on every get(), so each call yields a new
 * presenter.
 */
public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<i_2<a_2>> trackerProvider;

  private final Provider<f_2<String>> tokenProvider;

  private final Provider<DeviceStore> sessionProvider;

  private final Provider<UserPreference> configProvider;

  private final Provider<j_2> settingsProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<i_2<a_2>> trackerProvider,
      Provider<f_2<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<j_2> settingsProvider) {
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
    return provideInstance(module, viewProvider, trackerProvider, tokenProvider, sessionProvider,
        configProvider, settingsProvider);
  }

  public static SplashPresenter provideInstance(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<i_2<a_2>> trackerProvider,
      Provider<f_2<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<j_2> settingsProvider) {
    // Providers are queried in parameter order: view, tracker, token, session, config, settings.
    return proxyProvidePresenter(module, viewProvider.get(), trackerProvider.get(),
        tokenProvider.get(), sessionProvider.get(), configProvider.get(),
        settingsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<i_2<a_2>> trackerProvider,
      Provider<f_2<String>> tokenProvider, Provider<DeviceStore> sessionProvider,
      Provider<UserPreference> configProvider, Provider<j_2> settingsProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, trackerProvider,
        tokenProvider, sessionProvider, configProvider, settingsProvider);
  }

  public static SplashPresenter proxyProvidePresenter(SplashModule instance, SplashView view,
      i_2<a_2> tracker, f_2<String> token, DeviceStore session,
      UserPreference config, j_2 settings) {
    // A null from providePresenter is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, tracker, token, session,
        config, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
