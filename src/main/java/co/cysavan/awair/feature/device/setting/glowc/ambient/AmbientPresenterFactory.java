package co.cysavan.awair.feature.device.setting.glowc.ambient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStatePoster;

/**
 * Builds AmbientSaver through AmbientModule.providePresenter from five providers. Each get() asks
 * every provider again, and nothing is cached here.
 */
public final class AmbientPresenterFactory implements Factory<AmbientSaver> {
  private final AmbientModule module;

  private final Provider<AmbientView> interactorProvider;

  private final Provider<Observable<ActivityEvent>> sourceProvider;

  private final Provider<IotMetaGetter> settingsRepositoryProvider;

  private final Provider<IotMetaPatcher> deviceRepositoryProvider;

  private final Provider<IotStatePoster> analyticsProvider;

  public AmbientPresenterFactory(
      AmbientModule module,
      Provider<AmbientView> interactorProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotMetaGetter> settingsRepositoryProvider,
      Provider<IotMetaPatcher> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.sourceProvider = sourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AmbientSaver get() {
    // Arguments are passed by position and must follow providePresenter's parameter order. A null
    // from the module throws NullPointerException with this message instead of reaching the
    // activity.
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get(), sourceProvider.get(), settingsRepositoryProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static AmbientPresenterFactory create(
      AmbientModule module,
      Provider<AmbientView> interactorProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotMetaGetter> settingsRepositoryProvider,
      Provider<IotMetaPatcher> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    // The module is stored as given; a null one only fails once get() is called.
    return new AmbientPresenterFactory(module, interactorProvider, sourceProvider, settingsRepositoryProvider, deviceRepositoryProvider, analyticsProvider);
  }

  /** Proxies {@link AmbientModule#providePresenter}. */
  public static AmbientSaver proxyProvidePresenter(AmbientModule instance, AmbientView interactor, Observable<ActivityEvent> source, IotMetaGetter settingsRepository, IotMetaPatcher deviceRepository, IotStatePoster analytics) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor, source, settingsRepository, deviceRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AmbientSaver provideInstance(AmbientModule module,
                                             Provider<AmbientView> interactorProvider,
                                             Provider<Observable<ActivityEvent>> sourceProvider,
                                             Provider<IotMetaGetter> settingsRepositoryProvider,
                                             Provider<IotMetaPatcher> deviceRepositoryProvider,
                                             Provider<IotStatePoster> analyticsProvider) {
    // Reads each provider once, left to right, then applies the same null check as get().
    return proxyProvidePresenter(module, interactorProvider.get(), sourceProvider.get(), settingsRepositoryProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get());
  }
}
