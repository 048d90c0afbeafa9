package co.cysavan.awair.feature.device.setting.glowc.lightsetting;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;

/**
 * Builds LightSettingsPresenter through LightSettingsModule.providePresenter. Unlike the ambient
 * and day/night factories, it takes an IotStateGetter and no IotMetaPatcher. Each get() reads
 * every provider again.
 */
public final class LightSettingsPresenterFactory implements Factory<LightSettingsPresenter> {
  private final LightSettingsModule module;

  private final Provider<LightSettingsView> modePresenterProvider;

  private final Provider<Observable<ActivityEvent>> sourceProvider;

  private final Provider<IotStateGetter> ambientSettingsProvider;

  private final Provider<IotMetaGetter> deviceRepositoryProvider;

  private final Provider<IotStatePoster> analyticsProvider;

  public LightSettingsPresenterFactory(
      LightSettingsModule module,
      Provider<LightSettingsView> modePresenterProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotStateGetter> ambientSettingsProvider,
      Provider<IotMetaGetter> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    this.module = module;
    this.modePresenterProvider = modePresenterProvider;
    this.sourceProvider = sourceProvider;
    this.ambientSettingsProvider = ambientSettingsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LightSettingsPresenter get() {
    // Order matters here, since arguments reach providePresenter by position. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(modePresenterProvider.get(), sourceProvider.get(), ambientSettingsProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

  }

  public static LightSettingsPresenterFactory create(
      LightSettingsModule module,
      Provider<LightSettingsView> modePresenterProvider,
      Provider<Observable<ActivityEvent>> sourceProvider,
      Provider<IotStateGetter> ambientSettingsProvider,
      Provider<IotMetaGetter> deviceRepositoryProvider,
      Provider<IotStatePoster> analyticsProvider) {
    // The module is stored as given; a null one only fails at get().
    return new LightSettingsPresenterFactory(module, modePresenterProvider, sourceProvider, ambientSettingsProvider, deviceRepositoryProvider, analyticsProvider);
  }

  /** Proxies {@link LightSettingsModule#providePresenter}. */
  public static LightSettingsPresenter proxyProvidePresenter(LightSettingsModule instance, LightSettingsView modePresenter, Observable<ActivityEvent> source, IotStateGetter ambientSettings, IotMetaGetter deviceRepository, IotStatePoster analytics) {
    return Preconditions.checkNotNull(instance.providePresenter(modePresenter, source, ambientSettings, deviceRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightSettingsPresenter provideInstance(LightSettingsModule module,
                                                       Provider<LightSettingsView> modePresenterProvider,
                                                       Provider<Observable<ActivityEvent>> sourceProvider,
                                                       Provider<IotStateGetter> ambientSettingsProvider,
                                                       Provider<IotMetaGetter> deviceRepositoryProvider,
                                                       Provider<IotStatePoster> analyticsProvider) {
    // Reads each provider once, left to right, then applies the same null check as get().
    return proxyProvidePresenter(module, modePresenterProvider.get(), sourceProvider.get(), ambientSettingsProvider.get(), deviceRepositoryProvider.get(),
            analyticsProvider.get());
  }
}
