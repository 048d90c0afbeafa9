/*
 * Builds the object graphs for four activity screens (device setting, device preference, device
 * main and overview) as nested components that draw on providers held by the enclosing application
 * component. Each screen has a builder that takes the activity, an l.i_2 host and the screen's
 * view. The builder rejects null at once, checks in build that all three are set, fills in default
 * modules and constructs the component. The component's initialize method wraps those inputs in
 * providers, creates request factories over the shared Retrofit and repository providers, and
 * chains them into one cached presenter. Calling inject then pulls the presenter and any
 * per-screen values into the activity's fields.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.args.ActivityArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.DeviceDeleteClientFactory;
import co.cysavan.awair.domain.PatchUserClientFactory;
import co.cysavan.awair.domain.SwitchServiceFactory;
import co.cysavan.awair.domain.UserClientFactory;
import co.cysavan.awair.domain.WeatherClientFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdaterFactory;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcherFactory;
import co.cysavan.awair.service.device.DevicePatchServiceFactory;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeServiceFactory;
import co.cysavan.awair.service.device.firmware.FirmwareVersionServiceFactory;
import co.cysavan.awair.repository.DeviceNotificationSettingServiceFactory;
import co.cysavan.awair.preference.PreferenceApiFactory;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory;
import co.cysavan.awair.notice.NoticeFetcherFactory;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcherFactory;
import co.cysavan.awair.iotstate.UserApiFactory;
import co.cysavan.awair.iotstate.UserSettingsApiFactory;
import co.cysavan.awair.feature.device.DeviceApiFactory;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector;
import co.cysavan.awair.feature.device.DeviceMainIntFactory;
import co.cysavan.awair.feature.device.DeviceMainIntegerFactory;
import co.cysavan.awair.feature.device.DeviceMainModule;
import co.cysavan.awair.feature.device.DeviceMainPresenter;
import co.cysavan.awair.feature.device.DeviceMainStringFactory;
import co.cysavan.awair.feature.device.DeviceMainSubcomponent;
import co.cysavan.awair.feature.device.DeviceMainView;
import co.cysavan.awair.feature.device.DevicePresenterFactory;
import co.cysavan.awair.feature.device.preference.DevicePreferenceActivity;
import co.cysavan.awair.feature.device.preference.DevicePreferenceActivity_MembersInjector;
import co.cysavan.awair.feature.device.preference.DevicePreferenceModule;
import co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.preference.DevicePreferencePresenter;
import co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent;
import co.cysavan.awair.feature.device.preference.DevicePreferenceView;
import co.cysavan.awair.feature.device.setting.DeviceSettingActivity;
import co.cysavan.awair.feature.device.setting.DeviceSettingActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.DeviceSettingApiFactory;
import co.cysavan.awair.feature.device.setting.DeviceSettingComponent;
import co.cysavan.awair.feature.device.setting.DeviceSettingIntegerFactory;
import co.cysavan.awair.feature.device.setting.DeviceSettingModule;
import co.cysavan.awair.feature.device.setting.DeviceSettingPresenter;
import co.cysavan.awair.feature.device.setting.DeviceSettingPresenterFactory;
import co.cysavan.awair.feature.device.setting.DeviceSettingView;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewActivitySubcomponent;
import co.cysavan.awair.feature.overview.OverviewActivity_MembersInjector;
import co.cysavan.awair.feature.overview.OverviewModule;
import co.cysavan.awair.feature.overview.OverviewPresenter;
import co.cysavan.awair.feature.overview.OverviewPresenter_Factory;
import co.cysavan.awair.feature.overview.OverviewView;
import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.omnisettings.BrightnessModeProviderFactory;
import co.cysavan.awair.omnisettings.BrightnessProviderFactory;
import co.cysavan.awair.omnisettings.ClockModeProviderFactory;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory;
import co.cysavan.awair.omnisettings.DisplayModeProviderFactory;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Dagger component of the application; among others it wires the device setting, device
 * preference, device main and overview screens through nested component and builder classes.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  /**
   * Read only by the overview component, which injects it into OverviewActivity. Each nested
   * component reaches this field and the other outer providers through its enclosing instance.
   */
  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<Application> application;

  private Provider<Context> context;

  private Provider<ObjectMapper> objectMapper;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Given to all five display and clock provider factories of the device setting screen, together
   * with the device model and integer drawn from that activity's arguments.
   */
  private Provider<c.b.a.a.j_2> preferenceStore;

  /**
   * Handed to the presenter of every screen in this class, so all four presenters draw their
   * DeviceStore from this one provider.
   */
  private Provider<DeviceStore> awairRepository;

  /**
   * Combined with mqttClient, timeProvider and emailProvider into the MQTT subscribe use case of
   * the overview screen.
   */
  private Provider<MqttRouter> mqttManager;

  /**
   * Within this class it is read only by the overview screen's MQTT subscribe factory.
   */
  private Provider<MqttAndroidClient> mqttClient;

  private Provider<c.b.a.a.f_2<Integer>> integerObservable;

  private Provider<WidgetPreferences> apiService;

  private Provider<h.I> okHttpClient;

  /**
   * Backs the device-level request factories. Delete, command, patch, sleep report, preference,
   * switch and weather factories are all created over this provider.
   */
  private Provider<Retrofit> retrofit2;

  /**
   * Typed as AppPreferences. It goes to the delete, command and MQTT subscribe factories, and also
   * straight to the device setting presenter.
   */
  private Provider<AppPreferences> timeProvider;

  /**
   * Supplies the TokenRegistrar that OverviewActivity receives through injectFcm, after its
   * presenter.
   */
  private Provider<TokenRegistrar> cloudMessagingService;

  /**
   * Backs the space preference fetch and update, user patch and fetch, notification setting, space
   * type, room preference, user and user settings factories.
   */
  private Provider<Retrofit> apiRetrofit;

  /**
   * Used in two ways: as a second input to the user patch and user fetch factories, and passed
   * directly to the device setting and overview presenters.
   */
  private Provider<UserPreference> accountRepository;

  /**
   * Used twice in the overview screen, once inside the MQTT subscribe use case and once as a
   * direct presenter argument.
   */
  private Provider<c.b.a.a.f_2<String>> emailProvider;

  /**
   * Within this class only the firmware version and firmware upgrade factories are built over this
   * Retrofit provider.
   */
  private Provider<Retrofit> authRetrofit;

  /**
   * Within this class only the overview screen's notice fetcher is built over it.
   */
  private Provider<Retrofit> sensorRetrofit;

  /**
   * Passed to the overview presenter as a c.b.a.a.f_2 of Integer. No screen in this class calls
   * get on it.
   */
  private Provider<c.b.a.a.f_2<Integer>> intValueObservable;

  /**
   * Holds the graph for one DeviceSettingActivity. Every provider is wired once in the constructor
   * from the builder's inputs, so a component instance is bound to the activity, host and view it
   * was built with.
   */
  private final class DeviceSettingComponentImpl implements DeviceSettingComponent {
    /**
     * Wraps the view given to the builder. It supplies the DeviceSettingView, not the presenter.
     */
    private Provider<DeviceSettingView> presenterProvider;

    /**
     * Wraps the builder's host value so the presenter factory can take it as a provider.
     */
    private Provider<l.i_2<c.h.a.a_2>> settingsObservable;

    private DeviceDeleteClientFactory deviceDeleteClientFactory;

    private DeviceCommandClientFactory deviceCommandClientFactory;

    private DevicePatchServiceFactory devicePatchServiceFactory;

    private PatchUserClientFactory patchUserClientFactory;

    private FirmwareVersionServiceFactory firmwareVersionServiceFactory;

    private FirmwareUpgradeServiceFactory firmwareUpgradeServiceFactory;

    private DeviceNotificationSettingServiceFactory deviceNotificationSettingServiceFactory;

    private SleepReportSettingFetcherFactory sleepReportSettingFetcherFactory;

    private SpacePreferenceFetcherFactory spacePreferenceFetcherFactory;

    /**
     * Source of the activity whose bundle ActivityBundleFactory turns into argsProvider.
     */
    private Provider<Activity> activityProvider;

    private Provider<ActivityArgs> argsProvider;

    /**
     * This provider and integerProvider are cached and derived from argsProvider by the setting
     * module. Together they also key the five display and clock provider factories.
     */
    private Provider<DeviceModel> deviceModelProvider;

    private Provider<Integer> integerProvider;

    private BrightnessModeProviderFactory brightnessModeProviderFactory;

    private BrightnessProviderFactory brightnessProviderFactory;

    private DisplayModeProviderFactory displayModeProviderFactory;

    private DefaultDisplayModeProviderFactory defaultDisplayModeProviderFactory;

    private ClockModeProviderFactory clockModeProviderFactory;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * component, including repeated inject calls, returns that same instance.
     */
    private Provider<DeviceSettingPresenter> presenter;

    private DeviceSettingComponentImpl(DeviceSettingComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceSettingComponentBuilder builder) {
      // Builder inputs are wrapped first. InstanceFactory hands back the stored object on every
      // get without creating anything.
      this.presenterProvider = InstanceFactory.create(builder.presenterDependency);
      this.settingsObservable = InstanceFactory.create(builder.host);
      // The request factories below are not wrapped in DoubleCheck, so this component adds no
      // caching around them; any reuse is up to each factory.
      this.deviceDeleteClientFactory =
          DeviceDeleteClientFactory.create(retrofit2, DaggerAwairComponent.this.timeProvider);
      this.deviceCommandClientFactory =
          DeviceCommandClientFactory.create(retrofit2, DaggerAwairComponent.this.timeProvider);
      this.devicePatchServiceFactory = DevicePatchServiceFactory.create(retrofit2);
      this.patchUserClientFactory = PatchUserClientFactory.create(apiRetrofit, accountRepository);
      this.firmwareVersionServiceFactory = FirmwareVersionServiceFactory.create(authRetrofit);
      this.firmwareUpgradeServiceFactory = FirmwareUpgradeServiceFactory.create(authRetrofit);
      this.deviceNotificationSettingServiceFactory =
          DeviceNotificationSettingServiceFactory.create(apiRetrofit);
      this.sleepReportSettingFetcherFactory = SleepReportSettingFetcherFactory.create(retrofit2);
      this.spacePreferenceFetcherFactory = SpacePreferenceFetcherFactory.create(apiRetrofit);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Must be assigned before the model and integer providers, because their create calls
      // capture the field's current value. Reordering would hand them null. DoubleCheck means the
      // bundle is read from the activity once and shared by both.
      this.argsProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.deviceModelProvider =
          DoubleCheck.provider(
              DeviceSettingApiFactory.create(builder.deviceSettingModule, argsProvider));
      this.integerProvider =
          DoubleCheck.provider(
              DeviceSettingIntegerFactory.create(builder.deviceSettingModule, argsProvider));
      // All five display and clock factories take the same three providers. Because the model and
      // integer providers are cached, each factory sees the same device model and integer for this
      // activity.
      this.brightnessModeProviderFactory =
          BrightnessModeProviderFactory.create(
              preferenceStore, deviceModelProvider, integerProvider);
      this.brightnessProviderFactory =
          BrightnessProviderFactory.create(preferenceStore, deviceModelProvider, integerProvider);
      this.displayModeProviderFactory =
          DisplayModeProviderFactory.create(preferenceStore, deviceModelProvider, integerProvider);
      this.defaultDisplayModeProviderFactory =
          DefaultDisplayModeProviderFactory.create(
              preferenceStore, deviceModelProvider, integerProvider);
      this.clockModeProviderFactory =
          ClockModeProviderFactory.create(preferenceStore, deviceModelProvider, integerProvider);
      // Assigned last because providePresenter captures every factory and provider built above,
      // and a field still unset at this point would be passed as null. The argument order must
      // match providePresenter's parameters.
      this.presenter =
          DoubleCheck.provider(
              DeviceSettingPresenterFactory.providePresenter(
                  builder.deviceSettingModule,
                  presenterProvider,
                  settingsObservable,
                  deviceDeleteClientFactory,
                  deviceCommandClientFactory,
                  devicePatchServiceFactory,
                  patchUserClientFactory,
                  accountRepository,
                  firmwareVersionServiceFactory,
                  firmwareUpgradeServiceFactory,
                  deviceNotificationSettingServiceFactory,
                  sleepReportSettingFetcherFactory,
                  spacePreferenceFetcherFactory,
                  brightnessModeProviderFactory,
                  brightnessProviderFactory,
                  displayModeProviderFactory,
                  defaultDisplayModeProviderFactory,
                  clockModeProviderFactory,
                  timeProvider,
                  awairRepository,
                  deviceModelProvider,
                  integerProvider,
                  objectMapper));
    }

    /**
     * Single entry point for the activity. The instance returned by the helper is discarded, since
     * the activity is filled in place.
     */
    @Override
    public void inject(DeviceSettingActivity activity) {
      injectDeviceSettingActivity(activity);
    }

    private DeviceSettingActivity injectDeviceSettingActivity(DeviceSettingActivity instance) {
      // The first presenter get runs the whole chain. The bundle is read, the model and integer
      // are derived, and then the presenter is built. Later calls reuse the cached instance.
      DeviceSettingActivity_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Collects the three runtime bindings DeviceSettingComponentImpl needs. build validates them
   * before any provider is created.
   */
  private final class DeviceSettingComponentBuilder implements DeviceSettingComponent.Builder {
    /**
     * No setter in this builder assigns the two module fields, so build supplies new default
     * modules whenever they are still null.
     */
    private BundleModule bundleModule;

    private DeviceSettingModule deviceSettingModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private DeviceSettingView presenterDependency;

    /**
     * Defaults are filled before the checks, and the checks run in a fixed order: activity, then
     * host, then view. For example, a builder given only a view fails with android.app.Activity
     * must be set. No component is created unless all three are present.
     */
    @Override
    public DeviceSettingComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (deviceSettingModule == null) {
        this.deviceSettingModule = new DeviceSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenterDependency == null) {
        throw new IllegalStateException(
            DeviceSettingView.class.getCanonicalName() + " must be set");
      }
      return new DeviceSettingComponentImpl(this);
    }

    /**
     * The interface setters delegate to the typed setters below. Those reject null at once with a
     * NullPointerException from Preconditions, so a null argument never reaches build's
     * IllegalStateException checks.
     */
    @Override
    public DeviceSettingComponent.Builder withActivity(Activity activity) {
      activity(activity);
      return this;
    }

    /**
     * Accepts the interface's raw l.i_2 and stores it as l.i_2 of c.h.a.a_2 through lifecycle.
     * This is an unchecked conversion, so no type argument is verified at runtime.
     */
    @Override
    public DeviceSettingComponent.Builder withHost(l.i_2 host) {
      lifecycle(host);
      return this;
    }

    @Override
    public DeviceSettingComponent.Builder withPresenterDependency(
        DeviceSettingView presenterDependency) {
      view(presenterDependency);
      return this;
    }

    /**
     * Returns this builder's concrete type rather than the interface, so a chain can continue with
     * the other typed setters.
     */
    public DeviceSettingComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The value stored here becomes the host that initialize wraps for the presenter.
     */
    public DeviceSettingComponentBuilder lifecycle(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    public DeviceSettingComponentBuilder view(DeviceSettingView presenterDependency) {
      this.presenterDependency = Preconditions.checkNotNull(presenterDependency);
      return this;
    }
  }

  /**
   * Holds the graph for one DevicePreferenceActivity. Besides the presenter, it injects the device
   * model and id, taken from the same cached arguments, directly into the activity.
   */
  private final class DevicePreferenceComponentImpl implements DevicePreferenceSubcomponent {
    private Provider<DevicePreferenceView> presenterProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    /**
     * Built over retrofit2 and the only request factory this screen creates.
     */
    private PreferenceApiFactory preferenceApiFactory;

    private Provider<Activity> activityProvider;

    private Provider<ActivityArgs> argsProvider;

    private Provider<DeviceModel> deviceModelProvider;

    private Provider<Integer> deviceIdProvider;

    private Provider<DevicePreferencePresenter> presenter;

    private DevicePreferenceComponentImpl(DevicePreferenceComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicePreferenceComponentBuilder builder) {
      this.presenterProvider = InstanceFactory.create(builder.presenterDependency);
      this.lifecycleProvider = InstanceFactory.create(builder.host);
      this.preferenceApiFactory = PreferenceApiFactory.create(retrofit2);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The same ordering rule applies here. Arguments come before the model and id, and those
      // come before the presenter, since each create call captures the fields as they stand.
      this.argsProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.deviceModelProvider =
          DoubleCheck.provider(
              DevicePreferenceModule_ProvideDeviceTypeFactory.create(
                  builder.devicePreferenceModule, argsProvider));
      this.deviceIdProvider =
          DoubleCheck.provider(
              DevicePreferenceModule_ProvideDeviceIdFactory.create(
                  builder.devicePreferenceModule, argsProvider));
      // The presenter and the activity share the cached model and id providers, so the presenter
      // and the injected fields hold the same DeviceModel and Integer.
      this.presenter =
          DoubleCheck.provider(
              DevicePreferenceModule_ProvidePresenterFactory.create(
                  builder.devicePreferenceModule,
                  presenterProvider,
                  lifecycleProvider,
                  preferenceApiFactory,
                  awairRepository,
                  deviceModelProvider,
                  deviceIdProvider));
    }

    @Override
    public void inject(DevicePreferenceActivity activity) {
      injectDevicePreferenceActivity(activity);
    }

    private DevicePreferenceActivity injectDevicePreferenceActivity(
        DevicePreferenceActivity instance) {
      // The presenter is fetched first, and building it already resolves the cached model and id.
      // The two gets that follow return those same instances instead of reading the bundle again.
      DevicePreferenceActivity_MembersInjector.injectPresenter(instance, presenter.get());
      DevicePreferenceActivity_MembersInjector.injectDeviceType(instance, deviceModelProvider.get());
      DevicePreferenceActivity_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same contract as the device setting builder. Activity, host and view are required,
   * and the bundle and preference modules default to new instances when absent.
   */
  private final class DevicePreferenceComponentBuilder
      implements DevicePreferenceSubcomponent.Builder {
    private BundleModule bundleModule;

    private DevicePreferenceModule devicePreferenceModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private DevicePreferenceView presenterDependency;

    /**
     * Fails on the first missing input, checked in the order activity, host, view.
     */
    @Override
    public DevicePreferenceSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (devicePreferenceModule == null) {
        this.devicePreferenceModule = new DevicePreferenceModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenterDependency == null) {
        throw new IllegalStateException(
            DevicePreferenceView.class.getCanonicalName() + " must be set");
      }
      return new DevicePreferenceComponentImpl(this);
    }

    @Override
    public DevicePreferenceSubcomponent.Builder bindActivity(Activity activity) {
      activity(activity);
      return this;
    }

    /**
     * Takes a raw l.i_2 and narrows it through lifecycle without a runtime check of its type
     * argument.
     */
    @Override
    public DevicePreferenceSubcomponent.Builder bindLifecycle(l.i_2 host) {
      lifecycle(host);
      return this;
    }

    @Override
    public DevicePreferenceSubcomponent.Builder bindView(DevicePreferenceView view) {
      view(view);
      return this;
    }

    public DevicePreferenceComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DevicePreferenceComponentBuilder lifecycle(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    /**
     * Stores the view under presenterDependency, the field that initialize reads.
     */
    public DevicePreferenceComponentBuilder view(DevicePreferenceView view) {
      this.presenterDependency = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the graph for one DeviceMainActivity: a presenter plus four values read from the
   * activity arguments, which are the device model, the id, a pager position and a string
   * timestamp.
   */
  private final class DeviceMainComponentImpl implements DeviceMainSubcomponent {
    private Provider<DeviceMainView> presenterProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private SpacePreferenceFetcherFactory spacePreferenceFetcherFactory;

    private SpacePreferenceUpdaterFactory spacePreferenceUpdaterFactory;

    private Provider<Activity> activityProvider;

    private Provider<ActivityArgs> argsProvider;

    private Provider<DeviceModel> deviceModelProvider;

    private Provider<Integer> deviceIdProvider;

    private Provider<DeviceMainPresenter> presenter;

    /**
     * Neither this nor timestampProvider is passed to the presenter. Both are read only when
     * injecting the activity.
     */
    private Provider<Integer> pagerPositionProvider;

    private Provider<String> timestampProvider;

    private DeviceMainComponentImpl(DeviceMainComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceMainComponentBuilder builder) {
      this.presenterProvider = InstanceFactory.create(builder.presenterDependency);
      this.lifecycleProvider = InstanceFactory.create(builder.host);
      this.spacePreferenceFetcherFactory = SpacePreferenceFetcherFactory.create(apiRetrofit);
      this.spacePreferenceUpdaterFactory = SpacePreferenceUpdaterFactory.create(apiRetrofit);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Must precede every provider derived from it below, because each create call captures the
      // field's value at that moment.
      this.argsProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.deviceModelProvider =
          DoubleCheck.provider(
              DeviceApiFactory.create(builder.deviceMainModule, argsProvider));
      this.deviceIdProvider =
          DoubleCheck.provider(
              DeviceMainIntegerFactory.create(builder.deviceMainModule, argsProvider));
      // Combines the space preference fetch and update factories over apiRetrofit with the shared
      // awairRepository and the cached model and id.
      this.presenter =
          DoubleCheck.provider(
              DevicePresenterFactory.create(
                  builder.deviceMainModule,
                  presenterProvider,
                  lifecycleProvider,
                  awairRepository,
                  spacePreferenceFetcherFactory,
                  spacePreferenceUpdaterFactory,
                  deviceModelProvider,
                  deviceIdProvider));
      // May come after the presenter because no provider created earlier depends on it or on
      // timestampProvider.
      this.pagerPositionProvider =
          DoubleCheck.provider(
              DeviceMainIntFactory.create(builder.deviceMainModule, argsProvider));
      this.timestampProvider =
          DoubleCheck.provider(
              DeviceMainStringFactory.create(builder.deviceMainModule, argsProvider));
    }

    @Override
    public void inject(DeviceMainActivity activity) {
      injectDeviceMainActivity(activity);
    }

    private DeviceMainActivity injectDeviceMainActivity(DeviceMainActivity instance) {
      // The presenter is injected first, then the id, model, pager position and timestamp. All
      // five reuse the one cached argsProvider, so the bundle is read at most once.
      DeviceMainActivity_MembersInjector.injectPresenter(instance, presenter.get());
      DeviceMainActivity_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
      DeviceMainActivity_MembersInjector.injectDeviceType(instance, deviceModelProvider.get());
      // The cached Integer is unboxed with intValue, so a null pager position from the module
      // would throw NullPointerException here instead of being injected.
      DeviceMainActivity_MembersInjector.injectPagerPosition(
          instance, pagerPositionProvider.get().intValue());
      DeviceMainActivity_MembersInjector.injectTimestamp(instance, timestampProvider.get());
      return instance;
    }
  }

  /**
   * Required inputs and defaults mirror the other builders. Here the host is set through
   * bindRouter.
   */
  private final class DeviceMainComponentBuilder
      implements DeviceMainSubcomponent.SubcomponentBuilder {
    private BundleModule bundleModule;

    private DeviceMainModule deviceMainModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private DeviceMainView presenterDependency;

    @Override
    public DeviceMainSubcomponent build() {
      // Default bundle and device main modules are created only when nothing assigned them.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (deviceMainModule == null) {
        this.deviceMainModule = new DeviceMainModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenterDependency == null) {
        throw new IllegalStateException(
            DeviceMainView.class.getCanonicalName() + " must be set");
      }
      return new DeviceMainComponentImpl(this);
    }

    @Override
    public DeviceMainSubcomponent.SubcomponentBuilder bindActivity(Activity activity) {
      activity(activity);
      return this;
    }

    /**
     * Named bindRouter by the interface, but it stores the same host value as the other builders'
     * lifecycle setters.
     */
    @Override
    public DeviceMainSubcomponent.SubcomponentBuilder bindRouter(l.i_2 host) {
      lifecycle(host);
      return this;
    }

    @Override
    public DeviceMainSubcomponent.SubcomponentBuilder bindView(DeviceMainView view) {
      view(view);
      return this;
    }

    public DeviceMainComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DeviceMainComponentBuilder lifecycle(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    public DeviceMainComponentBuilder view(DeviceMainView view) {
      this.presenterDependency = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the graph for OverviewActivity. Unlike the device screens, it builds no provider from
   * activity arguments. Its presenter draws on network request factories and on providers of the
   * outer component.
   */
  private final class OverviewComponentImpl implements OverviewActivitySubcomponent {
    private Provider<OverviewView> presenterProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private SpacePreferenceFetcherFactory spacePreferenceFetcherFactory;

    private DeviceCommandClientFactory deviceCommandClientFactory;

    private SwitchServiceFactory switchServiceFactory;

    private UserClientFactory userClientFactory;

    private WeatherClientFactory weatherClientFactory;

    private SpacePreferenceUpdaterFactory spacePreferenceUpdaterFactory;

    /**
     * Built from mqttClient, timeProvider, mqttManager and emailProvider of the outer component.
     */
    private MqttSubscribeUseCaseFactory mqttSubscribeUseCaseFactory;

    private NoticeFetcherFactory noticeFetcherFactory;

    private SpaceTypesFetcherFactory spaceTypesFetcherFactory;

    private RoomPreferenceFetcherFactory roomPreferenceFetcherFactory;

    private UserApiFactory userApiFactory;

    private UserSettingsApiFactory userSettingsApiFactory;

    private Provider<OverviewPresenter> presenter;

    private OverviewComponentImpl(OverviewComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OverviewComponentBuilder builder) {
      this.presenterProvider = InstanceFactory.create(builder.presenterDependency);
      this.lifecycleProvider = InstanceFactory.create(builder.host);
      this.spacePreferenceFetcherFactory = SpacePreferenceFetcherFactory.create(apiRetrofit);
      // Created again here from the same retrofit2 and timeProvider as in the device setting
      // component.
      this.deviceCommandClientFactory =
          DeviceCommandClientFactory.create(retrofit2, DaggerAwairComponent.this.timeProvider);
      this.switchServiceFactory = SwitchServiceFactory.create(retrofit2);
      this.userClientFactory = UserClientFactory.create(apiRetrofit, accountRepository);
      this.weatherClientFactory = WeatherClientFactory.create(retrofit2);
      this.spacePreferenceUpdaterFactory = SpacePreferenceUpdaterFactory.create(apiRetrofit);
      this.mqttSubscribeUseCaseFactory =
          MqttSubscribeUseCaseFactory.create(
              mqttClient, DaggerAwairComponent.this.timeProvider, mqttManager, emailProvider);
      // The only factory in this class built over sensorRetrofit.
      this.noticeFetcherFactory = NoticeFetcherFactory.create(sensorRetrofit);
      this.spaceTypesFetcherFactory = SpaceTypesFetcherFactory.create(apiRetrofit);
      this.roomPreferenceFetcherFactory = RoomPreferenceFetcherFactory.create(apiRetrofit);
      this.userApiFactory = UserApiFactory.create(apiRetrofit);
      this.userSettingsApiFactory = UserSettingsApiFactory.create(apiRetrofit);
      // The argument order must match createInstance's parameters. accountRepository,
      // awairRepository, intValueObservable and emailProvider come straight from the outer
      // component. emailProvider appears a second time after going into the MQTT factory.
      this.presenter =
          DoubleCheck.provider(
              OverviewPresenter_Factory.createInstance(
                  builder.overviewModule,
                  presenterProvider,
                  lifecycleProvider,
                  spacePreferenceFetcherFactory,
                  deviceCommandClientFactory,
                  switchServiceFactory,
                  accountRepository,
                  userClientFactory,
                  awairRepository,
                  weatherClientFactory,
                  spacePreferenceUpdaterFactory,
                  mqttSubscribeUseCaseFactory,
                  noticeFetcherFactory,
                  spaceTypesFetcherFactory,
                  intValueObservable,
                  roomPreferenceFetcherFactory,
                  userApiFactory,
                  userSettingsApiFactory,
                  emailProvider));
    }

    @Override
    public void inject(OverviewActivity activity) {
      injectOverviewActivity(activity);
    }

    private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
      // The first presenter get triggers construction of the whole overview graph. The messaging
      // registrar and analytics come from outer providers, not from this component.
      OverviewActivity_MembersInjector.injectPresenter(instance, presenter.get());
      OverviewActivity_MembersInjector.injectFcm(instance, cloudMessagingService.get());
      OverviewActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerAwairComponent.this.firebaseAnalytics.get());
      return instance;
    }
  }

  /**
   * Defaults only OverviewModule when unset. No BundleModule is kept, since this screen derives
   * nothing from arguments.
   */
  private final class OverviewComponentBuilder implements OverviewActivitySubcomponent.Builder {
    private OverviewModule overviewModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private OverviewView presenterDependency;

    /**
     * Applies the same checks in the same order as the other builders: activity, then host, then
     * view.
     */
    @Override
    public OverviewActivitySubcomponent build() {
      if (overviewModule == null) {
        this.overviewModule = new OverviewModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenterDependency == null) {
        throw new IllegalStateException(
            OverviewView.class.getCanonicalName() + " must be set");
      }
      return new OverviewComponentImpl(this);
    }

    @Override
    public OverviewActivitySubcomponent.Builder setActivity(Activity activity) {
      activity(activity);
      return this;
    }

    /**
     * Narrows the raw l.i_2 through lifecycle, as the other builders do.
     */
    @Override
    public OverviewActivitySubcomponent.Builder setLifecycle(l.i_2 host) {
      lifecycle(host);
      return this;
    }

    @Override
    public OverviewActivitySubcomponent.Builder setView(OverviewView view) {
      view(view);
      return this;
    }

    public OverviewComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public OverviewComponentBuilder lifecycle(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    /**
     * Rejects a null view immediately, before build runs.
     */
    public OverviewComponentBuilder view(OverviewView view) {
      this.presenterDependency = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
