/*
 * Dagger factory that builds an OmniDisplayModePresenter through
 * OmniDisplayModeModule.providePresenter. It draws on five providers: the view, the activity
 * lifecycle stream, the display-mode and default-mode preference sources, and the device command
 * client. get passes the stored providers to provideInstance. That draws one value from each and
 * calls proxyProvidePresenter, where Preconditions throws a NullPointerException if the module
 * returns null. No presenter is kept between calls, so every get runs the module method again.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.domain.DeviceCommandClient;

import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniDisplayModeModulePresenterFactory implements
    Factory<OmniDisplayModePresenter> {
  private final OmniDisplayModeModule module;

  private final Provider<OmniDisplayModeView> viewProvider;

  private final Provider<rx.Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<DisplayModeProvider> sourceProvider;

  private final Provider<DefaultDisplayModeProvider> settingsProvider;

  private final Provider<DeviceCommandClient> repositoryProvider;

  /**
   * Only records the module and providers; nothing is resolved at construction.
   */
  public OmniDisplayModeModulePresenterFactory(
      OmniDisplayModeModule module,
      Provider<OmniDisplayModeView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<DisplayModeProvider> sourceProvider,
      Provider<DefaultDisplayModeProvider> settingsProvider,
      Provider<DeviceCommandClient> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OmniDisplayModePresenter get() {
    return provideInstance(
        module,
        viewProvider,
        lifecycleProvider,
        sourceProvider,
        settingsProvider,
        repositoryProvider);
  }

  public static OmniDisplayModePresenter provideInstance(
      OmniDisplayModeModule module,
      Provider<OmniDisplayModeView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<DisplayModeProvider> sourceProvider,
      Provider<DefaultDisplayModeProvider> settingsProvider,
      Provider<DeviceCommandClient> repositoryProvider) {
    // Providers are read in parameter order, from view to repository. If one of them throws,
    // construction stops before the module method is reached.
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        sourceProvider.get(),
        settingsProvider.get(),
        repositoryProvider.get());
  }

  public static OmniDisplayModeModulePresenterFactory create(
      OmniDisplayModeModule module,
      Provider<OmniDisplayModeView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<DisplayModeProvider> sourceProvider,
      Provider<DefaultDisplayModeProvider> settingsProvider,
      Provider<DeviceCommandClient> repositoryProvider) {
    // Stores the providers without calling any of them, so building the factory costs nothing
    // until get.
    return new OmniDisplayModeModulePresenterFactory(
        module, viewProvider, lifecycleProvider, sourceProvider, settingsProvider,
        repositoryProvider);
  }

  public static OmniDisplayModePresenter proxyProvidePresenter(
      OmniDisplayModeModule instance,
      OmniDisplayModeView view,
      rx.Observable<ActivityEvent> lifecycle,
      DisplayModeProvider source,
      DefaultDisplayModeProvider settings,
      DeviceCommandClient repository) {
    // The module receives plain values rather than providers, so it cannot defer or repeat their
    // lookup.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycle, source, settings, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
