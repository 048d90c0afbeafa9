/*
 * Dagger factory that wraps SleepReportOnboardModule.providePresenter. The constructor and create
 * only store the module and providers, and nothing is fetched until get is called. get then pulls
 * the view, lifecycle observable and fetcher from their providers and passes them to the module
 * method. provide rejects a null result from that method.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.sleepreport.SleepReportSettingsFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportOnboardModule_ProvidePresenterFactory implements Factory<SleepReportOnboardPresenter> {
  private final SleepReportOnboardModule module;

  private final Provider<SleepReportOnboardView> viewProvider;

  private final Provider<rx.Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<SleepReportSettingsFetcher> apiProvider;

  public SleepReportOnboardModule_ProvidePresenterFactory(
      SleepReportOnboardModule module,
      Provider<SleepReportOnboardView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<SleepReportSettingsFetcher> apiProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SleepReportOnboardPresenter get() {
    // Each call resolves all three providers again, so no presenter is cached here.
    return provideInstance(module, viewProvider, lifecycleProvider, apiProvider);
  }

  public static SleepReportOnboardPresenter provideInstance(
      SleepReportOnboardModule module,
      Provider<SleepReportOnboardView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<SleepReportSettingsFetcher> apiProvider) {
    // The providers are called in argument order: view, then lifecycle, then fetcher.
    return provide(module, viewProvider.get(), lifecycleProvider.get(), apiProvider.get());
  }

  public static SleepReportOnboardModule_ProvidePresenterFactory create(
      SleepReportOnboardModule module,
      Provider<SleepReportOnboardView> viewProvider,
      Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
      Provider<SleepReportSettingsFetcher> apiProvider) {
    return new SleepReportOnboardModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, apiProvider);
  }

  /** Proxies {@link SleepReportOnboardModule#providePresenter}. */
  public static SleepReportOnboardPresenter provide(
      SleepReportOnboardModule instance,
      SleepReportOnboardView view,
      rx.Observable<ActivityEvent> lifecycleProvider,
      SleepReportSettingsFetcher apiService) {
    // A null presenter from the module throws a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycleProvider, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
