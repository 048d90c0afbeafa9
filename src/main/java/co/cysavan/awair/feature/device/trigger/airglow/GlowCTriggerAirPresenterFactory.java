package co.cysavan.awair.feature.device.trigger.airglow;

import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Builds a TriggerPresenter by handing the module one value from each Provider. Nothing here
 * caches the result, so every get() asks the module again.
 */
public final class GlowCTriggerAirPresenterFactory implements Factory<TriggerPresenter> {
  private final GlowCTriggerAirModule module;

  private final Provider<TriggerView> useCase;

  private final Provider<Observable<ActivityEvent>> triggerRules;

  private final Provider<IotStateGetter> deviceRepository;

  private final Provider<IotStatePoster> sensorRepository;

  private final Provider<DeviceStore> userPreferences;

  public GlowCTriggerAirPresenterFactory(GlowCTriggerAirModule module,
      Provider<TriggerView> useCase, Provider<Observable<ActivityEvent>> triggerRules,
      Provider<IotStateGetter> deviceRepository, Provider<IotStatePoster> sensorRepository,
      Provider<DeviceStore> userPreferences) {
    this.module = module;
    this.useCase = useCase;
    this.triggerRules = triggerRules;
    this.deviceRepository = deviceRepository;
    this.sensorRepository = sensorRepository;
    this.userPreferences = userPreferences;
  }

  public static GlowCTriggerAirPresenterFactory create(GlowCTriggerAirModule module,
      Provider<TriggerView> useCase, Provider<Observable<ActivityEvent>> triggerRules,
      Provider<IotStateGetter> deviceRepository, Provider<IotStatePoster> sensorRepository,
      Provider<DeviceStore> userPreferences) {
    return new GlowCTriggerAirPresenterFactory(module, useCase, triggerRules, deviceRepository, sensorRepository, userPreferences);
  }

  public static TriggerPresenter createPresenter(GlowCTriggerAirModule instance,
      Provider<TriggerView> useCase, Provider<Observable<ActivityEvent>> triggerRules,
      Provider<IotStateGetter> deviceRepository, Provider<IotStatePoster> sensorRepository,
      Provider<DeviceStore> userPreferences) {
    // Each Provider is resolved here in argument order, left to right, before the module is
    // called. A provider that throws stops the build before any later provider is touched.
    return providePresenter(instance, useCase.get(), triggerRules.get(), deviceRepository.get(), sensorRepository.get(), userPreferences.get());
  }

  public static TriggerPresenter providePresenter(GlowCTriggerAirModule instance,
      TriggerView useCase, Observable<ActivityEvent> triggerRules,
      IotStateGetter deviceRepository, IotStatePoster sensorRepository, DeviceStore userPreferences) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on to the caller.
    return Preconditions.checkNotNull(instance.providePresenter(useCase, triggerRules, deviceRepository, sensorRepository, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TriggerPresenter get() {
    // The stored providers are passed as they are, so they are resolved on this call and not at
    // construction.
    return createPresenter(module, useCase, triggerRules, deviceRepository, sensorRepository, userPreferences);
  }
}
