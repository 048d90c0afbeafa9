package co.cysavan.awair.feature.device.trend;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.TimelineClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TrendPresenter from five providers. Nothing is cached: every get() resolves all
 * providers again and the module constructs a new TrendChartPresenter, so two get() calls give two
 * presenters.
 */
public final class PresenterFactory implements Factory<TrendPresenter> {
  private final TrendModule module;
  private final Provider<TrendView> viewProvider;
  private final Provider<rx.Observable<FragmentEvent>> analyticsProvider;
  /**
   * Despite its name, this field holds the provider, not the TimelineClient itself.
   */
  private final Provider<TimelineClient> store;
  private final Provider<DeviceModel> deviceTypeProvider;
  private final Provider<Integer> deviceIdProvider;

  public PresenterFactory(
      TrendModule module,
      Provider<TrendView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> analyticsProvider,
      Provider<TimelineClient> store,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.store = store;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static PresenterFactory create(TrendModule module,
                                        Provider<TrendView> viewProvider,
                                        Provider<rx.Observable<FragmentEvent>> analyticsProvider,
                                        Provider<TimelineClient> store,
                                        Provider<DeviceModel> deviceTypeProvider,
                                        Provider<Integer> deviceIdProvider) {
    return new PresenterFactory(module, viewProvider, analyticsProvider, store, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * The static forms build the presenter either from providers or from already resolved values,
   * without an instance of this factory.
   */
  public static TrendPresenter provideFromProviders(TrendModule module,
                                                    Provider<TrendView> viewProvider,
                                                    Provider<rx.Observable<FragmentEvent>> analyticsProvider,
                                                    Provider<TimelineClient> store,
                                                    Provider<DeviceModel> deviceTypeProvider,
                                                    Provider<Integer> deviceIdProvider) {
    // Providers are resolved in parameter order, view through deviceId. An exception from one
    // stops the rest from being resolved.
    return providePresenterChecked(module, viewProvider.get(), analyticsProvider.get(), store.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static TrendPresenter providePresenterChecked(TrendModule module,
                                                       TrendView view,
                                                       rx.Observable<FragmentEvent> analytics,
                                                       TimelineClient store,
                                                       DeviceModel deviceType,
                                                       Integer deviceId) {
    TrendPresenter provided = module.providePresenter(view, analytics, store, deviceType, deviceId);
    // A null presenter throws NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (TrendPresenter) provided;
  }

  @Override
  public TrendPresenter get() {
    return provideFromProviders(module, viewProvider, analyticsProvider, store, deviceTypeProvider, deviceIdProvider);
  }
}
