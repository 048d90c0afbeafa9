/*
 * Builds the air trigger presenter for Dagger. get resolves the view, the lifecycle stream, the
 * functionality updater and the device store from their providers. It passes them, with the
 * module, to the module's provide method. The result is null-checked because that method is not
 * marked nullable, so a null presenter fails with an exception at injection time instead of later.
 */
package co.cysavan.awair.feature.device.trigger.air;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class TriggerAirPresenterFactory implements Factory<TriggerAirPresenter> {
  /**
   * Held directly rather than through a provider, because the provide method is invoked on this
   * instance.
   */
  private final TriggerAirModule module;

  private final Provider<TriggerAirView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<FunctionalityUpdater> triggerRepositoryProvider;

  private final Provider<DeviceStore> deviceRepositoryProvider;

  public TriggerAirPresenterFactory(
      TriggerAirModule module,
      Provider<TriggerAirView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<FunctionalityUpdater> triggerRepositoryProvider,
      Provider<DeviceStore> deviceRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.triggerRepositoryProvider = triggerRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public TriggerAirPresenter get() {
    // Each call resolves every provider afresh and this factory caches nothing, so every get
    // produces whatever the module returns for those values.
    return provideInstance(module, viewProvider, lifecycleProvider, triggerRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Stores the module and providers without resolving them; nothing is fetched until get is
   * called.
   */
  public static TriggerAirPresenterFactory create(
      TriggerAirModule module,
      Provider<TriggerAirView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<FunctionalityUpdater> triggerRepositoryProvider,
      Provider<DeviceStore> deviceRepositoryProvider) {
    return new TriggerAirPresenterFactory(module, viewProvider, lifecycleProvider, triggerRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Resolves the four providers in argument order before calling the module, so a failing provider
   * surfaces before any presenter is built.
   */
  public static TriggerAirPresenter provideInstance(
      TriggerAirModule module,
      Provider<TriggerAirView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<FunctionalityUpdater> triggerRepositoryProvider,
      Provider<DeviceStore> deviceRepositoryProvider) {
    return proxyProvideTriggerAirPresenter(
        module, viewProvider.get(), lifecycleProvider.get(), triggerRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /** Proxies {@link TriggerAirModule#provideTriggerAirPresenter(TriggerAirView, Observable, FunctionalityUpdater, DeviceStore)}. */
  public static TriggerAirPresenter proxyProvideTriggerAirPresenter(
      TriggerAirModule instance,
      TriggerAirView view,
      Observable<ActivityEvent> lifecycle,
      FunctionalityUpdater triggerRepository,
      DeviceStore deviceRepository) {
    return Preconditions.checkNotNull(
        instance.provideTriggerAirPresenter(view, lifecycle, triggerRepository, deviceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
