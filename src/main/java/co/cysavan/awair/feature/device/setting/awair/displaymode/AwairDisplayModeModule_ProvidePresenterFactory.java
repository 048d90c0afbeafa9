/*
 * Dagger factory that makes a DisplayModePresenter. It pulls the command client, the display mode
 * preference and the Fahrenheit flag from their providers and passes them to the module's
 * providePresenter. Each get call builds a new presenter, because nothing here caches the result.
 * The static method does the same with values passed in directly instead of through providers.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.DisplayModePreference;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwairDisplayModeModule_ProvidePresenterFactory implements
    Factory<DisplayModePresenter> {
  /**
   * The module holds the view, lifecycle stream and device id, so every presenter from this
   * factory shares them.
   */
  private final AwairDisplayModeModule module;

  private final Provider<DeviceCommandClient> apiServiceProvider;

  private final Provider<DisplayModePreference> preferenceProvider;

  private final Provider<Preference<Boolean>> fahrenheitRelayProvider;

  public AwairDisplayModeModule_ProvidePresenterFactory(AwairDisplayModeModule module,
      Provider<DeviceCommandClient> apiServiceProvider,
      Provider<DisplayModePreference> preferenceProvider,
      Provider<Preference<Boolean>> fahrenheitRelayProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.fahrenheitRelayProvider = fahrenheitRelayProvider;
  }

  @Override
  public DisplayModePresenter get() {
    // A null from the module fails here with the quoted message instead of reaching the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(apiServiceProvider.get(), preferenceProvider.get(), fahrenheitRelayProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link AwairDisplayModeModule#providePresenter(DeviceCommandClient, DisplayModePreference, Preference)}. */
  public static DisplayModePresenter providePresenter(AwairDisplayModeModule instance,
      DeviceCommandClient apiService, DisplayModePreference preference,
      Preference<Boolean> fahrenheitRelay) {
    return Preconditions.checkNotNull(
        instance.providePresenter(apiService, preference, fahrenheitRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
