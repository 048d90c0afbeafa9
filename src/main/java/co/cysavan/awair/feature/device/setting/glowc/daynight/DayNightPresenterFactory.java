package co.cysavan.awair.feature.device.setting.glowc.daynight;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStatePoster;

/**
 * Builds DayNightPresenter through DayNightModule.providePresenter from five providers. Each get()
 * queries every provider again, and nothing is cached here.
 */
public final class DayNightPresenterFactory implements Factory<DayNightPresenter> {
  private final DayNightModule module;

  private final Provider<DayNightView> ambientPresenterProvider;

  private final Provider<Observable<ActivityEvent>> sourceProvider;

  private final Provider<IotMetaGetter> settingsRepositoryProvider;

  private final Provider<IotMetaPatcher> deviceRepositoryProvider;

  private final Provider<IotStatePoster> analyticsProvider;

  public DayNightPresenterFactory(
      DayNightModule module,
      Provider<DayNightView> ambientPresenterProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotMetaGetter> settingsRepositoryProvider,
      Provider<IotMetaPatcher> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    this.module = module;
    this.ambientPresenterProvider = ambientPresenterProvider;
    this.sourceProvider = sourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DayNightPresenter get() {
    // Arguments are positional and must follow providePresenter's parameter order. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(ambientPresenterProvider.get(), sourceProvider.get(), settingsRepositoryProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static DayNightPresenterFactory create(
      DayNightModule module,
      Provider<DayNightView> ambientPresenterProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotMetaGetter> settingsRepositoryProvider,
      Provider<IotMetaPatcher> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    // The module is stored as given; a null one only fails when get() is called.
    return new DayNightPresenterFactory(module, ambientPresenterProvider, sourceProvider, settingsRepositoryProvider, deviceRepositoryProvider, analyticsProvider);
  }

  /** Proxies {@link DayNightModule#providePresenter}. */
  public static DayNightPresenter proxyProvidePresenter(DayNightModule instance, DayNightView ambientPresenter, Observable<ActivityEvent> source, IotMetaGetter settingsRepository, IotMetaPatcher deviceRepository, IotStatePoster analytics) {
    return Preconditions.checkNotNull(instance.providePresenter(ambientPresenter, source, settingsRepository, deviceRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DayNightPresenter provideInstance(DayNightModule module,
                                            Provider<DayNightView> ambientPresenterProvider,
                                            Provider<Observable<ActivityEvent>> sourceProvider,
                                            Provider<IotMetaGetter> settingsRepositoryProvider,
                                            Provider<IotMetaPatcher> deviceRepositoryProvider,
                                            Provider<IotStatePoster> analyticsProvider) {
    // Does the same work as get(), but with the module passed in. Each provider is read once, left
    // to right.
    return proxyProvidePresenter(module, ambientPresenterProvider.get(), sourceProvider.get(), settingsRepositoryProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get());
  }
}
