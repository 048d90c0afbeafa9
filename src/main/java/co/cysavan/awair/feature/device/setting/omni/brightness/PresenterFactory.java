/*
 * Builds a presenter for injection: it resolves six providers, passes their values to the module's
 * providePresenter, and checks the result for null. get calls provideInstance with the stored
 * providers. provideInstance calls get on each provider in argument order, and
 * proxyProvidePresenter then invokes the module. Nothing is cached, so every get yields a new
 * presenter after calling every provider again.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.BrightnessProvider;
import co.cysavan.awair.omnisettings.LowBatteryModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<OmniBrightnessPresenter> {
  private final OmniBrightnessModule module;

  /**
   * One provider for each presenter input, in the order providePresenter takes them; the module
   * instance itself is held directly.
   */
  private final Provider<OmniBrightnessView> viewProvider;

  private final Provider<rx.Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<BrightnessModeProvider> brightnessModeProviderProvider;

  private final Provider<BrightnessProvider> brightnessProviderProvider;

  private final Provider<LowBatteryModeProvider> lowBatteryModeProviderProvider;

  private final Provider<DeviceCommandClient> commanderProvider;

  public PresenterFactory(
      OmniBrightnessModule module,
      Provider<OmniBrightnessView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<BrightnessProvider> brightnessProviderProvider,
      Provider<LowBatteryModeProvider> lowBatteryModeProviderProvider,
      Provider<DeviceCommandClient> commanderProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.brightnessModeProviderProvider = brightnessModeProviderProvider;
    this.brightnessProviderProvider = brightnessProviderProvider;
    this.lowBatteryModeProviderProvider = lowBatteryModeProviderProvider;
    this.commanderProvider = commanderProvider;
  }

  /**
   * Static creation method that takes the same arguments, in the same order, as the constructor
   * and stores them unchanged.
   */
  public static PresenterFactory create(
      OmniBrightnessModule module,
      Provider<OmniBrightnessView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<BrightnessProvider> brightnessProviderProvider,
      Provider<LowBatteryModeProvider> lowBatteryModeProviderProvider,
      Provider<DeviceCommandClient> commanderProvider) {
    return new PresenterFactory(
        module,
        viewProvider,
        lifecycleProvider,
        brightnessModeProviderProvider,
        brightnessProviderProvider,
        lowBatteryModeProviderProvider,
        commanderProvider);
  }
  /**
   * Resolves every provider once per call; if any provider throws, no presenter is built and the
   * module is not called.
   */
  public static OmniBrightnessPresenter provideInstance(
      OmniBrightnessModule module,
      Provider<OmniBrightnessView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<BrightnessProvider> brightnessProviderProvider,
      Provider<LowBatteryModeProvider> lowBatteryModeProviderProvider,
      Provider<DeviceCommandClient> commanderProvider) {
    // Arguments are matched by position, so the two brightness providers must not be swapped: the
    // mode provider comes before the level provider, as providePresenter expects.
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        brightnessModeProviderProvider.get(),
        brightnessProviderProvider.get(),
        lowBatteryModeProviderProvider.get(),
        commanderProvider.get());
  }

  /**
   * Takes values that are already resolved, so a caller can build a presenter without any
   * Provider.
   */
  public static OmniBrightnessPresenter proxyProvidePresenter(
      OmniBrightnessModule instance,
      OmniBrightnessView view,
      rx.Observable<ActivityEvent> lifecycle,
      BrightnessModeProvider brightnessModeProvider,
      BrightnessProvider brightnessProvider,
      LowBatteryModeProvider lowBatteryModeProvider,
      DeviceCommandClient commander) {
    OmniBrightnessPresenter result =
        instance.providePresenter(view, lifecycle, brightnessModeProvider, brightnessProvider, lowBatteryModeProvider, commander);

    // The module shown here always returns a new object, so this check fails only if
    // providePresenter is overridden to return null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Each call builds a separate presenter, because neither this factory nor the module caches one.
   */
  @Override public OmniBrightnessPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        lifecycleProvider,
        brightnessModeProviderProvider,
        brightnessProviderProvider,
        lowBatteryModeProviderProvider,
        commanderProvider);
  }
}
