/*
 * Dagger factory that turns eighteen providers into a TutorialView by way of the module. The
 * constructor and create only store the providers. get hands them to provideInstance, which pulls
 * one value from each and passes them to proxyProvideTutorialView, which calls the module and
 * rejects a null result. The static methods let callers build the view from providers or from
 * ready values without an instance of this class. All four signatures and providePresenter share
 * one argument order, and nothing is cached, so each get asks the module again.
 */
package co.cysavan.awair.feature.register.tutorial;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Builds the TutorialView through TutorialModule.providePresenter from eighteen dependencies.
 */
public final class TutorialPresenterFactory implements Factory<TutorialView> {
  /**
   * Module whose providePresenter builds the view. Every get call reaches this same module
   * instance.
   */
  private final TutorialModule module;
  /**
   * Source of the listener that providePresenter receives as its first argument.
   */
  private final Provider<TutorialListener> listener;
  /**
   * Stream of activity lifecycle events, passed to providePresenter in its lifecycleProvider slot.
   */
  private final Provider<Observable<ActivityEvent>> observable;
  private final Provider<IotStatePoster> iotStatePosterProvider;
  private final Provider<DeviceCommandClient> deviceCommandClientProvider;
  private final Provider<FirmwareVersionService> firmwareVersionServiceProvider;
  private final Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider;
  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;
  private final Provider<SpaceTypesFetcher> spaceTypesFetcherProvider;
  private final Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider;
  /**
   * Reactive shared-preferences wrapper, separate from appPreferencesProvider. Both reach
   * providePresenter side by side, in that order.
   */
  private final Provider<RxSharedPreferences> preferences;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<BrightnessModeProvider> brightnessModeProviderProvider;
  private final Provider<DisplayModeProvider> displayModeProviderProvider;
  /**
   * Default display-mode source, kept apart from displayModeProviderProvider. The two are passed
   * one after the other.
   */
  private final Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider;
  private final Provider<DeviceStore> deviceStoreProvider;
  /**
   * Device model handed to providePresenter just before deviceId.
   */
  private final Provider<DeviceModel> deviceModelProvider;
  /**
   * Boxed Integer passed straight through as deviceId. Unlike the view itself, it is not
   * null-checked in this class.
   */
  private final Provider<Integer> deviceId;
  /**
   * A Preference wrapper around a string rather than a plain string, so the receiver gets the
   * preference object instead of a value read when the view is built.
   */
  private final Provider<Preference<String>> firmwareVersionProvider;

  /**
   * Parameter order must match create, provideInstance and providePresenter. Every type
   * differs, so a swapped pair fails to compile.
   */
  public TutorialPresenterFactory(TutorialModule module, Provider<TutorialListener> listener,
      Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> iotStatePosterProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider, Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> appPreferencesProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<DisplayModeProvider> displayModeProviderProvider,
      Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceId,
      Provider<Preference<String>> firmwareVersionProvider) {
    // Only stores the providers and calls no get, so building this factory creates none of the
    // dependencies.
    this.module = module;
    this.listener = listener;
    this.observable = observable;
    this.iotStatePosterProvider = iotStatePosterProvider;
    this.deviceCommandClientProvider = deviceCommandClientProvider;
    this.firmwareVersionServiceProvider = firmwareVersionServiceProvider;
    this.firmwareUpgradeServiceProvider = firmwareUpgradeServiceProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.spaceTypesFetcherProvider = spaceTypesFetcherProvider;
    this.mqttSubscribeUseCaseProvider = mqttSubscribeUseCaseProvider;
    this.preferences = preferences;
    this.appPreferencesProvider = appPreferencesProvider;
    this.brightnessModeProviderProvider = brightnessModeProviderProvider;
    this.displayModeProviderProvider = displayModeProviderProvider;
    this.defaultDisplayModeProviderProvider = defaultDisplayModeProviderProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.deviceId = deviceId;
    this.firmwareVersionProvider = firmwareVersionProvider;
  }

  /**
   * Static entry point equal to the constructor. It adds no checks and no caching and returns a
   * new factory on every call.
   */
  public static TutorialPresenterFactory create(TutorialModule module,
      Provider<TutorialListener> listener, Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> iotStatePosterProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider, Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> appPreferencesProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<DisplayModeProvider> displayModeProviderProvider,
      Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceId,
      Provider<Preference<String>> firmwareVersionProvider) {
    return new TutorialPresenterFactory(module, listener, observable, iotStatePosterProvider, deviceCommandClientProvider,
        firmwareVersionServiceProvider, firmwareUpgradeServiceProvider, spacePreferenceFetcherProvider, spaceTypesFetcherProvider, mqttSubscribeUseCaseProvider, preferences,
        appPreferencesProvider, brightnessModeProviderProvider, displayModeProviderProvider, defaultDisplayModeProviderProvider, deviceStoreProvider, deviceModelProvider,
        deviceId, firmwareVersionProvider);
  }

  /**
   * Resolves every provider once, left to right as Java evaluates arguments, then delegates. If
   * one get throws, the providers after it are never asked and no view is built.
   */
  public static TutorialView provideInstance(TutorialModule module,
      Provider<TutorialListener> listener, Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> iotStatePosterProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider, Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> appPreferencesProvider,
      Provider<BrightnessModeProvider> brightnessModeProviderProvider,
      Provider<DisplayModeProvider> displayModeProviderProvider,
      Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceId,
      Provider<Preference<String>> firmwareVersionProvider) {
    return proxyProvideTutorialView(module, listener.get(), observable.get(),
        iotStatePosterProvider.get(), deviceCommandClientProvider.get(), firmwareVersionServiceProvider.get(), firmwareUpgradeServiceProvider.get(),
        spacePreferenceFetcherProvider.get(), spaceTypesFetcherProvider.get(), mqttSubscribeUseCaseProvider.get(), preferences.get(),
        appPreferencesProvider.get(), brightnessModeProviderProvider.get(), displayModeProviderProvider.get(), defaultDisplayModeProviderProvider.get(),
        deviceStoreProvider.get(), deviceModelProvider.get(), deviceId.get(), firmwareVersionProvider.get());
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build the view directly. The values reach providePresenter in the same order.
   */
  public static TutorialView proxyProvideTutorialView(TutorialModule instance,
      TutorialListener tutorialListener, Observable<ActivityEvent> lifecycleProvider,
      IotStatePoster iotStatePoster, DeviceCommandClient deviceCommandClient,
      FirmwareVersionService firmwareVersionService,
      FirmwareUpgradeService firmwareUpgradeService, SpacePreferenceFetcher spacePreferenceFetcher,
      SpaceTypesFetcher spaceTypesFetcher, MqttSubscribeUseCase mqttSubscribeUseCase, RxSharedPreferences preferences,
      AppPreferences appPreferences, BrightnessModeProvider brightnessModeProvider,
      DisplayModeProvider displayModeProvider, DefaultDisplayModeProvider defaultDisplayModeProvider,
      DeviceStore deviceStore, DeviceModel deviceModel, Integer deviceId,
      Preference<String> firmwareVersion) {
    // providePresenter must not return null. A null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePresenter(tutorialListener,
        lifecycleProvider, iotStatePoster, deviceCommandClient, firmwareVersionService,
        firmwareUpgradeService, spacePreferenceFetcher, spaceTypesFetcher, mqttSubscribeUseCase, preferences,
        appPreferences, brightnessModeProvider, displayModeProvider, defaultDisplayModeProvider, deviceStore,
        deviceModel, deviceId, firmwareVersion), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialView get() {
    // Each call resolves all providers again and asks the module once more. Whether the result is
    // a new view depends on providePresenter, since this class holds no instance.
    return provideInstance(module, listener, observable,
        iotStatePosterProvider, deviceCommandClientProvider, firmwareVersionServiceProvider, firmwareUpgradeServiceProvider,
        spacePreferenceFetcherProvider, spaceTypesFetcherProvider, mqttSubscribeUseCaseProvider, preferences,
        appPreferencesProvider, brightnessModeProviderProvider, displayModeProviderProvider, defaultDisplayModeProviderProvider,
        deviceStoreProvider, deviceModelProvider, deviceId, firmwareVersionProvider);
  }
}
