/*
 * Dagger factory that builds a new RoomDeviceSettingPresenter on each get call. It holds the
 * module and five providers, resolves all five at call time in one fixed order, hands them to the
 * module's providePresenter, and rejects a null result. The static create and providePresenter
 * helpers let component code take the same path without holding a factory instance.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.service.device.DeviceRegistrationService;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDeviceSettingModule_PresenterFactory implements Factory<RoomDeviceSettingPresenter> {
  /**
   * The module instance whose providePresenter builds the presenter.
   */
  private final RoomDeviceSettingModule module;

  private final Provider<RoomDeviceSettingView> viewProvider;

  /**
   * Supplies the activity lifecycle event stream the presenter binds its requests to.
   */
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<SpacePreferenceFetcher> spaceRepositoryProvider;

  private final Provider<RoomTypesFetcher> roomRepositoryProvider;

  private final Provider<DeviceRegistrationService> deviceRepositoryProvider;

  public RoomDeviceSettingModule_PresenterFactory(RoomDeviceSettingModule module,
      Provider<RoomDeviceSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spaceRepositoryProvider,
      Provider<RoomTypesFetcher> roomRepositoryProvider,
      Provider<DeviceRegistrationService> deviceRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public RoomDeviceSettingPresenter get() {
    // Delegates to the static path, so a factory and direct static use build presenters the same
    // way.
    return proxyProvidePresenter(module, viewProvider, lifecycleProvider, spaceRepositoryProvider, roomRepositoryProvider, deviceRepositoryProvider);
  }

  public static RoomDeviceSettingModule_PresenterFactory create(RoomDeviceSettingModule module,
      Provider<RoomDeviceSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spaceRepositoryProvider,
      Provider<RoomTypesFetcher> roomRepositoryProvider,
      Provider<DeviceRegistrationService> deviceRepositoryProvider) {
    // Only wraps the arguments; no provider is called until get.
    return new RoomDeviceSettingModule_PresenterFactory(module, viewProvider, lifecycleProvider, spaceRepositoryProvider, roomRepositoryProvider, deviceRepositoryProvider);
  }

  public static RoomDeviceSettingPresenter proxyProvidePresenter(RoomDeviceSettingModule instance,
      Provider<RoomDeviceSettingView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spaceRepositoryProvider,
      Provider<RoomTypesFetcher> roomRepositoryProvider,
      Provider<DeviceRegistrationService> deviceRepositoryProvider) {
    // Resolves the providers in parameter order, view first and device source last; each get call
    // repeats this, so nothing is cached here.
    return providePresenter(instance, viewProvider.get(), lifecycleProvider.get(), spaceRepositoryProvider.get(), roomRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static RoomDeviceSettingPresenter providePresenter(RoomDeviceSettingModule instance,
      RoomDeviceSettingView view, Observable<ActivityEvent> lifecycleProvider,
      SpacePreferenceFetcher spaceRepository, RoomTypesFetcher roomRepository,
      DeviceRegistrationService deviceRepository) {
    // A null presenter from the module is turned into a NullPointerException with this message,
    // since the binding is not @Nullable; the module as written returns a new instance every time.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycleProvider, spaceRepository, roomRepository, deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
