/*
 * Builds LightSettingsPresenter instances for Dagger by taking one object from each of five
 * providers and passing them to LightSettingsModule.providePresenter. The order is view, lifecycle
 * events, state getter, meta getter, state poster. Unlike the ambient and day/night factories, it
 * takes an IotStateGetter and no IotMetaPatcher. The instance method get and the static
 * provideInstance route through the same module call. Both raise a NullPointerException carrying
 * the @Provides message when the module returns null. No result is cached, so each get resolves
 * all providers and builds a fresh presenter as far as the module does.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;

public final class LightSettingsPresenterFactory implements Factory<LightSettingsPresenter> {
  /**
   * This module instance is shared by every get call, since it is not wrapped in a Provider.
   */
  private final LightSettingsModule module;

  private final Provider<LightSettingsView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  /**
   * The state getter takes the patcher's slot in the argument list, so the module's parameter
   * order here differs from the ambient and day/night factories.
   */
  private final Provider<IotStateGetter> iotStateGetterProvider;

  private final Provider<IotMetaGetter> iotMetaGetterProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  public LightSettingsPresenterFactory(
      LightSettingsModule module,
      Provider<LightSettingsView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
    this.iotMetaGetterProvider = iotMetaGetterProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
  }

  @Override
  public LightSettingsPresenter get() {
    // Arguments are resolved left to right in the module's parameter order, and a null presenter
    // stops here with an exception instead of being injected.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), lifecycleProvider.get(), iotStateGetterProvider.get(), iotMetaGetterProvider.get(), iotStatePosterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  /**
   * This only wraps the arguments in a new factory; no provider is read until get runs.
   */
  public static LightSettingsPresenterFactory create(
      LightSettingsModule module,
      Provider<LightSettingsView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    return new LightSettingsPresenterFactory(module, viewProvider, lifecycleProvider, iotStateGetterProvider, iotMetaGetterProvider, iotStatePosterProvider);
  }

  /** Proxies {@link LightSettingsModule#providePresenter}. */
  public static LightSettingsPresenter proxyProvidePresenter(LightSettingsModule instance, LightSettingsView view, Observable<ActivityEvent> lifecycle, IotStateGetter iotStateGetter, IotMetaGetter iotMetaGetter, IotStatePoster iotStatePoster) {
    // This works on concrete objects, so a presenter can be built without providers while keeping
    // the same null check as get.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, iotStateGetter, iotMetaGetter, iotStatePoster), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightSettingsPresenter provideInstance(LightSettingsModule module,
                                                       Provider<LightSettingsView> viewProvider,
                                                       Provider<Observable<ActivityEvent>> lifecycleProvider,
                                                       Provider<IotStateGetter> iotStateGetterProvider,
                                                       Provider<IotMetaGetter> iotMetaGetterProvider,
                                                       Provider<IotStatePoster> iotStatePosterProvider) {
    // Each provider is read once, in the same order as in get, and the values are passed straight
    // to proxyProvidePresenter.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), iotStateGetterProvider.get(), iotMetaGetterProvider.get(),
            iotStatePosterProvider.get());
  }
}
