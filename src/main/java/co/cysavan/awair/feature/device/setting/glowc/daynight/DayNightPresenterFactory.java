/*
 * Builds DayNightPresenter instances for Dagger by taking one object from each of five providers
 * and passing them to DayNightModule.providePresenter in a fixed order: view, lifecycle events,
 * meta getter, meta patcher, state poster. The get method and the static
 * provideInstance/proxyProvidePresenter pair produce the same result by the same call. Both throw
 * a NullPointerException with the @Provides message if the module returns null. Nothing is cached,
 * so every get asks each provider again and calls the module again.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStatePoster;

public final class DayNightPresenterFactory implements Factory<DayNightPresenter> {
  /**
   * The module is held as a plain object rather than behind a Provider, so one module instance
   * serves every presenter this factory makes.
   */
  private final DayNightModule module;

  private final Provider<DayNightView> viewProvider;

  /**
   * This supplies the stream of activity lifecycle events that is handed to the presenter
   * alongside the view.
   */
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<IotMetaGetter> iotMetaGetterProvider;

  private final Provider<IotMetaPatcher> iotMetaPatcherProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  public DayNightPresenterFactory(
      DayNightModule module,
      Provider<DayNightView> viewProvider,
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
  public DayNightPresenter get() {
    // The providers are read left to right in the module method's parameter order; a null from the
    // module fails here rather than reaching the activity.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), lifecycleProvider.get(), iotMetaGetterProvider.get(), iotMetaPatcherProvider.get(), iotStatePosterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * This only stores the module and providers; nothing is resolved until get is called.
   */
  public static DayNightPresenterFactory create(
      DayNightModule module,
      Provider<DayNightView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    return new DayNightPresenterFactory(module, viewProvider, lifecycleProvider, iotMetaGetterProvider, iotMetaPatcherProvider, iotStatePosterProvider);
  }

  /** Proxies {@link DayNightModule#providePresenter}. */
  public static DayNightPresenter proxyProvidePresenter(DayNightModule instance, DayNightView view, Observable<ActivityEvent> lifecycle, IotMetaGetter iotMetaGetter, IotMetaPatcher iotMetaPatcher, IotStatePoster iotStatePoster) {
    // This takes objects that are already resolved, so a caller holding concrete values can build
    // a presenter without providers and still get the same null check.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, iotMetaGetter, iotMetaPatcher, iotStatePoster), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DayNightPresenter provideInstance(DayNightModule module,
                                            Provider<DayNightView> viewProvider,
                                            Provider<Observable<ActivityEvent>> lifecycleProvider,
                                            Provider<IotMetaGetter> iotMetaGetterProvider,
                                            Provider<IotMetaPatcher> iotMetaPatcherProvider,
                                            Provider<IotStatePoster> iotStatePosterProvider) {
    // Each provider is resolved exactly once for this call, in the same order get uses, before the
    // work is handed to proxyProvidePresenter.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), iotMetaGetterProvider.get(), iotMetaPatcherProvider.get(), iotStatePosterProvider.get());
  }
}
