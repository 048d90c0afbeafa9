/*
 * Builds a MirrorNotiSettingPresenter from five dependencies: the view, the activity lifecycle
 * event stream, the DeviceCommandClient, the device model and the device id. It passes them to
 * MirrorNotiSettingModule.providePresenter. get() forwards the stored providers to
 * provideInstance, which calls each provider once; providePresenter then checks the result for
 * null. Nothing is cached, so each get() yields whatever a fresh module call returns.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<MirrorNotiSettingPresenter> {
  private final MirrorNotiSettingModule module;

  private final Provider<MirrorNotiSettingView> viewProvider;

  /**
   * Observable of RxLifecycle ActivityEvent values, handed to the module unchanged.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventProvider;

  private final Provider<DeviceCommandClient> repositoryProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public PresenterFactory(MirrorNotiSettingModule module,
      Provider<MirrorNotiSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventProvider,
      Provider<DeviceCommandClient> repositoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static PresenterFactory create(MirrorNotiSettingModule module,
      Provider<MirrorNotiSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventProvider,
      Provider<DeviceCommandClient> repositoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new PresenterFactory(
        module, viewProvider, eventProvider, repositoryProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static MirrorNotiSettingPresenter provideInstance(MirrorNotiSettingModule module,
      Provider<MirrorNotiSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventProvider,
      Provider<DeviceCommandClient> repositoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // Arguments are evaluated left to right, so the providers are invoked in the order listed. The
    // device id is unboxed with intValue(), so a provider yielding a null Integer throws
    // NullPointerException here, before the module is called.
    return providePresenter(module,
        viewProvider.get(),
        eventProvider.get(),
        repositoryProvider.get(),
        deviceTypeProvider.get(),
        deviceIdProvider.get().intValue());
  }

  public static MirrorNotiSettingPresenter providePresenter(
      MirrorNotiSettingModule mirrorNotiSettingModule,
      MirrorNotiSettingView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> event,
      DeviceCommandClient repository,
      DeviceModel deviceType,
      int deviceId) {
    MirrorNotiSettingPresenter provided = mirrorNotiSettingModule.providePresenter(
        view, event, repository, deviceType, deviceId);
    // Same guard as the other factories: a null presenter from the module throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MirrorNotiSettingPresenter get() {
    return provideInstance(module,
        viewProvider,
        eventProvider,
        repositoryProvider,
        deviceTypeProvider,
        deviceIdProvider);
  }
}
