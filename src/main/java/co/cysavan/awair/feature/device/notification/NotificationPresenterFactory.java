/*
 * Builds the notification presenter for Dagger. get resolves six values from providers: the view,
 * the fragment lifecycle stream, the notification list service, the device store, the device type
 * and the device id. It passes them to NotificationModule.providePresenter, which returns a new
 * NotificationPresenter2. The static create, proxy and provide methods split construction,
 * provider resolution and the module call, and the last step rejects a null result.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.NotificationListService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final NotificationModule module;

  private final Provider<NotificationView> viewProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider;

  /**
   * Supplies the NotificationListService handed to the module.
   */
  private final Provider<NotificationListService> eventsProvider;

  /**
   * Supplies the DeviceStore handed to the module as its device repository.
   */
  private final Provider<DeviceStore> repositoryProvider;

  private final Provider<DeviceModel> deviceProvider;

  private final Provider<Integer> deviceIdProvider;

  public NotificationPresenterFactory(NotificationModule module,
      Provider<NotificationView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<NotificationListService> eventsProvider,
      Provider<DeviceStore> repositoryProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.eventsProvider = eventsProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceProvider = deviceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Nothing is cached here: each call resolves all six providers and, through the module,
    // constructs a new presenter.
    return proxyProvidePresenter(module, viewProvider, lifecycleProvider, eventsProvider, repositoryProvider, deviceProvider, deviceIdProvider);
  }

  public static NotificationPresenterFactory create(NotificationModule module,
      Provider<NotificationView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<NotificationListService> eventsProvider,
      Provider<DeviceStore> repositoryProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider) {
    return new NotificationPresenterFactory(module, viewProvider, lifecycleProvider, eventsProvider, repositoryProvider, deviceProvider, deviceIdProvider);
  }

  public static NotificationPresenter proxyProvidePresenter(NotificationModule instance,
      Provider<NotificationView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<NotificationListService> eventsProvider,
      Provider<DeviceStore> repositoryProvider,
      Provider<DeviceModel> deviceProvider, Provider<Integer> deviceIdProvider) {
    // Every provider is resolved before the module call, so an exception from any of them stops
    // creation early.
    return providePresenter(instance, viewProvider.get(), lifecycleProvider.get(), eventsProvider.get(), repositoryProvider.get(), deviceProvider.get(), deviceIdProvider.get());
  }

  public static NotificationPresenter providePresenter(NotificationModule instance,
      NotificationView view, rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle,
      NotificationListService notificationListService, DeviceStore deviceRepo,
      DeviceModel deviceType, Integer deviceId) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // shown module always returns a newly built object.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, notificationListService, deviceRepo, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
