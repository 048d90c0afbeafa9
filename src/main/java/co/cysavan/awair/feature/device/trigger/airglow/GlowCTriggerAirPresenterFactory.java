/*
 * Adapts GlowCTriggerAirModule's providePresenter method to a Dagger Factory for TriggerPresenter.
 * The constructor or create stores the module and five providers. get passes them to
 * createPresenter, which calls each provider once and hands the values to providePresenter, which
 * calls the module and rejects a null result. Nothing is cached here, so every get call asks the
 * module again.
 */
package co.cysavan.awair.feature.device.trigger.airglow;

import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class GlowCTriggerAirPresenterFactory implements Factory<TriggerPresenter> {
  private final GlowCTriggerAirModule module;

  private final Provider<TriggerView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<IotStateGetter> iotStateGetterProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public GlowCTriggerAirPresenterFactory(GlowCTriggerAirModule module,
      Provider<TriggerView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotStateGetter> iotStateGetterProvider, Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  /**
   * Static equivalent of the constructor: it only stores the arguments and calls no provider.
   */
  public static GlowCTriggerAirPresenterFactory create(GlowCTriggerAirModule module,
      Provider<TriggerView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotStateGetter> iotStateGetterProvider, Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new GlowCTriggerAirPresenterFactory(module, viewProvider, lifecycleProvider, iotStateGetterProvider, iotStatePosterProvider, deviceStoreProvider);
  }

  public static TriggerPresenter createPresenter(GlowCTriggerAirModule instance,
      Provider<TriggerView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<IotStateGetter> iotStateGetterProvider, Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    // The providers are read in parameter order (view, lifecycle, IoT state getter, IoT state
    // poster, device store), once per presenter request.
    return providePresenter(instance, viewProvider.get(), lifecycleProvider.get(), iotStateGetterProvider.get(), iotStatePosterProvider.get(), deviceStoreProvider.get());
  }

  public static TriggerPresenter providePresenter(GlowCTriggerAirModule instance,
      TriggerView view, Observable<ActivityEvent> lifecycle,
      IotStateGetter iotStateGetter, IotStatePoster iotStatePoster, DeviceStore deviceStore) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, iotStateGetter, iotStatePoster, deviceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TriggerPresenter get() {
    return createPresenter(module, viewProvider, lifecycleProvider, iotStateGetterProvider, iotStatePosterProvider, deviceStoreProvider);
  }
}
