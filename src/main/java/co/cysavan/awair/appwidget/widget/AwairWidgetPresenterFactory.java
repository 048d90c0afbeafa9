package co.cysavan.awair.appwidget.widget;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.WidgetPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AwairWidgetPresenter through AwairWidgetModule. Field names do not match their types
 * (analyticsProvider holds an IotStateGetter), so only argument order decides which provider feeds
 * which module parameter.
 */
public final class AwairWidgetPresenterFactory implements Factory<AwairWidgetPresenter> {
  private final AwairWidgetModule module;

  private final Provider<WidgetUpdater> widgetProvider;

  private final Provider<SpacePreferenceFetcher> preferencesProvider;

  private final Provider<WidgetPreferences> sessionProvider;

  private final Provider<DeviceCommandClient> deviceRepositoryProvider;

  private final Provider<SwitchService> spaceRepositoryProvider;

  private final Provider<IotStateGetter> analyticsProvider;

  private final Provider<IotStatePoster> notificationProvider;

  private final Provider<DeviceStore> connectivityProvider;

  public AwairWidgetPresenterFactory(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<WidgetPreferences> sessionProvider,
      Provider<DeviceCommandClient> deviceRepositoryProvider,
      Provider<SwitchService> spaceRepositoryProvider,
      Provider<IotStateGetter> analyticsProvider,
      Provider<IotStatePoster> notificationProvider,
      Provider<DeviceStore> connectivityProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProvider = notificationProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Resolves every provider and calls the module again on each get(). Nothing is cached in this
   * factory.
   */
  @Override public AwairWidgetPresenter get() {
    return provideProxyPresenter(module, widgetProvider, preferencesProvider, sessionProvider, deviceRepositoryProvider, spaceRepositoryProvider, analyticsProvider, notificationProvider, connectivityProvider);
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static AwairWidgetPresenterFactory create(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<WidgetPreferences> sessionProvider,
      Provider<DeviceCommandClient> deviceRepositoryProvider,
      Provider<SwitchService> spaceRepositoryProvider,
      Provider<IotStateGetter> analyticsProvider,
      Provider<IotStatePoster> notificationProvider,
      Provider<DeviceStore> connectivityProvider) {
    return new AwairWidgetPresenterFactory(module, widgetProvider, preferencesProvider, sessionProvider, deviceRepositoryProvider, spaceRepositoryProvider, analyticsProvider, notificationProvider, connectivityProvider);
  }

  public static AwairWidgetPresenter provideProxyPresenter(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<WidgetPreferences> sessionProvider,
      Provider<DeviceCommandClient> deviceRepositoryProvider,
      Provider<SwitchService> spaceRepositoryProvider,
      Provider<IotStateGetter> analyticsProvider,
      Provider<IotStatePoster> notificationProvider,
      Provider<DeviceStore> connectivityProvider) {
    // The get() calls run left to right, so dependencies resolve in the module's parameter order
    // before the module is called.
    return providePresenter(module, widgetProvider.get(), preferencesProvider.get(), sessionProvider.get(), deviceRepositoryProvider.get(), spaceRepositoryProvider.get(), analyticsProvider.get(), notificationProvider.get(), connectivityProvider.get());
  }

  public static AwairWidgetPresenter providePresenter(AwairWidgetModule instance,
      WidgetUpdater widget, SpacePreferenceFetcher preferences, WidgetPreferences session,
      DeviceCommandClient deviceRepository, SwitchService spaceRepository,
      IotStateGetter analytics, IotStatePoster notification, DeviceStore connectivity) {
    // A null from provideWidgetPresenter throws NullPointerException here with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideWidgetPresenter(widget, preferences, session, deviceRepository, spaceRepository, analytics, notification, connectivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
