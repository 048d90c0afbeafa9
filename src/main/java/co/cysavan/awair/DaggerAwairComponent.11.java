/*
 * Builds the app's shared dependency graph and the per-screen injectors for the survey, tutorial,
 * room settings, space settings and device preference activities. Each screen gets a builder that
 * collects an Activity, a host of type l.i_2 and a screen view, and validates them in build(). The
 * matching inner component's initialize() turns those values into providers and combines them with
 * the outer component's Retrofit, MQTT and preference providers. Presenters and bundle-derived
 * values are wrapped in DoubleCheck so each component creates them once. The order is fixed: call
 * the builder setters, then build(), then inject(activity), which writes the cached values into
 * the activity's fields.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.data.AwairRepository;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.omnisettings.BrightnessModeProviderFactory;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory;
import co.cysavan.awair.omnisettings.DisplayModeProviderFactory;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.DevicesClientFactory;
import co.cysavan.awair.domain.ScoreServiceFactory;
import co.cysavan.awair.service.device.DevicePatchServiceFactory;
import co.cysavan.awair.service.device.DeviceRegistrationServiceFactory;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeServiceFactory;
import co.cysavan.awair.service.device.firmware.FirmwareVersionServiceFactory;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateServiceFactory;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreatorFactory;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleterFactory;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcherFactory;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdaterFactory;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcherFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceCreatorFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceDeleterFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdaterFactory;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory;
import co.cysavan.awair.iotstate.UserSettingsApiFactory;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.feature.register.preference.PreferenceActivityMembersInjector;
import co.cysavan.awair.feature.register.preference.PreferenceModule;
import co.cysavan.awair.feature.register.preference.PreferencePresenter;
import co.cysavan.awair.feature.register.preference.PreferenceSubcomponent;
import co.cysavan.awair.feature.register.preference.PreferenceView;
import co.cysavan.awair.feature.register.preference.ProvideDeviceIdFactory;
import co.cysavan.awair.feature.register.preference.ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.register.preference.ProvideFwVersionFactory;
import co.cysavan.awair.feature.register.preference.ProvidePresenterFactory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity_MembersInjector;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsModule;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsPresenter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsPresenter_Factory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsModule;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenterInjector;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenter_Factory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector;
import co.cysavan.awair.feature.register.tutorial.TutorialBooleanFactory;
import co.cysavan.awair.feature.register.tutorial.TutorialComponent;
import co.cysavan.awair.feature.register.tutorial.TutorialIntegerFactory;
import co.cysavan.awair.feature.register.tutorial.TutorialListener;
import co.cysavan.awair.feature.register.tutorial.TutorialModule;
import co.cysavan.awair.feature.register.tutorial.TutorialPresenterFactory;
import co.cysavan.awair.feature.register.tutorial.TutorialServiceFactory;
import co.cysavan.awair.feature.register.tutorial.TutorialStringFactory;
import co.cysavan.awair.feature.register.tutorial.TutorialView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * The screen components are inner, non-static classes, so their initialize() methods read this
 * object's provider fields directly. Each value a subcomponent passes on is the field's value at
 * the moment initialize() runs.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<ObjectMapper> objectMapper;

  private javax.inject.Provider<SharedPreferences> sharedPreferences;

  /**
   * Passed to the three tutorial display-mode factories and to the tutorial presenter. In
   * PreferenceComponentImpl this name is shadowed by a field of a different type, so code there
   * that uses the simple name gets the inner field, not this one.
   */
  private javax.inject.Provider<c.b.a.a.j_2> preferenceStore;

  /**
   * Shared by the tutorial and preference presenters, so both screens work against whatever single
   * provider the app component holds.
   */
  private javax.inject.Provider<AwairRepository> awairRepository;

  /**
   * Handed, together with mqttClient, timeProvider and emailProvider, to
   * MqttSubscribeUseCaseFactory when the tutorial component is built.
   */
  private javax.inject.Provider<MqttRouter> mqttManager;

  private javax.inject.Provider<MqttAndroidClient> mqttClient;

  /**
   * TutorialComponentImpl declares its own apiService of type Provider<DeviceModel>, which hides
   * this field inside that class. Every use of apiService in the tutorial code means the
   * DeviceModel provider.
   */
  private javax.inject.Provider<WidgetPreferences> apiService;

  private javax.inject.Provider<h.I> okHttpClient;

  /**
   * Used for the device command, patch, devices and score services. The screens pick among the
   * three Retrofit providers by field name, so swapping one for another changes which Retrofit
   * instance a service is created from, even though the types match.
   */
  private javax.inject.Provider<Retrofit> retrofit2;

  /**
   * An AppPreferences provider, despite its name. It goes to DeviceCommandClientFactory,
   * MqttSubscribeUseCaseFactory and the tutorial presenter.
   */
  private javax.inject.Provider<AppPreferences> timeProvider;

  private javax.inject.Provider<TokenRegistrar> cloudMessagingService;

  /**
   * The Retrofit used by every room and space preference factory, by user settings, and by device
   * registration and notification settings.
   */
  private javax.inject.Provider<Retrofit> apiRetrofit;

  /**
   * Read only by the space settings presenter, as its UserPreference dependency.
   */
  private javax.inject.Provider<UserPreference> accountRepository;

  /**
   * Passed to the MQTT subscribe factory and to the tutorial presenter.
   */
  private javax.inject.Provider<c.b.a.a.f_2<String>> emailProvider;

  /**
   * Feeds only the two firmware service factories in the tutorial component.
   */
  private javax.inject.Provider<Retrofit> authRetrofit;

  /**
   * Injector for AwairSurveyActivity. It holds just the view, the host and a cached presenter.
   */
  private final class SurveyComponentImpl implements AwairSurveySubcomponent {
    /**
     * Wraps the view set on the survey builder, not a presenter, despite the field name.
     */
    private javax.inject.Provider<AwairSurveyView> surveyPresenter;

    private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

    private javax.inject.Provider<AwairSurveyPresenter> presenterProvider;

    /**
     * surveyPresenter and host must be assigned before the presenter factory is created, because
     * the factory receives the current field values. If the order were swapped, it would get null
     * providers.
     */
    private void initialize(final SurveyComponentBuilder builder) {
      this.surveyPresenter =
          InstanceFactory.<AwairSurveyView>create(builder.view);
      this.host =
          InstanceFactory.<l.i_2<c.h.a.a_2>>create(builder.lazy);
      // DoubleCheck caches the first presenter, so every activity injected through this component
      // instance receives the same presenter object.
      this.presenterProvider =
          DoubleCheck.provider(
              AwairSurveyModule_ProvidePresenterFactory.providePresenter(
                  builder.awairSurveyModule, surveyPresenter, host));
    }

    /**
     * The first presenterProvider.get() here creates the presenter. Later calls return the cached
     * instance.
     */
    private AwairSurveyActivity injectAwairSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private SurveyComponentImpl(
        SurveyComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AwairSurveyActivity awairSurveyActivity) {
      injectAwairSurveyActivity(awairSurveyActivity);
    }
  }

  /**
   * Injector for TutorialActivity. It builds a presenter from nineteen dependencies and also hands
   * the activity the device type, device id, title and enabled flag read from the activity's
   * bundle.
   */
  private final class TutorialComponentImpl implements TutorialComponent {
    /**
     * Holds the TutorialListener given to bindTutorialData and becomes the presenter's view
     * argument.
     */
    private javax.inject.Provider<TutorialListener> tutorialPresenterProvider;

    private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

    /**
     * This field and the six after it hold the factory objects themselves, not DoubleCheck
     * wrappers, so this component adds no caching for them.
     */
    private UserSettingsApiFactory sessionRepo;

    private DeviceCommandClientFactory userRepo;

    private FirmwareVersionServiceFactory deviceRepo;

    private FirmwareUpgradeServiceFactory alertRepo;

    private SpacePreferenceFetcherFactory sensorRepo;

    private SpaceTypesFetcherFactory deviceSettingsRepo;

    private MqttSubscribeUseCaseFactory sensorSettingsRepo;

    /**
     * Wraps the activity given to the builder, so the bundle factory can read arguments from it.
     */
    private javax.inject.Provider<Activity> activityProvider;

    private javax.inject.Provider<BundleArgs> configProvider;

    private javax.inject.Provider<DeviceModel> apiService;

    private javax.inject.Provider<Integer> retryCount;

    private BrightnessModeProviderFactory tutorialStoreA;

    private DisplayModeProviderFactory stateStore;

    private DefaultDisplayModeProviderFactory cacheStore;

    private javax.inject.Provider<TutorialView> tutorialPresenter;

    private javax.inject.Provider<String> tutorialTitle;

    private javax.inject.Provider<Boolean> tutorialEnabled;

    /**
     * Order matters throughout. Each factory takes the field values present when it is created, so
     * a provider must be assigned before any later line that passes it along. configProvider comes
     * before the four value providers, and apiService and retryCount come before the three
     * display-mode factories and the presenter.
     */
    private void initialize(final TutorialComponentBuilder builder) {
      this.tutorialPresenterProvider =
          InstanceFactory.<TutorialListener>create(builder.view);
      this.host =
          InstanceFactory.<l.i_2<c.h.a.a_2>>create(builder.host);
      this.sessionRepo = UserSettingsApiFactory.create(apiRetrofit);
      this.userRepo = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      this.deviceRepo = FirmwareVersionServiceFactory.create(authRetrofit);
      this.alertRepo = FirmwareUpgradeServiceFactory.create(authRetrofit);
      this.sensorRepo = SpacePreferenceFetcherFactory.create(apiRetrofit);
      this.deviceSettingsRepo = SpaceTypesFetcherFactory.create(apiRetrofit);
      this.sensorSettingsRepo =
          MqttSubscribeUseCaseFactory.create(mqttClient, timeProvider, mqttManager, emailProvider);
      this.activityProvider = InstanceFactory.<Activity>create(builder.activity);
      // Memoized so the BundleArgs is derived once. apiService, retryCount, tutorialTitle and
      // tutorialEnabled then all read from the same arguments object.
      this.configProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.apiService =
          DoubleCheck.provider(
              TutorialServiceFactory.provideServiceValue(builder.tutorialModule, configProvider));
      // Despite its name, this supplies the Integer that injectTutorialActivity passes to
      // setDeviceId. It is also given to the presenter and to the display-mode factories.
      this.retryCount =
          DoubleCheck.provider(
              TutorialIntegerFactory.provideIntegerValue(builder.tutorialModule, configProvider));
      // These three factories take the same inputs. preferenceStore here is the outer component's
      // field, because this class declares no field with that name.
      this.tutorialStoreA =
          BrightnessModeProviderFactory.create(preferenceStore, apiService, retryCount);
      this.stateStore = DisplayModeProviderFactory.create(preferenceStore, apiService, retryCount);
      this.cacheStore =
          DefaultDisplayModeProviderFactory.create(preferenceStore, apiService, retryCount);
      // DoubleCheck is needed because the presenter is built from many providers. Injecting two
      // activities through one component, for example, gives both the same presenter and the same
      // apiService and retryCount values.
      this.tutorialPresenter =
          DoubleCheck.provider(
              TutorialPresenterFactory.providePresenter(
                  builder.tutorialModule,
                  tutorialPresenterProvider,
                  host,
                  sessionRepo,
                  userRepo,
                  deviceRepo,
                  alertRepo,
                  sensorRepo,
                  deviceSettingsRepo,
                  sensorSettingsRepo,
                  preferenceStore,
                  timeProvider,
                  tutorialStoreA,
                  stateStore,
                  cacheStore,
                  awairRepository,
                  apiService,
                  retryCount,
                  emailProvider));
      // The String and Boolean values go only to the activity, not to the presenter, so they are
      // created lazily on the first injection.
      this.tutorialTitle =
          DoubleCheck.provider(
              TutorialStringFactory.provideStringValue(builder.tutorialModule, configProvider));
      this.tutorialEnabled =
          DoubleCheck.provider(
              TutorialBooleanFactory.provideBooleanValue(builder.tutorialModule, configProvider));
    }

    /**
     * Because apiService and retryCount are cached, the DeviceModel and Integer the activity
     * receives are the same instances the presenter was built with. The activity and presenter
     * therefore agree on which device they handle.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      TutorialActivity_MembersInjector.setPresenter(instance, tutorialPresenter.get());
      TutorialActivity_MembersInjector.setDeviceType(instance, apiService.get());
      TutorialActivity_MembersInjector.setDeviceId(instance, retryCount.get());
      TutorialActivity_MembersInjector.setCurrentFwVersion(instance, tutorialTitle.get());
      TutorialActivity_MembersInjector.setFromDeviceSettings(instance, tutorialEnabled.get());
      return instance;
    }

    private TutorialComponentImpl(TutorialComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(TutorialActivity tutorialActivity) {
      injectTutorialActivity(tutorialActivity);
    }
  }

  /**
   * Collects the tutorial component's inputs. No setter here assigns bundleModule or
   * tutorialModule, so build() always creates new module instances for them.
   */
  private final class TutorialComponentBuilder implements TutorialComponent.Builder {
    private BundleModule bundleModule;

    private TutorialModule tutorialModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private TutorialListener view;

    @Override
    public TutorialComponent build() {
      // Missing modules are replaced with defaults, while missing runtime values fail. If only the
      // activity and view are set, for example, build() throws IllegalStateException, naming
      // l.i_2's canonical class name plus " must be set".
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (tutorialModule == null) {
        this.tutorialModule = new TutorialModule();
      }
      // The three required checks run in a fixed order, so when several values are missing the
      // exception names the first one found: activity, then host, then view.
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TutorialListener.class.getCanonicalName() + " must be set");
      }
      return new TutorialComponentImpl(this);
    }

    /**
     * Each interface method delegates to the matching public setter and returns this for chaining.
     * Calling it again overwrites the earlier value.
     */
    @Override
    public TutorialComponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public TutorialComponent.Builder bindCallbacks(l.i_2<c.h.a.a_2> lifecycleEventLifecycleProvider) {
      setHost(lifecycleEventLifecycleProvider);
      return this;
    }

    @Override
    public TutorialComponent.Builder bindTutorialData(TutorialListener tutorialListener) {
      setView(tutorialListener);
      return this;
    }

    /**
     * checkNotNull rejects null at the moment it is set, so a null never reaches build(). The
     * build() checks catch only setters that were never called.
     */
    public TutorialComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public TutorialComponentBuilder setHost(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    public TutorialComponentBuilder setView(TutorialListener view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Injector for RoomSettingsActivity. Its presenter gets the view, the host and the create,
   * update and delete room-preference services, all built from apiRetrofit.
   */
  private final class RoomSettingsComponentImpl implements RoomSettingsSubcomponent {
    /**
     * Holds the RoomSettingsView from the builder, despite the field name.
     */
    private javax.inject.Provider<RoomSettingsView> roomSettingsPresenter;

    private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

    private RoomPreferenceCreatorFactory roomRepo;

    private RoomPreferenceUpdaterFactory roomSettingsRepo;

    private RoomPreferenceDeleterFactory roomSettingsStore;

    /**
     * Holds the cached RoomSettingsPresenter that is injected into the activity.
     */
    private javax.inject.Provider<RoomSettingsPresenter> roomSettingsViewProvider;

    /**
     * The view and host providers and the three factories must exist before
     * RoomSettingsPresenter_Factory.create is called, because it captures them as arguments.
     */
    private void initialize(final RoomSettingsComponentBuilder builder) {
      this.roomSettingsPresenter =
          InstanceFactory.<RoomSettingsView>create(builder.roomSettingsView);
      this.host =
          InstanceFactory.<l.i_2<c.h.a.a_2>>create(builder.host);
      this.roomRepo = RoomPreferenceCreatorFactory.create(apiRetrofit);
      this.roomSettingsRepo = RoomPreferenceUpdaterFactory.create(apiRetrofit);
      this.roomSettingsStore = RoomPreferenceDeleterFactory.create(apiRetrofit);
      this.roomSettingsViewProvider =
          DoubleCheck.provider(
              RoomSettingsPresenter_Factory.create(
                  builder.roomSettingsModule,
                  roomSettingsPresenter,
                  host,
                  roomRepo,
                  roomSettingsRepo,
                  roomSettingsStore));
    }

    private RoomSettingsActivity injectRoomSettingsActivity(RoomSettingsActivity instance) {
      RoomSettingsActivity_MembersInjector.injectPresenter(instance, roomSettingsViewProvider.get());
      return instance;
    }

    private RoomSettingsComponentImpl(RoomSettingsComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(RoomSettingsActivity roomSettingsActivity) {
      injectRoomSettingsActivity(roomSettingsActivity);
    }
  }

  /**
   * build() requires an activity as well as a host and a view, and supplies a default
   * RoomSettingsModule when none is set.
   */
  private final class RoomSettingsComponentBuilder implements RoomSettingsSubcomponent.Builder {
    private RoomSettingsModule roomSettingsModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private RoomSettingsView roomSettingsView;

    @Override
    public RoomSettingsSubcomponent build() {
      if (roomSettingsModule == null) {
        this.roomSettingsModule = new RoomSettingsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (roomSettingsView == null) {
        throw new IllegalStateException(RoomSettingsView.class.getCanonicalName() + " must be set");
      }
      return new RoomSettingsComponentImpl(this);
    }

    /**
     * Delegates to withActivity, which performs the null check.
     */
    @Override
    public RoomSettingsSubcomponent.Builder setActivity(Activity activity) {
      withActivity(activity);
      return this;
    }

    @Override
    public RoomSettingsSubcomponent.Builder setLifecycle(l.i_2<c.h.a.a_2> lifecycleEventLifecycleProvider) {
      setHost(lifecycleEventLifecycleProvider);
      return this;
    }

    @Override
    public RoomSettingsSubcomponent.Builder setRoomSettingsView(RoomSettingsView roomSettingsView) {
      setViewDependency(roomSettingsView);
      return this;
    }

    public RoomSettingsComponentBuilder withActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public RoomSettingsComponentBuilder setHost(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    public RoomSettingsComponentBuilder setViewDependency(RoomSettingsView roomSettingsView) {
      this.roomSettingsView = Preconditions.checkNotNull(roomSettingsView);
      return this;
    }
  }

  /**
   * Injector for SpaceSettingsActivity. Its presenter combines the space create, update and delete
   * services, the room preference and room type fetchers, and the outer accountRepository.
   */
  private final class SpaceSettingsComponentImpl implements SpaceSettingsSubcomponent {
    private javax.inject.Provider<SpaceSettingsView> spaceSettingsPresenter;

    private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

    private SpacePreferenceCreatorFactory spaceRepo;

    private SpacePreferenceUpdaterFactory spaceSettingsRepo;

    private SpacePreferenceDeleterFactory spaceStore;

    private RoomPreferenceFetcherFactory spaceRepoB;

    private RoomTypesFetcherFactory spaceSettingsStore;

    /**
     * The cached SpaceSettingsPresenter that the activity receives, despite the field name.
     */
    private javax.inject.Provider<SpaceSettingsPresenter> spaceSettingsDelegate;

    /**
     * All five service factories read apiRetrofit, so the space settings screen talks only to that
     * Retrofit instance, apart from accountRepository.
     */
    private void initialize(final SpaceSettingsComponentBuilder builder) {
      this.spaceSettingsPresenter =
          InstanceFactory.<SpaceSettingsView>create(builder.spaceSettingsView);
      this.host =
          InstanceFactory.<l.i_2<c.h.a.a_2>>create(builder.host);
      this.spaceRepo = SpacePreferenceCreatorFactory.create(apiRetrofit);
      this.spaceSettingsRepo = SpacePreferenceUpdaterFactory.create(apiRetrofit);
      this.spaceStore = SpacePreferenceDeleterFactory.create(apiRetrofit);
      this.spaceRepoB = RoomPreferenceFetcherFactory.create(apiRetrofit);
      this.spaceSettingsStore = RoomTypesFetcherFactory.create(apiRetrofit);
      // Argument order follows SpaceSettingsPresenter_Factory.create. Several arguments are
      // factories built from the same Retrofit, so reordering them would still compile but would
      // pass the wrong service.
      this.spaceSettingsDelegate =
          DoubleCheck.provider(
              SpaceSettingsPresenter_Factory.create(
                  builder.spaceSettingsModule,
                  spaceSettingsPresenter,
                  host,
                  spaceRepo,
                  spaceSettingsRepo,
                  spaceStore,
                  accountRepository,
                  spaceRepoB,
                  spaceSettingsStore));
    }

    private SpaceSettingsActivity injectSpaceSettingsActivity(SpaceSettingsActivity instance) {
      SpaceSettingsPresenterInjector.injectPresenter(instance, spaceSettingsDelegate.get());
      return instance;
    }

    private SpaceSettingsComponentImpl(SpaceSettingsComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(SpaceSettingsActivity spaceSettingsActivity) {
      injectSpaceSettingsActivity(spaceSettingsActivity);
    }
  }

  /**
   * Same contract as the other builders: the module gets a default, and the activity, host and
   * view are required, checked in that order.
   */
  private final class SpaceSettingsComponentBuilder implements SpaceSettingsSubcomponent.Builder {
    private SpaceSettingsModule spaceSettingsModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private SpaceSettingsView spaceSettingsView;

    @Override
    public SpaceSettingsSubcomponent build() {
      if (spaceSettingsModule == null) {
        this.spaceSettingsModule = new SpaceSettingsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (spaceSettingsView == null) {
        throw new IllegalStateException(SpaceSettingsView.class.getCanonicalName() + " must be set");
      }
      return new SpaceSettingsComponentImpl(this);
    }

    @Override
    public SpaceSettingsSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public SpaceSettingsSubcomponent.Builder lifecycle(l.i_2<c.h.a.a_2> lifecycleEventLifecycleProvider) {
      setHost(lifecycleEventLifecycleProvider);
      return this;
    }

    @Override
    public SpaceSettingsSubcomponent.Builder view(SpaceSettingsView spaceSettingsView) {
      setView(spaceSettingsView);
      return this;
    }

    public SpaceSettingsComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public SpaceSettingsComponentBuilder setHost(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    public SpaceSettingsComponentBuilder setView(SpaceSettingsView spaceSettingsView) {
      this.spaceSettingsView = Preconditions.checkNotNull(spaceSettingsView);
      return this;
    }
  }

  /**
   * Injector for PreferenceActivity. It builds a presenter from device, score, registration and
   * notification services and from values read from the activity bundle, then passes the device
   * id, type and firmware version to the activity.
   */
  private final class PreferenceComponentImpl implements PreferenceSubcomponent {
    private javax.inject.Provider<PreferenceView> preferenceHolder;

    private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

    private DevicePatchServiceFactory preferenceApi;

    private DevicesClientFactory preferenceRepo;

    /**
     * This field shadows the outer preferenceStore. Inside this class the name means the
     * ScoreServiceFactory, which is what ProvidePresenterFactory receives as its sixth argument.
     */
    private ScoreServiceFactory preferenceStore;

    private DeviceCommandClientFactory preferenceCacheRepo;

    private DeviceRegistrationServiceFactory preferenceSettingsRepo;

    private DeviceNotificationSettingUpdateServiceFactory preferenceSettingsStore;

    private SpacePreferenceFetcherFactory preferenceSyncRepo;

    private javax.inject.Provider<Activity> activityProvider;

    private javax.inject.Provider<BundleArgs> configProvider;

    /**
     * A DeviceModel provider read from the bundle, despite its name. It goes both to the presenter
     * and to injectDeviceType.
     */
    private javax.inject.Provider<DeviceModel> preferencePresenterProvider;

    /**
     * An Integer provider that supplies the device id, both to the presenter and to
     * injectDeviceId.
     */
    private javax.inject.Provider<Integer> preferenceViewProvider;

    private javax.inject.Provider<PreferencePresenter> preferenceDelegate;

    private javax.inject.Provider<String> preferenceTitle;

    /**
     * As in the tutorial component, configProvider must be assigned before the providers that read
     * it, and they must exist before ProvidePresenterFactory.create captures them.
     */
    private void initialize(final PreferenceComponentBuilder builder) {
      this.preferenceHolder =
          InstanceFactory.<PreferenceView>create(builder.preferenceDependency);
      this.host =
          InstanceFactory.<l.i_2<c.h.a.a_2>>create(builder.host);
      this.preferenceApi = DevicePatchServiceFactory.create(retrofit2);
      this.preferenceRepo = DevicesClientFactory.create(retrofit2);
      this.preferenceStore = ScoreServiceFactory.create(retrofit2);
      this.preferenceCacheRepo = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      this.preferenceSettingsRepo = DeviceRegistrationServiceFactory.create(apiRetrofit);
      this.preferenceSettingsStore = DeviceNotificationSettingUpdateServiceFactory.create(apiRetrofit);
      this.preferenceSyncRepo = SpacePreferenceFetcherFactory.create(apiRetrofit);
      this.activityProvider = InstanceFactory.<Activity>create(builder.activity);
      this.configProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.preferencePresenterProvider =
          DoubleCheck.provider(
              ProvideDeviceTypeFactory.create(builder.preferenceModule, configProvider));
      this.preferenceViewProvider =
          DoubleCheck.provider(
              ProvideDeviceIdFactory.create(builder.preferenceModule, configProvider));
      // Memoized so the presenter, with its eleven service and value arguments, is created once
      // per component.
      this.preferenceDelegate =
          DoubleCheck.provider(
              ProvidePresenterFactory.create(
                  builder.preferenceModule,
                  preferenceHolder,
                  host,
                  preferenceApi,
                  preferenceRepo,
                  preferenceStore,
                  preferenceCacheRepo,
                  preferenceSettingsRepo,
                  preferenceSettingsStore,
                  awairRepository,
                  preferenceSyncRepo,
                  preferencePresenterProvider,
                  preferenceViewProvider));
      // The firmware version String is read from the same cached bundle arguments. It is injected
      // only into the activity and never given to the presenter.
      this.preferenceTitle =
          DoubleCheck.provider(
              ProvideFwVersionFactory.create(builder.preferenceModule, configProvider));
    }

    /**
     * The device id and type given here are the cached instances also passed to the presenter, so
     * both see the same values. The firmware version is created on the first call.
     */
    private PreferenceActivity injectPreferenceActivity(PreferenceActivity instance) {
      PreferenceActivityMembersInjector.injectPresenter(instance, preferenceDelegate.get());
      PreferenceActivityMembersInjector.injectDeviceId(instance, preferenceViewProvider.get());
      PreferenceActivityMembersInjector.injectDeviceType(instance, preferencePresenterProvider.get());
      PreferenceActivityMembersInjector.injectCurrentFwVersion(instance, preferenceTitle.get());
      return instance;
    }

    private PreferenceComponentImpl(PreferenceComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(PreferenceActivity preferenceActivity) {
      injectPreferenceActivity(preferenceActivity);
    }
  }

  /**
   * Collects the preference component's inputs. No setter assigns bundleModule or
   * preferenceModule, so build() always creates them.
   */
  private final class PreferenceComponentBuilder implements PreferenceSubcomponent.Builder {
    private BundleModule bundleModule;

    private PreferenceModule preferenceModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> host;

    private PreferenceView preferenceDependency;

    @Override
    public PreferenceSubcomponent build() {
      // Defaults are created for the modules. The activity, host and view must be set, or build()
      // throws IllegalStateException naming the first missing type.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (host == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (preferenceDependency == null) {
        throw new IllegalStateException(PreferenceView.class.getCanonicalName() + " must be set");
      }
      return new PreferenceComponentImpl(this);
    }

    @Override
    public PreferenceSubcomponent.Builder setActivity(Activity activity) {
      withActivity(activity);
      return this;
    }

    /**
     * Stores the l.i_2 value through setHost, which rejects null.
     */
    @Override
    public PreferenceSubcomponent.Builder setEventRelay(
        l.i_2<c.h.a.a_2> lifecycleEventLifecycleProvider) {
      setHost(lifecycleEventLifecycleProvider);
      return this;
    }

    @Override
    public PreferenceSubcomponent.Builder setView(PreferenceView preferenceView) {
      setDependency(preferenceView);
      return this;
    }

    public PreferenceComponentBuilder withActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public PreferenceComponentBuilder setHost(l.i_2<c.h.a.a_2> host) {
      this.host = Preconditions.checkNotNull(host);
      return this;
    }

    /**
     * Stores the PreferenceView that initialize() wraps as the presenter's view provider.
     */
    public PreferenceComponentBuilder setDependency(PreferenceView preferenceView) {
      this.preferenceDependency = Preconditions.checkNotNull(preferenceView);
      return this;
    }
  }
}
