/*
 * Dagger factory that builds the SoundSettingPresenter from four inputs: the view, the activity
 * lifecycle event stream, the device command client and the volume preference holder. Each get()
 * resolves every provider and delegates to SoundSettingModule.providePresenter, which constructs a
 * new SoundSettingPresenterImpl, so each call yields a fresh presenter. The static create,
 * provideInstance and proxy methods let component code reach the same path without holding a
 * factory instance. A null from the module is turned into an exception instead of being injected.
 */
package co.cysavan.awair.feature.device.setting.sound;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.SoundVolumePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PresenterFactory implements Factory<SoundSettingPresenter> {
  private final SoundSettingModule module;
  private final Provider<SoundSettingView> viewProvider;
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;
  private final Provider<DeviceCommandClient> deviceApiProvider;
  private final Provider<SoundVolumePreference> volumePreferenceProvider;

  public PresenterFactory(SoundSettingModule module, Provider<SoundSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> deviceApiProvider,
      Provider<SoundVolumePreference> volumePreferenceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.volumePreferenceProvider = volumePreferenceProvider;
  }

  @Override
  public SoundSettingPresenter get() {
    return provideInstance(module, viewProvider, lifecycleProvider, deviceApiProvider, volumePreferenceProvider);
  }

  public static PresenterFactory create(SoundSettingModule module,
      Provider<SoundSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> deviceApiProvider,
      Provider<SoundVolumePreference> volumePreferenceProvider) {
    return new PresenterFactory(module, viewProvider, lifecycleProvider, deviceApiProvider, volumePreferenceProvider);
  }

  public static SoundSettingPresenter provideInstance(SoundSettingModule module,
      Provider<SoundSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> deviceApiProvider,
      Provider<SoundVolumePreference> volumePreferenceProvider) {
    // All four providers are resolved here, in this order, before the module runs; if any provider
    // throws, no presenter is created.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(),
        deviceApiProvider.get(), volumePreferenceProvider.get());
  }

  /**
   * checkNotNull ensures the activity's presenter field is never set to null by this path.
   */
  public static SoundSettingPresenter proxyProvidePresenter(SoundSettingModule instance,
      SoundSettingView view, Observable<ActivityEvent> lifecycleProvider,
      DeviceCommandClient deviceApi, SoundVolumePreference volumePreference) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycleProvider, deviceApi, volumePreference), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
