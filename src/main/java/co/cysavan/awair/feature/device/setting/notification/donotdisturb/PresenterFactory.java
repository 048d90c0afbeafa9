/*
 * Supplies DoNotDisturbSettingPresenter to Dagger by passing the view, lifecycle, device type and
 * id to the module's providePresenter. Construction only stores the providers. Each get resolves
 * all four providers afresh and lets the module build a new presenter, so calls never share an
 * instance. A null from the module is rejected with a NullPointerException carrying the fixed
 * message.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.api.DeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<DoNotDisturbSettingPresenter> {
  private final DoNotDisturbSettingModule module;

  private final Provider<DoNotDisturbSettingView> viewProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public PresenterFactory(DoNotDisturbSettingModule module,
      Provider<DoNotDisturbSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static PresenterFactory create(DoNotDisturbSettingModule module,
      Provider<DoNotDisturbSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // Equivalent to the constructor; nothing is cached, so each call returns a separate factory.
    return new PresenterFactory(module, viewProvider, lifecycleProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Resolves the providers in parameter order: view, lifecycle, type, id. An exception from one
   * provider stops the later ones from being resolved.
   */
  public static DoNotDisturbSettingPresenter proxyProvidePresenter(
      DoNotDisturbSettingModule instance,
      Provider<DoNotDisturbSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return providePresenter(instance, viewProvider.get(), lifecycleProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  /**
   * For callers that already hold resolved values; goes straight to the module without touching
   * any provider.
   */
  public static DoNotDisturbSettingPresenter providePresenter(DoNotDisturbSettingModule instance,
      DoNotDisturbSettingView interactor, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DeviceModel deviceType, Integer deviceId) {
    DoNotDisturbSettingPresenter provided = instance.providePresenter(interactor, lifecycle, deviceType, deviceId);
    // Turns a null presenter into an immediate NullPointerException rather than a failure at a
    // later use.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DoNotDisturbSettingPresenter get() {
    // Every call reaches the module again, so every call yields a new DoNotDisturbPresenter.
    return proxyProvidePresenter(module, viewProvider, lifecycleProvider, deviceTypeProvider, deviceIdProvider);
  }
}
