package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.omnisettings.ClockModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new OmniClockPresenterImpl on every get(). Nothing is cached.
 */
public final class OmniClockModule_ProvidePresenterFactory implements Factory<OmniClockPresenter> {
  private final OmniClockModule module;

  private final Provider<OmniClockView> viewProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  /**
   * Despite the names, apiProvider supplies the ClockModeProvider and settingsProvider supplies
   * the DeviceCommandClient.
   */
  private final Provider<ClockModeProvider> apiProvider;

  private final Provider<DeviceCommandClient> settingsProvider;

  public OmniClockModule_ProvidePresenterFactory(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> apiProvider, Provider<DeviceCommandClient> settingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OmniClockPresenter get() {
    return provideInstance(module, viewProvider, lifecycleProvider, apiProvider, settingsProvider);
  }

  public static OmniClockPresenter provideInstance(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> apiProvider, Provider<DeviceCommandClient> settingsProvider) {
    // Arguments are passed in providePresenter's order: view, lifecycle, clockModeProvider,
    // deviceApi. Changing that order must be mirrored here.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static OmniClockModule_ProvidePresenterFactory create(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> apiProvider, Provider<DeviceCommandClient> settingsProvider) {
    return new OmniClockModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, apiProvider, settingsProvider);
  }

  /**
   * Proxies {@link OmniClockModule#providePresenter(OmniClockView, rx.Observable,
   * ClockModeProvider, DeviceCommandClient)}.
   */
  public static OmniClockPresenter proxyProvidePresenter(OmniClockModule instance, OmniClockView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, ClockModeProvider clockModeProvider, DeviceCommandClient deviceApi) {
    // A null presenter fails with NullPointerException at injection time.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycle, clockModeProvider, deviceApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
