/*
 * Supplies AwairWidgetPresenter instances for Dagger by handing construction to
 * AwairWidgetModule.provideWidgetPresenter. The constructor, or the static create method, stores
 * the module and eight providers. Each get() call then resolves every provider once, in
 * declaration order, and passes the resulting objects to the module. The class keeps no cache, so
 * whether repeated get() calls share a presenter depends only on the module and the providers. A
 * null from the module becomes a NullPointerException instead of being returned.
 */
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
 * Builds an AwairWidgetPresenter through AwairWidgetModule. Only argument order decides which
 * provider feeds which module parameter.
 */
public final class AwairWidgetPresenterFactory implements Factory<AwairWidgetPresenter> {
  /**
   * Module instance on which provideWidgetPresenter is called for every get().
   */
  private final AwairWidgetModule module;

  /**
   * Yields the WidgetUpdater that is passed as the module's first argument.
   */
  private final Provider<WidgetUpdater> widgetProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<DeviceCommandClient> deviceCommandClientProvider;

  private final Provider<SwitchService> switchServiceProvider;

  private final Provider<IotStateGetter> iotStateGetterProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public AwairWidgetPresenterFactory(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.deviceCommandClientProvider = deviceCommandClientProvider;
    this.switchServiceProvider = switchServiceProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  /**
   * Each call goes through provideProxyPresenter, which asks all eight providers again, so nothing
   * from an earlier call is reused here.
   */
  @Override public AwairWidgetPresenter get() {
    return provideProxyPresenter(module, widgetProvider, spacePreferenceFetcherProvider, widgetPreferencesProvider, deviceCommandClientProvider, switchServiceProvider, iotStateGetterProvider, iotStatePosterProvider, deviceStoreProvider);
  }

  /**
   * Static entry point that only wraps the constructor and checks no argument, so a null module or
   * provider surfaces later as a NullPointerException from get().
   */
  public static AwairWidgetPresenterFactory create(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new AwairWidgetPresenterFactory(module, widgetProvider, spacePreferenceFetcherProvider, widgetPreferencesProvider, deviceCommandClientProvider, switchServiceProvider, iotStateGetterProvider, iotStatePosterProvider, deviceStoreProvider);
  }

  /**
   * Resolves the providers and hands their values to providePresenter, so a caller holding
   * providers but no factory instance can still build a presenter.
   */
  public static AwairWidgetPresenter provideProxyPresenter(
      AwairWidgetModule module,
      Provider<WidgetUpdater> widgetProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    // Arguments are evaluated left to right, so the providers are called in this order, and if one
    // throws, the later ones are never called and no presenter is built.
    return providePresenter(module, widgetProvider.get(), spacePreferenceFetcherProvider.get(), widgetPreferencesProvider.get(), deviceCommandClientProvider.get(), switchServiceProvider.get(), iotStateGetterProvider.get(), iotStatePosterProvider.get(), deviceStoreProvider.get());
  }

  /**
   * Final step, which takes dependencies that are already resolved; call it directly when the
   * objects are at hand without providers.
   */
  public static AwairWidgetPresenter providePresenter(AwairWidgetModule instance,
      WidgetUpdater widget, SpacePreferenceFetcher spacePreferenceFetcher, WidgetPreferences widgetPreferences,
      DeviceCommandClient deviceCommandClient, SwitchService switchService,
      IotStateGetter iotStateGetter, IotStatePoster iotStatePoster, DeviceStore deviceStore) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideWidgetPresenter(widget, spacePreferenceFetcher, widgetPreferences, deviceCommandClient, switchService, iotStateGetter, iotStatePoster, deviceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
