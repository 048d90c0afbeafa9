/*
 * Builds the firmware update presenter for Dagger. Each get pulls five values from their
 * providers: the view, the activity lifecycle stream, the device model, the device id and the
 * command client. It hands them, with the module, to FirmwareUpdateModule.providePresenter. The
 * static create, proxy and provide methods form a chain, each adding one step: construct the
 * factory, resolve the providers, then call the module and reject a null result.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpdaterFactory implements Factory<FirmwareUpdatePresenter> {
  private final FirmwareUpdateModule module;

  private final Provider<FirmwareUpdateView> apiProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<DeviceModel> deviceProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<DeviceCommandClient> serviceProvider;

  public FirmwareUpdaterFactory(FirmwareUpdateModule module,
      Provider<FirmwareUpdateView> apiProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider,
      Provider<DeviceCommandClient> serviceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceProvider = deviceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FirmwareUpdatePresenter get() {
    // Each call resolves every provider afresh, so whether the same objects come back depends only
    // on how those providers are scoped.
    return proxyProvideUpdater(module, apiProvider, lifecycleProvider, deviceProvider, deviceIdProvider, serviceProvider);
  }

  public static FirmwareUpdaterFactory create(FirmwareUpdateModule module,
      Provider<FirmwareUpdateView> apiProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider,
      Provider<DeviceCommandClient> serviceProvider) {
    return new FirmwareUpdaterFactory(module, apiProvider, lifecycleProvider, deviceProvider, deviceIdProvider, serviceProvider);
  }

  public static FirmwareUpdatePresenter proxyProvideUpdater(FirmwareUpdateModule instance,
      Provider<FirmwareUpdateView> apiProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider,
      Provider<DeviceCommandClient> serviceProvider) {
    // Every provider is resolved before the module is called, so an exception from any of them
    // stops creation before providePresenter runs.
    return provideUpdater(instance, apiProvider.get(), lifecycleProvider.get(), deviceProvider.get(), deviceIdProvider.get(), serviceProvider.get());
  }

  public static FirmwareUpdatePresenter provideUpdater(FirmwareUpdateModule instance,
      FirmwareUpdateView api, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, DeviceModel device,
      Integer deviceId, DeviceCommandClient service) {
    // A null from providePresenter makes checkNotNull throw a NullPointerException with this
    // message, rather than handing null to the injection site.
    return Preconditions.checkNotNull(instance.providePresenter(api, lifecycle, device, deviceId, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
