/*
 * Builds the SoundPresenter for the select-sound screen. get() resolves the view, the activity
 * lifecycle observable, the DeviceCommandClient, the device type and the device ID from their
 * providers, then passes them to SelectSoundModule.providePresenter. The providers are read in
 * that order on every get(), so each call asks the module for a presenter again. The device ID
 * travels as Integer and is unboxed to int at the last step, and a null presenter from the module
 * is rejected.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectSoundModule_ProvidePresenterFactory implements Factory<SoundPresenter> {
  private final SelectSoundModule module;

  private final Provider<SelectSoundView> view;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observable;

  private final Provider<DeviceCommandClient> repository;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public SelectSoundModule_ProvidePresenterFactory(SelectSoundModule module,
      Provider<SelectSoundView> view, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observable,
      Provider<DeviceCommandClient> repository, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.view = view;
    this.observable = observable;
    this.repository = repository;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SoundPresenter get() {
    // Passes the providers themselves, not their values; they are resolved in
    // proxyProvidePresenter.
    return proxyProvidePresenter(module, view, observable, repository, deviceTypeProvider, deviceIdProvider);
  }

  public static SelectSoundModule_ProvidePresenterFactory create(SelectSoundModule module,
      Provider<SelectSoundView> view, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observable,
      Provider<DeviceCommandClient> repository, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SelectSoundModule_ProvidePresenterFactory(module, view, observable, repository, deviceTypeProvider, deviceIdProvider);
  }

  public static SoundPresenter proxyProvidePresenter(SelectSoundModule module,
      Provider<SelectSoundView> view, Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observable,
      Provider<DeviceCommandClient> repository, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // deviceIdProvider.get() yields an Integer that is unboxed for the int parameter of
    // providePresenter, so a null ID throws NullPointerException here.
    return providePresenter(module, view.get(), observable.get(), repository.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static SoundPresenter providePresenter(SelectSoundModule instance, SelectSoundView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> observable, DeviceCommandClient repository,
      DeviceModel deviceType, int deviceId) {
    // The module receives the five resolved values in the same order, and a null return becomes a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePresenter(view, observable, repository, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
