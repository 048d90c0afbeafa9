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

  private final Provider<AmbientView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<IotMetaGetter> iotMetaGetterProvider;

  private final Provider<IotMetaPatcher> iotMetaPatcherProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  public AmbientPresenterFactory(
      AmbientModule module,
      Provider<AmbientView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.iotMetaGetterProvider = iotMetaGetterProvider;
    this.iotMetaPatcherProvider = iotMetaPatcherProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
  }

  @Override
  public AmbientSaver get() {
    // Arguments are passed by position and must follow providePresenter's parameter order. A null
    // from the module throws NullPointerException with this message instead of reaching the
    // activity.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), lifecycleProvider.get(), iotMetaGetterProvider.get(), iotMetaPatcherProvider.get(), iotStatePosterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static AmbientPresenterFactory create(
      AmbientModule module,
      Provider<AmbientView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    // The module is stored as given; a null one only fails once get() is called.
    return new AmbientPresenterFactory(module, viewProvider, lifecycleProvider, iotMetaGetterProvider, iotMetaPatcherProvider, iotStatePosterProvider);
  }

  /** Proxies {@link AmbientModule#providePresenter}. */
  public static AmbientSaver proxyProvidePresenter(AmbientModule instance, AmbientView view, Observable<ActivityEvent> lifecycle, IotMetaGetter iotMetaGetter, IotMetaPatcher iotMetaPatcher, IotStatePoster iotStatePoster) {
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, iotMetaGetter, iotMetaPatcher, iotStatePoster), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AmbientSaver provideInstance(AmbientModule module,
                                             Provider<AmbientView> viewProvider,
                                             Provider<Observable<ActivityEvent>> lifecycleProvider,
                                             Provider<IotMetaGetter> iotMetaGetterProvider,
                                             Provider<IotMetaPatcher> iotMetaPatcherProvider,
                                             Provider<IotStatePoster> iotStatePosterProvider) {
    // Reads each provider once, left to right, then applies the same null check as get().
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), iotMetaGetterProvider.get(), iotMetaPatcherProvider.get(), iotStatePosterProvider.get());
  }
}
