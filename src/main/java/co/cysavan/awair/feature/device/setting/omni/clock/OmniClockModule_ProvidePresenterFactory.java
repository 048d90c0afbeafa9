/*
 * Factory that builds the presenter by resolving four providers on each get and calling
 * OmniClockModule.providePresenter. The providers supply the view, the lifecycle stream, the
 * clock-mode source and the command client. get forwards to provideInstance, which unwraps the
 * providers. provideInstance then calls proxyProvidePresenter, which invokes the module and
 * rejects a null return. create is the static entry point for building the factory from the module
 * and its providers.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.omnisettings.ClockModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniClockModule_ProvidePresenterFactory implements Factory<OmniClockPresenter> {
  private final OmniClockModule module;

  /**
   * The bound OmniClockView, which is the activity passed to the subcomponent builder.
   */
  private final Provider<OmniClockView> viewProvider;

  /**
   * The activity lifecycle stream bound through the builder. The presenter ends its subscriptions
   * on its DESTROY event.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<ClockModeProvider> clockModeProviderProvider;

  private final Provider<DeviceCommandClient> deviceApiProvider;

  public OmniClockModule_ProvidePresenterFactory(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<DeviceCommandClient> deviceApiProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.clockModeProviderProvider = clockModeProviderProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public OmniClockPresenter get() {
    // Every get produces a separate presenter, because neither this factory nor the module method
    // caches.
    return provideInstance(module, viewProvider, lifecycleProvider, clockModeProviderProvider, deviceApiProvider);
  }

  public static OmniClockPresenter provideInstance(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<DeviceCommandClient> deviceApiProvider) {
    // The providers are resolved in constructor order: view, lifecycle, clock-mode source, then
    // command client. A failure in an earlier provider stops the later ones from being resolved.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), clockModeProviderProvider.get(), deviceApiProvider.get());
  }

  public static OmniClockModule_ProvidePresenterFactory create(OmniClockModule module, Provider<OmniClockView> viewProvider, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<DeviceCommandClient> deviceApiProvider) {
    return new OmniClockModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, clockModeProviderProvider, deviceApiProvider);
  }

  /**
   * Proxies {@link OmniClockModule#providePresenter(OmniClockView, rx.Observable,
   * ClockModeProvider, DeviceCommandClient)}.
   */
  public static OmniClockPresenter proxyProvidePresenter(OmniClockModule instance, OmniClockView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, ClockModeProvider clockModeProvider, DeviceCommandClient deviceApi) {
    // Throws NullPointerException with this message if providePresenter ever returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycle, clockModeProvider, deviceApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
