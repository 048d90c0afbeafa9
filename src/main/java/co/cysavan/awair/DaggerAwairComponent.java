package co.cysavan.awair;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.broadcastreceiver.LocaleChangedModule;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule;
import co.cysavan.awair.feature.nest.NestWebModule;
import co.cysavan.awair.feature.nest.detail.NestDetailModule;
import co.cysavan.awair.feature.nest.list.NestListModule;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule;
import co.cysavan.awair.firebase.cloudmessaging.AwairFirebaseInstanceIdService;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. The constructor is private, so instances come only from
 * newBuilder(). Nested builders and components read the providers set up in initialize.
 */
public final class DaggerAwairComponent implements ApplicationComponent {




  /**
   * Each provider field is assigned once in initialize and never reassigned. Assignment follows
   * dependencies, not the order of these declarations.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Retrofit> quinaryRetrofitProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceStoreProvider;

  private Provider<co.cysavan.awair.prefs.DeviceStore> authStoreProvider;

  private Provider<co.cysavan.awair.mqtt.MqttRouter> mqttConfigProvider;

  private Provider<MqttAndroidClient> mqttClientProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<Integer>> integerPreferenceProvider;

  private Provider<co.cysavan.awair.prefs.UserPreference> userStoreProvider;

  private Provider<okhttp3.OkHttpClient> httpClientProvider;

  private Provider<Retrofit> userRetrofitProvider;

  private Provider<co.cysavan.awair.util.AppPreferences> appInfoProvider;

  private Provider<co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar>
      pushTokenRepositoryProvider;

  private Provider<Retrofit> secondaryRetrofitProvider;

  private Provider<Retrofit> basicRetrofitProvider;

  private Provider<Retrofit> alternateBasicRetrofitProvider;

  private Provider<Retrofit> deviceRetrofitProvider;

  private Provider<co.cysavan.awair.prefs.WidgetPreferences> cacheStoreProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<String>> stringPreferenceProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<Boolean>> booleanPreferenceProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<String>> extraStringPreferenceProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<Boolean>> extraBooleanPreferenceProvider;

  private Provider<Retrofit> tertiaryRetrofitProvider;

  private Provider<Retrofit> quaternaryRetrofitProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<Integer>> extraIntegerPreferenceProvider;

  /**
   * Each call returns a new builder. Two built components would hold separate auth stores, MQTT
   * clients and Retrofit instances, since the singletons live per component.
   */
  public static ApplicationComponent.Builder newBuilder() {
    return new AppComponentBuilder();
  }

  /**
   * None of these builder methods caches anything, so every build() on a returned builder yields a
   * new subcomponent.
   */
  @Override
  public co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder getTutorialComponent() {
    return new TutorialComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent.Builder
      getOmniDisplayModeBuilder() {
    return new OmniDisplayModeComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.SignUpSubcomponent.SignUpSubcomponentBuilder getSignUpBuilder() {
    return new RegisterComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder getTipsBuilder() {
    return new TipsComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.PreferenceSubcomponent.PreferenceSubcomponentBuilder
      getPreferenceBuilder() {
    return new RegisterPreferenceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent.Builder
      getClockSettingBuilder() {
    return new ClockSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent.Builder
      getDeviceSettingNotificationBuilder() {
    return new NotificationSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder
      getWeatherDetailBuilder() {
    return new WeatherDetailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent.TriggerAirSubcomponentBuilder
      getTriggerAirBuilder() {
    return new AirTriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent.Builder
      getSleepReportBuilder() {
    return new SleepReportComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent.Builder
      getDevicePreferenceBuilder() {
    return new DevicePreferenceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.appwidget.widget.WidgetComponent.Builder getWidgetBuilder() {
    return new AwairWidgetComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent.Builder
      getDoNotDisturbBuilder() {
    return new DoNotDisturbComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder getTrendBuilder() {
    return new TrendComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent.Builder
      getAmbientBuilder() {
    return new AmbientComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent.Builder
      getRoomSettingsBuilder() {
    return new RoomSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent.Builder
      getSleepReportSettingBuilder() {
    return new SleepReportSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent.Builder
      getRoomDeviceSettingBuilder() {
    return new RoomDeviceSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.SpaceInvitationComponentBuilder
      getSpaceInvitationBuilder() {
    return new InvitationComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder
      getSetupBleBuilder() {
    return new RegisterDeviceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.overview.OverviewActivitySubcomponent.Builder getOverviewBuilder() {
    return new OverviewComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder
      getSleepReportHistoryBuilder() {
    return new SleepReportHistoryComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder
      getSelectSoundBuilder() {
    return new SelectSoundComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.AccountSettingSubcomponent.Builder getAccountSettingBuilder() {
    return new AccountComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent.Builder getAccountSettingBirthdayBuilder() {
    return new BirthdayComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder getTriggerBuilder() {
    return new TriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder
      getInterestPrefBuilder() {
    return new InterestComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder
      getSoundSettingBuilder() {
    return new SoundSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.profile.ProfileSubcomponent.Builder getProfileBuilder() {
    return new ProfileComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.score.ScoreComponent.Builder getScoreBuilder() {
    return new ScoreComponentBuilder();
  }

  @Override
  public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder
      getWidgetConfigBuilder() {
    return new WidgetConfigComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent.Builder
      getInvitationPopupBuilder() {
    return new InvitationPopupComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent.Builder getFirmwareUpdateBuilder() {
    return new FirmwareComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.update.UpdateTutorialComponent.Builder getUpdateTutorialBuilder() {
    return new UpdateComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent.SubcomponentBuilder
      getOmniBrightnessBuilder() {
    return new OmniBrightnessComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.survey.AwairSurveySubcomponent.Builder getAwairSurveyBuilder() {
    return new AwairSurveyComponentBuilder();
  }

  private DaggerAwairComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  // Creates the application-scoped providers in dependency order.
  private void initialize(AppComponentBuilder builder) {
    // Each factory's create call receives the Provider field as it stands at that moment. A field
    // still null when passed would leave that factory holding null, and it would fail on its first
    // get(). For example, authStoreProvider needs preferenceStoreProvider and objectMapperProvider
    // assigned above it, and mqttConfigProvider in turn needs authStoreProvider. Wrapping the
    // Application lets module factories take it like any other Provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck makes each wrapped provider memoizing. The first get() builds the value, and
    // every later get() on this component returns that same instance, across threads. Every
    // provider built this way is therefore one instance per DaggerAwairComponent.
    this.contextProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApplicationContextFactory.create(
                builder.applicationModule, applicationProvider));
    this.objectMapperProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ObjectMapperFactory.create(
                builder.jsonParserModule));
    // Memoized, so the preference store and every typed preference provider below work through
    // this one SharedPreferences instance.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferencesFactory.create(
                builder.applicationModule, applicationProvider));
    this.preferenceStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.PreferenceHelperFactory.create(
                builder.applicationModule, sharedPreferencesProvider));
    // Auth, user and cache stores all take the same preference store and object mapper, so they
    // share one backing store and one mapper.
    this.authStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SessionStoreFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.mqttConfigProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.MqttClientFactory2.create(
                builder.mqttModule, objectMapperProvider, authStoreProvider));
    // The client needs the config, and the config needs the auth store. The first get() here
    // therefore builds shared preferences, preference store, object mapper, auth store, config and
    // then the client, in that order.
    this.mqttClientProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.MqttClientFactory.create(
                builder.mqttModule, contextProvider, mqttConfigProvider));
    this.integerPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.IntPreferenceAltFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.userStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.AwairApiFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.httpClientProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.HttpClientFactory.create(
                builder.httpClientModule, contextProvider));
    // Shares the single http client and object mapper with the device, secondary, tertiary,
    // quaternary and quinary Retrofit instances. Each of these is built by its own ApiModule
    // factory.
    this.userRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitPrimaryFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.appInfoProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPrefsFactory.create(
                builder.sharedPreferenceModule, contextProvider));
    this.pushTokenRepositoryProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.FcmServiceFactory.create(
                builder.fcmModule, userRetrofitProvider, appInfoProvider));
    this.secondaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitSecondaryFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    // Unlike the other Retrofit providers, basic and alternate-basic are handed only the object
    // mapper and not httpClientProvider.
    this.basicRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitMapperFactory.create(
                builder.apiModule, objectMapperProvider));
    this.alternateBasicRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitMapperAltFactory.create(
                builder.apiModule, objectMapperProvider));
    this.deviceRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitSixthFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.cacheStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.AuthStoreFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.stringPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.StringPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.booleanPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.BooleanPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.extraStringPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.StringPreferenceAltFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.extraBooleanPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.FeatureFlagFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.tertiaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitTertiaryFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.quaternaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitFourthFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.extraIntegerPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.IntPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    // Depends only on applicationProvider, which is assigned first, and nothing above reads this
    // provider or the quinary one, so both can stay last.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.FirebaseAnalyticsFactory.create(
                builder.applicationModule, applicationProvider));
    this.quinaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.RetrofitFifthFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
  }

  @Override
  public co.cysavan.awair.feature.device.DeviceMainSubcomponent.SubcomponentBuilder getDeviceMainBuilder() {
    return new DeviceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder
      getMirrorNotiSettingBuilder() {
    return new MirrorNotiSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder getAwairPlusBuilder() {
    return new AwairPlusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent.Builder
      getSleepReportOnboardBuilder() {
    return new SleepReportOnboardComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder
      getDeviceSettingNameBuilder() {
    return new DeviceNameComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.splash.SplashSubcomponent.Builder getSplashBuilder() {
    return new SplashComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder
      getDeviceSettingBuilder() {
    return new DeviceSettingComponentBuilder();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    // Returns the memoized mapper, the same instance every store and Retrofit provider here was
    // given.
    return objectMapperProvider.get();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent.Builder
      getSpaceSettingsBuilder() {
    return new SpaceSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent.Builder
      getAirStatusBuilder() {
    return new AirStatusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent.Builder
      getTriggerScheduleBuilder() {
    return new ScheduleTriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent.Builder
      getGlowPlusBuilder() {
    return new GlowPlusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent.Builder getIftttBuilder() {
    return new IftttComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.name.NameSubcomponent.Builder
      getNameBuilder() {
    return new AccountNameComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder
      getSpaceRoomPreferenceBuilder() {
    return new SpaceRoomTypeComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.gender.ActivitySubcomponent.ActivitySubcomponentBuilder getGenderBuilder() {
    return new GenderComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent.Builder
      getOmniClockBuilder() {
    return new OmniClockComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder
      getConfirmEmailBuilder() {
    return new ConfirmEmailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder
      getNotificationBuilder() {
    return new DeviceNotificationComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent.Builder
      getDayNightBuilder() {
    return new DayNightComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent.Builder
      getAwairPlusDetailBuilder() {
    return new AwairPlusDetailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent.Builder
      getGlowCTriggerAirBuilder() {
    return new AirGlowCTriggerComponentBuilder();
  }

  private AwairApplication injectAwairApplication(AwairApplication instance) {
    // Each get() here forces construction of the memoized graph behind it. Injecting the
    // application builds the MQTT client, integer preference and user store at this point rather
    // than on their first use elsewhere.
    AwairApplicationMembersInjector.injectMqttClient(instance, mqttClientProvider.get());
    AwairApplicationMembersInjector.injectAppVersionPreference(instance, integerPreferenceProvider.get());
    AwairApplicationMembersInjector.injectWidgetPreference(instance, cacheStoreProvider.get());
    return instance;
  }

  private AwairFirebaseInstanceIdService injectAwairFirebaseInstanceIdService(
      AwairFirebaseInstanceIdService instance) {
    // The first call builds the http client, user Retrofit and app info. The service then shares
    // those instances with every other consumer of this component.
    co.cysavan.awair.firebase.cloudmessaging.AwairFirebaseInstanceIdService_MembersInjector
        .injectFcm(instance, pushTokenRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(AwairApplication application) {
    injectAwairApplication(application);
  }

  @Override
  public void inject(AwairFirebaseInstanceIdService service) {
    injectAwairFirebaseInstanceIdService(service);
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent.Builder
      getLightSettingsBuilder() {
    return new LightSettingComponentBuilder();
  }

  /**
   * Not cached: each call builds a new component from the modules passed in.
   */
  @Override
  public co.cysavan.awair.feature.nest.NestWebComponent nestWebComponent(
      ActivityModule activityModule, NestWebModule nestWebModule) {
    return new NestWebComponentImpl(activityModule, nestWebModule);
  }

  @Override
  public co.cysavan.awair.feature.nest.list.NestListSubcomponent nestListSubcomponent(
      ActivityModule activityModule, NestListModule nestListModule) {
    return new NestListComponentImpl(activityModule, nestListModule);
  }

  @Override
  public co.cysavan.awair.feature.nest.detail.NestDetailSubcomponent nestDetailSubcomponent(
      ActivityModule activityModule, NestDetailModule nestDetailModule) {
    return new NestDetailComponentImpl(activityModule, nestDetailModule);
  }

  @Override
  public co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordSubcomponent
      thirdPartyPasswordSubcomponent(
          ActivityModule activityModule, ThirdPartyPasswordModule thirdPartyPasswordModule) {
    return new ThirdPartyPasswordComponentImpl(activityModule, thirdPartyPasswordModule);
  }

  @Override
  public co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModeSubcomponent
      displayModeSubcomponent(
          ActivityModule activityModule, AwairDisplayModeModule awairDisplayModeModule) {
    return new AwairDisplayModeComponentImpl(activityModule, awairDisplayModeModule);
  }

  @Override
  public co.cysavan.awair.broadcastreceiver.LocaleChangedSubcomponent localeChangedSubcomponent(
      LocaleChangedModule module) {
    return new LocaleChangedComponentImpl(module);
  }

  private static final class AppComponentBuilder implements ApplicationComponent.Builder {
    private co.cysavan.awair.dagger.module.ApplicationModule applicationModule;

    private co.cysavan.awair.dagger.module.JsonParserModule jsonParserModule;

    private co.cysavan.awair.dagger.module.SharedPreferenceModule sharedPreferenceModule;

    private co.cysavan.awair.dagger.module.MqttModule mqttModule;

    private co.cysavan.awair.dagger.module.HttpClientModule httpClientModule;

    private co.cysavan.awair.dagger.module.APIModule apiModule;

    private co.cysavan.awair.dagger.module.FCMModule fcmModule;

    private Application application;

    /**
     * Every module falls back to a default instance, so only the Application must be supplied.
     * Without it build() throws IllegalStateException.
     */
    @Override
    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new co.cysavan.awair.dagger.module.ApplicationModule();
      }
      if (jsonParserModule == null) {
        this.jsonParserModule = new co.cysavan.awair.dagger.module.JsonParserModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new co.cysavan.awair.dagger.module.SharedPreferenceModule();
      }
      if (mqttModule == null) {
        this.mqttModule = new co.cysavan.awair.dagger.module.MqttModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new co.cysavan.awair.dagger.module.HttpClientModule();
      }
      if (apiModule == null) {
        this.apiModule = new co.cysavan.awair.dagger.module.APIModule();
      }
      if (fcmModule == null) {
        this.fcmModule = new co.cysavan.awair.dagger.module.FCMModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAwairComponent(this);
    }

    @Override
    public ApplicationComponent.Builder application(Application applicationParam) {
      setApplication(applicationParam);
      return this;
    }

    /**
     * A null Application throws NullPointerException here, before build() is reached.
     */
    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class AwairWidgetComponentImpl
      implements co.cysavan.awair.appwidget.widget.WidgetComponent {
    private javax.inject.Provider<co.cysavan.awair.appwidget.widget.WidgetUpdater> providerProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SwitchService>
        switchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.appwidget.widget.AwairWidgetPresenter>
        awairWidgetPresenterFactoryProvider;

    private AwairWidgetComponentImpl(DaggerAwairComponent.AwairWidgetComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AwairWidgetComponentBuilder builder) {
      this.providerProvider = InstanceFactory.create(builder.provider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.switchServiceFactoryProvider =
          co.cysavan.awair.domain.SwitchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.awairWidgetPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.appwidget.widget.AwairWidgetPresenterFactory.create(
                  builder.awairWidgetModule,
                  providerProvider,
                  spacePreferenceFetcherFactoryProvider,
                  DaggerAwairComponent.this.cacheStoreProvider,
                  deviceCommandClientFactoryProvider,
                  switchServiceFactoryProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider));
    }

    private co.cysavan.awair.appwidget.widget.AwairWidgetProvider injectAwairWidgetProvider(
        co.cysavan.awair.appwidget.widget.AwairWidgetProvider instance) {
      co.cysavan.awair.appwidget.widget.AwairWidgetProviderMembersInjector.injectPresenter(
          instance,
          awairWidgetPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.appwidget.widget.AwairWidgetProvider instance) {
      injectAwairWidgetProvider(instance);
    }
  }

  private final class AwairWidgetComponentBuilder
      implements co.cysavan.awair.appwidget.widget.WidgetComponent.Builder {
    private co.cysavan.awair.appwidget.widget.AwairWidgetModule awairWidgetModule;

    private co.cysavan.awair.appwidget.widget.WidgetUpdater provider;

    @Override
    public co.cysavan.awair.appwidget.widget.WidgetComponent build() {
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new co.cysavan.awair.appwidget.widget.AwairWidgetModule();
      }
      if (provider == null) {
        throw new IllegalStateException(
            co.cysavan.awair.appwidget.widget.WidgetUpdater.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.appwidget.widget.WidgetComponent.Builder provider(
        co.cysavan.awair.appwidget.widget.WidgetUpdater provider) {
      this.provider = Preconditions.checkNotNull(provider);
      return this;
    }
  }

  private final class WidgetConfigComponentImpl
      implements co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent {
    private javax.inject.Provider<co.cysavan.awair.appwidget.widgetconfig.WidgetConfigView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.appwidget.widgetconfig.WidgetConfigPresenter>
        widgetConfigPresenterFactoryProvider;

    private WidgetConfigComponentImpl(DaggerAwairComponent.WidgetConfigComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.WidgetConfigComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.widgetConfigPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.appwidget.widgetconfig.WidgetConfigPresenterFactory.create(
                  builder.widgetConfigModule,
                  setViewProvider,
                  setLifecycleProvider,
                  DaggerAwairComponent.this.cacheStoreProvider,
                  spacePreferenceFetcherFactoryProvider,
                  userApiFactoryProvider));
    }

    private co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity injectWidgetConfigActivity(
        co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity instance) {
      co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivityMembersInjector.injectPresenter(
          instance,
          widgetConfigPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity instance) {
      injectWidgetConfigActivity(instance);
    }
  }

  private final class WidgetConfigComponentBuilder
      implements co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder {
    private co.cysavan.awair.appwidget.widgetconfig.WidgetConfigModule widgetConfigModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.appwidget.widgetconfig.WidgetConfigView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent build() {
      if (widgetConfigModule == null) {
        this.widgetConfigModule = new co.cysavan.awair.appwidget.widgetconfig.WidgetConfigModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.appwidget.widgetconfig.WidgetConfigView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new WidgetConfigComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder setView(
        co.cysavan.awair.appwidget.widgetconfig.WidgetConfigView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class TrendComponentImpl
      implements co.cysavan.awair.feature.device.trend.TrendSubcomponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> bindFragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trend.TrendView> bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        bindAnalyticsProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.TimelineClient>
        timelineClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trend.TrendPresenter>
        presenterFactoryProvider;

    private TrendComponentImpl(DaggerAwairComponent.TrendComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.TrendComponentBuilder builder) {
      this.bindFragmentProvider = InstanceFactory.create(builder.bindFragment);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindAnalyticsProvider = InstanceFactory.create(builder.bindAnalytics);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  bindFragmentProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trend.DeviceIdFactory.create(
                  builder.trendModule,
                  fragmentBundleFactoryProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trend.DeviceTypeFactory.create(
                  builder.trendModule,
                  fragmentBundleFactoryProvider));
      this.timelineClientFactoryProvider =
          co.cysavan.awair.domain.TimelineClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trend.PresenterFactory.create(
                  builder.trendModule,
                  bindViewProvider,
                  bindAnalyticsProvider,
                  timelineClientFactoryProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.trend.TrendFragment injectTrendFragment(
        co.cysavan.awair.feature.device.trend.TrendFragment instance) {
      co.cysavan.awair.feature.device.trend.TrendFragmentMembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.trend.TrendFragmentMembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.trend.TrendFragmentMembersInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.trend.TrendFragment instance) {
      injectTrendFragment(instance);
    }
  }

  private final class TrendComponentBuilder
      implements co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.trend.TrendModule trendModule;

    private android.app.Activity bindActivity;

    private androidx.fragment.app.Fragment bindFragment;

    private co.cysavan.awair.feature.device.trend.TrendView bindView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindAnalytics;

    @Override
    public co.cysavan.awair.feature.device.trend.TrendSubcomponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (trendModule == null) {
        this.trendModule = new co.cysavan.awair.feature.device.trend.TrendModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.trend.TrendView.class.getCanonicalName() + " must be set");
      }
      if (bindAnalytics == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new TrendComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder bindFragment(
        androidx.fragment.app.Fragment bindFragment) {
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder bindView(
        co.cysavan.awair.feature.device.trend.TrendView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trend.TrendSubcomponent.Builder bindAnalytics(
        rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindAnalytics) {
      this.bindAnalytics = Preconditions.checkNotNull(bindAnalytics);
      return this;
    }
  }

  private final class ScoreComponentImpl
      implements co.cysavan.awair.feature.device.score.ScoreComponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.score.ScoreView2> viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        lifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ScoreService> scoreServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SwitchService>
        switchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DisplayListClient>
        displayListClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaGetter> deviceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaPatcher>
        deviceSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> scoreApiFactoryProvider;

    private javax.inject.Provider<Integer> scoreIntegerFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.score.ScorePresenter2>
        scorePresenterFactoryProvider;

    private ScoreComponentImpl(DaggerAwairComponent.ScoreComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.ScoreComponentBuilder builder) {
      this.fragmentProvider = InstanceFactory.create(builder.fragment);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProviderProvider = InstanceFactory.create(builder.lifecycleProvider);
      this.scoreServiceFactoryProvider =
          co.cysavan.awair.domain.ScoreServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.switchServiceFactoryProvider =
          co.cysavan.awair.domain.SwitchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.displayListClientFactoryProvider =
          co.cysavan.awair.domain.DisplayListClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceApiFactoryProvider =
          co.cysavan.awair.device.DeviceApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceSettingsApiFactoryProvider =
          co.cysavan.awair.device.DeviceSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  fragmentProvider));
      this.scoreApiFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.score.ScoreApiFactory.create(
                  builder.scoreModule,
                  fragmentBundleFactoryProvider));
      this.scoreIntegerFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.score.ScoreIntegerFactory.create(
                  builder.scoreModule,
                  fragmentBundleFactoryProvider));
      this.scorePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.score.ScorePresenterFactory.create(
                  builder.scoreModule,
                  viewProvider,
                  lifecycleProviderProvider,
                  scoreServiceFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  switchServiceFactoryProvider,
                  displayListClientFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  spacePreferenceFetcherFactoryProvider,
                  userApiFactoryProvider,
                  deviceApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  deviceSettingsApiFactoryProvider,
                  scoreApiFactoryProvider,
                  scoreIntegerFactoryProvider));
    }

    private co.cysavan.awair.feature.device.score.ScoreFragment injectScoreFragment(
        co.cysavan.awair.feature.device.score.ScoreFragment instance) {
      co.cysavan.awair.feature.device.score.ScoreFragment_MembersInjector.injectPresenter(
          instance,
          scorePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.score.ScoreFragment instance) {
      injectScoreFragment(instance);
    }
  }

  private final class ScoreComponentBuilder
      implements co.cysavan.awair.feature.device.score.ScoreComponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.score.ScoreModule scoreModule;

    private android.app.Activity activity;

    private androidx.fragment.app.Fragment fragment;

    private co.cysavan.awair.feature.device.score.ScoreView2 view;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycleProvider;

    @Override
    public co.cysavan.awair.feature.device.score.ScoreComponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (scoreModule == null) {
        this.scoreModule = new co.cysavan.awair.feature.device.score.ScoreModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.score.ScoreView2.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new ScoreComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.score.ScoreComponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.score.ScoreComponent.Builder fragment(
        androidx.fragment.app.Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.score.ScoreComponent.Builder view(
        co.cysavan.awair.feature.device.score.ScoreView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.score.ScoreComponent.Builder lifecycleProvider(
        rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }
  }

  private final class TipsComponentImpl
      implements co.cysavan.awair.feature.device.tips.TipsComponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> setFragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.tips.TipsView> setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ScoreService> scoreServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> provideDeviceFactoryProvider;

    private javax.inject.Provider<Integer> provideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.tips.TipsPresenter>
        provideTipsPresenterFactoryProvider;

    private TipsComponentImpl(DaggerAwairComponent.TipsComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.TipsComponentBuilder builder) {
      this.setFragmentProvider = InstanceFactory.create(builder.setFragment);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.scoreServiceFactoryProvider =
          co.cysavan.awair.domain.ScoreServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  setFragmentProvider));
      this.provideDeviceFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.tips.ProvideDeviceFactory.create(
                  builder.tipsModule,
                  fragmentBundleFactoryProvider));
      this.provideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.tips.ProvideDeviceIdFactory.create(
                  builder.tipsModule,
                  fragmentBundleFactoryProvider));
      this.provideTipsPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.tips.ProvideTipsPresenterFactory.create(
                  builder.tipsModule,
                  setViewProvider,
                  setLifecycleProvider,
                  scoreServiceFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  provideDeviceFactoryProvider,
                  provideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.tips.TipsFragment injectTipsFragment(
        co.cysavan.awair.feature.device.tips.TipsFragment instance) {
      co.cysavan.awair.feature.device.tips.TipsFragment_MembersInjector.injectPresenter(
          instance,
          provideTipsPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.tips.TipsFragment instance) {
      injectTipsFragment(instance);
    }
  }

  private final class TipsComponentBuilder
      implements co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.tips.TipsModule tipsModule;

    private android.app.Activity setActivity;

    private androidx.fragment.app.Fragment setFragment;

    private co.cysavan.awair.feature.device.tips.TipsView setView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.device.tips.TipsComponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (tipsModule == null) {
        this.tipsModule = new co.cysavan.awair.feature.device.tips.TipsModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.tips.TipsView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new TipsComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder setFragment(
        androidx.fragment.app.Fragment setFragment) {
      this.setFragment = Preconditions.checkNotNull(setFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder setView(
        co.cysavan.awair.feature.device.tips.TipsView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.tips.TipsComponent.TipsComponentBuilder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class AwairSurveyComponentImpl
      implements co.cysavan.awair.feature.survey.AwairSurveySubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.survey.AwairSurveyView> bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.survey.AwairSurveyPresenter>
        awairSurveyModuleProvidePresenterFactoryProvider;

    private AwairSurveyComponentImpl(DaggerAwairComponent.AwairSurveyComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AwairSurveyComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.awairSurveyModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory.create(
                  builder.awairSurveyModule,
                  bindViewProvider,
                  bindLifecycleProvider));
    }

    private co.cysavan.awair.feature.survey.AwairSurveyActivity injectAwairSurveyActivity(
        co.cysavan.awair.feature.survey.AwairSurveyActivity instance) {
      co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector.injectPresenter(
          instance,
          awairSurveyModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.survey.AwairSurveyActivity instance) {
      injectAwairSurveyActivity(instance);
    }
  }

  private final class AwairSurveyComponentBuilder
      implements co.cysavan.awair.feature.survey.AwairSurveySubcomponent.Builder {
    private co.cysavan.awair.feature.survey.AwairSurveyModule awairSurveyModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.survey.AwairSurveyView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.survey.AwairSurveySubcomponent build() {
      if (awairSurveyModule == null) {
        this.awairSurveyModule = new co.cysavan.awair.feature.survey.AwairSurveyModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.survey.AwairSurveyView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AwairSurveyComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.survey.AwairSurveySubcomponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.survey.AwairSurveySubcomponent.Builder bindView(
        co.cysavan.awair.feature.survey.AwairSurveyView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.survey.AwairSurveySubcomponent.Builder bindLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class SplashComponentImpl
      implements co.cysavan.awair.feature.splash.SplashSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindTrackerProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.splash.SplashView> bindViewProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.splash.SplashPresenter>
        splashModuleProvidePresenterFactoryProvider;

    private SplashComponentImpl(DaggerAwairComponent.SplashComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SplashComponentBuilder builder) {
      this.bindTrackerProvider = InstanceFactory.create(builder.bindTracker);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.splashModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.splash.SplashModule_ProvidePresenterFactory.create(
                  builder.splashModule,
                  bindViewProvider,
                  bindTrackerProvider,
                  DaggerAwairComponent.this.stringPreferenceProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  DaggerAwairComponent.this.preferenceStoreProvider));
    }

    private co.cysavan.awair.feature.splash.SplashActivity injectSplashActivity(
        co.cysavan.awair.feature.splash.SplashActivity instance) {
      co.cysavan.awair.feature.splash.SplashActivity_MembersInjector.injectPresenter(
          instance,
          splashModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.splash.SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  private final class SplashComponentBuilder
      implements co.cysavan.awair.feature.splash.SplashSubcomponent.Builder {
    private co.cysavan.awair.feature.splash.SplashModule splashModule;

    private android.app.Activity bindActivity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindTracker;

    private co.cysavan.awair.feature.splash.SplashView bindView;

    @Override
    public co.cysavan.awair.feature.splash.SplashSubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new co.cysavan.awair.feature.splash.SplashModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindTracker == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.splash.SplashView.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.splash.SplashSubcomponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.splash.SplashSubcomponent.Builder bindTracker(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindTracker) {
      this.bindTracker = Preconditions.checkNotNull(bindTracker);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.splash.SplashSubcomponent.Builder bindView(
        co.cysavan.awair.feature.splash.SplashView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }
  }

  private final class RegisterComponentImpl
      implements co.cysavan.awair.feature.register.SignUpSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.SignUpView> setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setEventSourceProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SignUpClient> signUpClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SignInClient> signInClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ForgotPasswordClient>
        forgotPasswordClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.MqttTokenRepository>
        mqttTokenRepositoryFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.UserClient> userClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ThirdPartyAuthClient>
        thirdPartyAuthClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.auth.MqttSubscribeUseCase>
        mqttSubscribeUseCaseFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.SignUpPresenter>
        signUpPresenterFactoryProvider;

    private RegisterComponentImpl(DaggerAwairComponent.RegisterComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.RegisterComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setEventSourceProvider = InstanceFactory.create(builder.setEventSource);
      this.signUpClientFactoryProvider =
          co.cysavan.awair.domain.SignUpClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.signInClientFactoryProvider =
          co.cysavan.awair.domain.SignInClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.forgotPasswordClientFactoryProvider =
          co.cysavan.awair.domain.ForgotPasswordClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.mqttTokenRepositoryFactoryProvider =
          co.cysavan.awair.domain.MqttTokenRepositoryFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userClientFactoryProvider =
          co.cysavan.awair.domain.UserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.thirdPartyAuthClientFactoryProvider =
          co.cysavan.awair.domain.ThirdPartyAuthClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.mqttSubscribeUseCaseFactoryProvider =
          co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory.create(
              DaggerAwairComponent.this.mqttClientProvider,
              DaggerAwairComponent.this.appInfoProvider,
              DaggerAwairComponent.this.mqttConfigProvider,
              DaggerAwairComponent.this.extraStringPreferenceProvider);
      this.signUpPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.SignUpPresenterFactory.create(
                  builder.signUpModule,
                  setViewProvider,
                  setEventSourceProvider,
                  signUpClientFactoryProvider,
                  signInClientFactoryProvider,
                  forgotPasswordClientFactoryProvider,
                  mqttTokenRepositoryFactoryProvider,
                  spacePreferenceFetcherFactoryProvider,
                  userClientFactoryProvider,
                  thirdPartyAuthClientFactoryProvider,
                  mqttSubscribeUseCaseFactoryProvider));
    }

    private co.cysavan.awair.feature.register.SignUpActivity injectSignUpActivity(
        co.cysavan.awair.feature.register.SignUpActivity instance) {
      co.cysavan.awair.feature.register.SignUpActivityMembersInjector.injectPresenter(
          instance,
          signUpPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.register.SignUpActivity instance) {
      injectSignUpActivity(instance);
    }
  }

  private final class RegisterComponentBuilder
      implements co.cysavan.awair.feature.register.SignUpSubcomponent.SignUpSubcomponentBuilder {
    private co.cysavan.awair.feature.register.SignUpModule signUpModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.register.SignUpView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setEventSource;

    @Override
    public co.cysavan.awair.feature.register.SignUpSubcomponent build() {
      if (signUpModule == null) {
        this.signUpModule = new co.cysavan.awair.feature.register.SignUpModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.SignUpView.class.getCanonicalName() + " must be set");
      }
      if (setEventSource == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.SignUpSubcomponent.SignUpSubcomponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.SignUpSubcomponent.SignUpSubcomponentBuilder setView(
        co.cysavan.awair.feature.register.SignUpView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.SignUpSubcomponent.SignUpSubcomponentBuilder
        setEventSource(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setEventSource) {
      this.setEventSource = Preconditions.checkNotNull(setEventSource);
      return this;
    }
  }

  private final class InvitationComponentImpl
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.InvitedPeopleGetter>
        spaceListServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.InvitePeoplePoster>
        spaceTypeListServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.InvitedPeopleDeleter>
        spaceServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationPresenter>
        spaceInvitationModulePresenterFactoryProvider;

    private InvitationComponentImpl(DaggerAwairComponent.InvitationComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.InvitationComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.spaceListServiceFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceListServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceTypeListServiceFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceTypeListServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceServiceFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceInvitationModulePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationModule_PresenterFactory.create(
                  builder.spaceInvitationModule,
                  setViewProvider,
                  setLifecycleProvider,
                  spaceListServiceFactoryProvider,
                  spaceTypeListServiceFactoryProvider,
                  spaceServiceFactoryProvider));
    }

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity
        injectSpaceInvitationActivity(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity instance) {
      co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity_MembersInjector.injectPresenter(
          instance,
          spaceInvitationModulePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity instance) {
      injectSpaceInvitationActivity(instance);
    }
  }

  private final class InvitationComponentBuilder
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.SpaceInvitationComponentBuilder {
    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationModule
        spaceInvitationModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationView
        setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent
        build(
            ) {
      if (spaceInvitationModule == null) {
        this.spaceInvitationModule =
            new co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new InvitationComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.SpaceInvitationComponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.SpaceInvitationComponentBuilder
        setView(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.SpaceInvitationComponentBuilder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class InvitationPopupComponentImpl
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupPresenter>
        invitationPopupModuleProvidePresenterFactoryProvider;

    private InvitationPopupComponentImpl(
        DaggerAwairComponent.InvitationPopupComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.InvitationPopupComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.invitationPopupModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupModule_ProvidePresenterFactory.create(
                  builder.invitationPopupModule,
                  bindViewProvider,
                  bindLifecycleProvider));
    }

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity
        injectInvitationPopupActivity(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity instance) {
      co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity_MembersInjector.injectPresenter(
          instance,
          invitationPopupModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity instance) {
      injectInvitationPopupActivity(instance);
    }
  }

  private final class InvitationPopupComponentBuilder
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent.Builder {
    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupModule
        invitationPopupModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupView
        bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent
        build(
            ) {
      if (invitationPopupModule == null) {
        this.invitationPopupModule =
            new co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new InvitationPopupComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class SleepReportComponentImpl
      implements co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.SleepReportView>
        viewProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportFetcher>
        sleepReportFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        sleepReportModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> sleepReportModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.SleepReportPresenter>
        sleepReportModuleProvideSleepReportPresenterFactoryProvider;

    private javax.inject.Provider<String> sleepReportModuleProvideTimestampFactoryProvider;

    private SleepReportComponentImpl(DaggerAwairComponent.SleepReportComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SleepReportComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.sleepReportFetcherFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportFetcherFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.sleepReportModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideDeviceTypeFactory.create(
                  builder.sleepReportModule,
                  activityBundleFactoryProvider));
      this.sleepReportModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideDeviceIdFactory.create(
                  builder.sleepReportModule,
                  activityBundleFactoryProvider));
      this.sleepReportModuleProvideSleepReportPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideSleepReportPresenterFactory.create(
                  builder.sleepReportModule,
                  viewProvider,
                  lifecycleProvider,
                  sleepReportFetcherFactoryProvider,
                  DaggerAwairComponent.this.preferenceStoreProvider,
                  DaggerAwairComponent.this.objectMapperProvider,
                  sleepReportModuleProvideDeviceTypeFactoryProvider,
                  sleepReportModuleProvideDeviceIdFactoryProvider));
      this.sleepReportModuleProvideTimestampFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideTimestampFactory.create(
                  builder.sleepReportModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.sleepreport.SleepReportActivity
        injectSleepReportActivity(
            co.cysavan.awair.feature.device.sleepreport.SleepReportActivity instance) {
      co.cysavan.awair.feature.device.sleepreport.SleepReportActivity_MembersInjector.injectPresenter(
          instance,
          sleepReportModuleProvideSleepReportPresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.SleepReportActivity_MembersInjector.injectDeviceId(
          instance,
          sleepReportModuleProvideDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.SleepReportActivity_MembersInjector.injectDeviceType(
          instance,
          sleepReportModuleProvideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.SleepReportActivity_MembersInjector.injectTimestamp(
          instance,
          sleepReportModuleProvideTimestampFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.sleepreport.SleepReportActivity instance) {
      injectSleepReportActivity(instance);
    }
  }

  private final class SleepReportComponentBuilder
      implements co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.sleepreport.SleepReportModule sleepReportModule;

    private android.app.Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    private co.cysavan.awair.feature.device.sleepreport.SleepReportView view;

    @Override
    public co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (sleepReportModule == null) {
        this.sleepReportModule =
            new co.cysavan.awair.feature.device.sleepreport.SleepReportModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.sleepreport.SleepReportView.class.getCanonicalName() + " must be set");
      }
      return new SleepReportComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent.Builder lifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent.Builder view(
        co.cysavan.awair.feature.device.sleepreport.SleepReportView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private final class AccountComponentImpl
      implements co.cysavan.awair.feature.account.AccountSettingSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.AccountView> setViewProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.FcmTokenClient>
        fcmTokenClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ForgotPasswordClient>
        forgotPasswordClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.PatchUserClient>
        patchUserClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.FcmTokenUnregisterClient>
        fcmTokenUnregisterClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.AccountContract>
        accountSettingProviderFactoryProvider;

    private AccountComponentImpl(DaggerAwairComponent.AccountComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AccountComponentBuilder builder) {
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.fcmTokenClientFactoryProvider =
          co.cysavan.awair.domain.FcmTokenClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.forgotPasswordClientFactoryProvider =
          co.cysavan.awair.domain.ForgotPasswordClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.patchUserClientFactoryProvider =
          co.cysavan.awair.domain.PatchUserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.fcmTokenUnregisterClientFactoryProvider =
          co.cysavan.awair.domain.FcmTokenUnregisterClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.accountSettingProviderFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.account.AccountSettingProviderFactory.create(
                  builder.accountSettingModule,
                  setLifecycleProvider,
                  setViewProvider,
                  fcmTokenClientFactoryProvider,
                  forgotPasswordClientFactoryProvider,
                  patchUserClientFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  DaggerAwairComponent.this.booleanPreferenceProvider,
                  fcmTokenUnregisterClientFactoryProvider));
    }

    private co.cysavan.awair.feature.account.AccountSettingActivity injectAccountSettingActivity(
        co.cysavan.awair.feature.account.AccountSettingActivity instance) {
      co.cysavan.awair.feature.account.AccountSettingActivityMembersInjector.injectPresenter(
          instance,
          accountSettingProviderFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.account.AccountSettingActivity instance) {
      injectAccountSettingActivity(instance);
    }
  }

  private final class AccountComponentBuilder
      implements co.cysavan.awair.feature.account.AccountSettingSubcomponent.Builder {
    private co.cysavan.awair.feature.account.AccountSettingModule accountSettingModule;

    private android.app.Activity setActivity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    private co.cysavan.awair.feature.account.AccountView setView;

    @Override
    public co.cysavan.awair.feature.account.AccountSettingSubcomponent build() {
      if (accountSettingModule == null) {
        this.accountSettingModule = new co.cysavan.awair.feature.account.AccountSettingModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.account.AccountView.class.getCanonicalName() + " must be set");
      }
      return new AccountComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.account.AccountSettingSubcomponent.Builder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.AccountSettingSubcomponent.Builder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.AccountSettingSubcomponent.Builder setView(
        co.cysavan.awair.feature.account.AccountView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }
  }

  private final class GenderComponentImpl
      implements co.cysavan.awair.feature.account.gender.ActivitySubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.account.gender.GenderView> viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.user.UserUpdater> userUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.gender.GenderPresenter>
        presenterFactoryProvider;

    private GenderComponentImpl(DaggerAwairComponent.GenderComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.GenderComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.userUpdaterFactoryProvider =
          co.cysavan.awair.user.UserUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.account.gender.PresenterFactory.create(
                  builder.accountSettingGenderModule,
                  viewProvider,
                  lifecycleProvider,
                  userUpdaterFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider));
    }

    private co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity
        injectAccountSettingGenderActivity(
            co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity instance) {
      co.cysavan.awair.feature.account.gender.PresenterInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity instance) {
      injectAccountSettingGenderActivity(instance);
    }
  }

  private final class GenderComponentBuilder
      implements co.cysavan.awair.feature.account.gender.ActivitySubcomponent.ActivitySubcomponentBuilder {
    private co.cysavan.awair.feature.account.gender.AccountSettingGenderModule
        accountSettingGenderModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.account.gender.GenderView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.account.gender.ActivitySubcomponent build() {
      if (accountSettingGenderModule == null) {
        this.accountSettingGenderModule =
            new co.cysavan.awair.feature.account.gender.AccountSettingGenderModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.account.gender.GenderView.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new GenderComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.account.gender.ActivitySubcomponent.ActivitySubcomponentBuilder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.gender.ActivitySubcomponent.ActivitySubcomponentBuilder
        view(
            co.cysavan.awair.feature.account.gender.GenderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.gender.ActivitySubcomponent.ActivitySubcomponentBuilder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class AccountNameComponentImpl
      implements co.cysavan.awair.feature.account.name.NameSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        withLifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.name.NameView>
        withLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.user.UserUpdater> userUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.name.NamePresenter>
        presenterFactoryProvider;

    private AccountNameComponentImpl(DaggerAwairComponent.AccountNameComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AccountNameComponentBuilder builder) {
      this.withLifecycleProviderProvider = InstanceFactory.create(builder.withLifecycleProvider);
      this.withLifecycleProvider = InstanceFactory.create(builder.withLifecycle);
      this.userUpdaterFactoryProvider =
          co.cysavan.awair.user.UserUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.account.name.PresenterFactory.create(
                  builder.accountSettingNameModule,
                  withLifecycleProvider,
                  withLifecycleProviderProvider,
                  userUpdaterFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider));
    }

    private co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment
        injectAccountSettingNameDialogFragment(
            co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment instance) {
      co.cysavan.awair.feature.account.name.PresenterMembersInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment instance) {
      injectAccountSettingNameDialogFragment(instance);
    }
  }

  private final class AccountNameComponentBuilder
      implements co.cysavan.awair.feature.account.name.NameSubcomponent.Builder {
    private co.cysavan.awair.feature.account.name.AccountSettingNameModule accountSettingNameModule;

    private android.app.Activity withActivity;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> withLifecycleProvider;

    private co.cysavan.awair.feature.account.name.NameView withLifecycle;

    @Override
    public co.cysavan.awair.feature.account.name.NameSubcomponent build() {
      if (accountSettingNameModule == null) {
        this.accountSettingNameModule =
            new co.cysavan.awair.feature.account.name.AccountSettingNameModule();
      }
      if (withActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (withLifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (withLifecycle == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.account.name.NameView.class.getCanonicalName() + " must be set");
      }
      return new AccountNameComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.account.name.NameSubcomponent.Builder withActivity(
        android.app.Activity withActivity) {
      this.withActivity = Preconditions.checkNotNull(withActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.name.NameSubcomponent.Builder withLifecycleProvider(
        rx.Observable<com.trello.rxlifecycle.FragmentEvent> withLifecycleProvider) {
      this.withLifecycleProvider = Preconditions.checkNotNull(withLifecycleProvider);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.name.NameSubcomponent.Builder withLifecycle(
        co.cysavan.awair.feature.account.name.NameView withLifecycle) {
      this.withLifecycle = Preconditions.checkNotNull(withLifecycle);
      return this;
    }
  }

  private final class BirthdayComponentImpl
      implements co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.user.UserUpdater> userUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayPresenter>
        accountSettingPresenterFactoryProvider;

    private BirthdayComponentImpl(DaggerAwairComponent.BirthdayComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.BirthdayComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.userUpdaterFactoryProvider =
          co.cysavan.awair.user.UserUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.accountSettingPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.account.birthday.AccountSettingPresenterFactory.create(
                  builder.accountSettingBirthdayModule,
                  setViewProvider,
                  setLifecycleProvider,
                  userUpdaterFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider));
    }

    private co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity
        injectAccountSettingBirthdayActivity(
            co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity instance) {
      co.cysavan.awair.feature.account.birthday.PresenterInjector.injectPresenter(
          instance,
          accountSettingPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity instance) {
      injectAccountSettingBirthdayActivity(instance);
    }
  }

  private final class BirthdayComponentBuilder
      implements co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent.Builder {
    private co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayModule
        accountSettingBirthdayModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent build() {
      if (accountSettingBirthdayModule == null) {
        this.accountSettingBirthdayModule =
            new co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new BirthdayComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent.Builder
        setView(
            co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class NotificationSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setStoreProvider;

    private javax.inject.Provider<co.cysavan.awair.repository.DeviceNotificationSettingService>
        deviceNotificationSettingServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.repository.DeviceNotificationSettingUpdateService>
        deviceNotificationSettingUpdateServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting>
        deviceNotificationSettingFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationPresenter>
        deviceNotificationSettingFactory2Provider;

    private NotificationSettingComponentImpl(
        DaggerAwairComponent.NotificationSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final DaggerAwairComponent.NotificationSettingComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.setStoreProvider = InstanceFactory.create(builder.setStore);
      this.deviceNotificationSettingServiceFactoryProvider =
          co.cysavan.awair.repository.DeviceNotificationSettingServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceNotificationSettingUpdateServiceFactoryProvider =
          co.cysavan.awair.repository.DeviceNotificationSettingUpdateServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.deviceNotificationSettingFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.DeviceNotificationSettingFactory.create(
                  builder.deviceSettingNotificationModule,
                  activityBundleFactoryProvider,
                  DaggerAwairComponent.this.objectMapperProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.DeviceTypeFactory.create(
                  builder.deviceSettingNotificationModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.DeviceIdFactory.create(
                  builder.deviceSettingNotificationModule,
                  activityBundleFactoryProvider));
      this.deviceNotificationSettingFactory2Provider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.DeviceNotificationSettingFactory2.create(
                  builder.deviceSettingNotificationModule,
                  viewProvider,
                  setStoreProvider,
                  deviceNotificationSettingServiceFactoryProvider,
                  deviceNotificationSettingUpdateServiceFactoryProvider,
                  deviceNotificationSettingFactoryProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity
        injectDeviceSettingNotificationActivity(
            co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity instance) {
      co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity_MembersInjector.injectPresenter(
          instance,
          deviceNotificationSettingFactory2Provider.get());
      co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity_MembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity_MembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity instance) {
      injectDeviceSettingNotificationActivity(instance);
    }
  }

  private final class NotificationSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationModule
        deviceSettingNotificationModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setStore;

    @Override
    public co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent
        build(
            ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (deviceSettingNotificationModule == null) {
        this.deviceSettingNotificationModule =
            new co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationView.class.getCanonicalName() + " must be set");
      }
      if (setStore == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent.Builder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent.Builder
        view(
            co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent.Builder
        setStore(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setStore) {
      this.setStore = Preconditions.checkNotNull(setStore);
      return this;
    }
  }

  private final class OmniBrightnessComponentImpl
      implements co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.BrightnessModeProvider>
        brightnessModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.BrightnessProvider>
        brightnessProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.LowBatteryModeProvider>
        lowBatteryModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessPresenter>
        presenterFactoryProvider;

    private OmniBrightnessComponentImpl(
        DaggerAwairComponent.OmniBrightnessComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.OmniBrightnessComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.brightness.DeviceTypeFactory.create(
                  builder.omniBrightnessModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.brightness.DeviceIdFactory.create(
                  builder.omniBrightnessModule,
                  activityBundleFactoryProvider));
      this.brightnessModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.BrightnessModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceTypeFactoryProvider,
              deviceIdFactoryProvider);
      this.brightnessProviderFactoryProvider =
          co.cysavan.awair.omnisettings.BrightnessProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceTypeFactoryProvider,
              deviceIdFactoryProvider);
      this.lowBatteryModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.LowBatteryModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceTypeFactoryProvider,
              deviceIdFactoryProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.brightness.PresenterFactory.create(
                  builder.omniBrightnessModule,
                  viewProvider,
                  lifecycleProvider,
                  brightnessModeProviderFactoryProvider,
                  brightnessProviderFactoryProvider,
                  lowBatteryModeProviderFactoryProvider,
                  deviceCommandClientFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity
        injectOmniBrightnessActivity(
            co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity instance) {
      co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivityMembersInjector.setDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivityMembersInjector.setDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivityMembersInjector.setPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity instance) {
      injectOmniBrightnessActivity(instance);
    }
  }

  private final class OmniBrightnessComponentBuilder
      implements co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent.SubcomponentBuilder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule
        omniBrightnessModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent build(
        ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (omniBrightnessModule == null) {
        this.omniBrightnessModule =
            new co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessView.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new OmniBrightnessComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent.SubcomponentBuilder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent.SubcomponentBuilder
        view(
            co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent.SubcomponentBuilder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class DevicePreferenceComponentImpl
      implements co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.preference.DevicePreferenceView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.preference.PreferenceApi>
        preferenceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        devicePreferenceModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> devicePreferenceModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.preference.DevicePreferencePresenter>
        devicePreferenceModuleProvidePresenterFactoryProvider;

    private DevicePreferenceComponentImpl(
        DaggerAwairComponent.DevicePreferenceComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DevicePreferenceComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.preferenceApiFactoryProvider =
          co.cysavan.awair.preference.PreferenceApiFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.devicePreferenceModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvideDeviceTypeFactory.create(
                  builder.devicePreferenceModule,
                  activityBundleFactoryProvider));
      this.devicePreferenceModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvideDeviceIdFactory.create(
                  builder.devicePreferenceModule,
                  activityBundleFactoryProvider));
      this.devicePreferenceModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.preference.DevicePreferenceModule_ProvidePresenterFactory.create(
                  builder.devicePreferenceModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  preferenceApiFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  devicePreferenceModuleProvideDeviceTypeFactoryProvider,
                  devicePreferenceModuleProvideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.preference.DevicePreferenceActivity
        injectDevicePreferenceActivity(
            co.cysavan.awair.feature.device.preference.DevicePreferenceActivity instance) {
      co.cysavan.awair.feature.device.preference.DevicePreferenceActivity_MembersInjector.injectPresenter(
          instance,
          devicePreferenceModuleProvidePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.preference.DevicePreferenceActivity_MembersInjector.injectDeviceType(
          instance,
          devicePreferenceModuleProvideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.preference.DevicePreferenceActivity_MembersInjector.injectDeviceId(
          instance,
          devicePreferenceModuleProvideDeviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.preference.DevicePreferenceActivity instance) {
      injectDevicePreferenceActivity(instance);
    }
  }

  private final class DevicePreferenceComponentBuilder
      implements co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.preference.DevicePreferenceModule
        devicePreferenceModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.preference.DevicePreferenceView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (devicePreferenceModule == null) {
        this.devicePreferenceModule =
            new co.cysavan.awair.feature.device.preference.DevicePreferenceModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.preference.DevicePreferenceView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DevicePreferenceComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent.Builder bindView(
        co.cysavan.awair.feature.device.preference.DevicePreferenceView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class DeviceNameComponentImpl
      implements co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> bindFragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.name.DeviceSettingNameView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.DevicePatchService>
        devicePatchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        deviceSettingNameModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceSettingNameModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.name.DeviceSettingNamePresenter>
        deviceSettingNamePresenterFactoryProvider;

    private DeviceNameComponentImpl(DaggerAwairComponent.DeviceNameComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DeviceNameComponentBuilder builder) {
      this.bindFragmentProvider = InstanceFactory.create(builder.bindFragment);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.devicePatchServiceFactoryProvider =
          co.cysavan.awair.service.device.DevicePatchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  bindFragmentProvider));
      this.deviceSettingNameModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule_ProvideDeviceTypeFactory.create(
                  builder.deviceSettingNameModule,
                  fragmentBundleFactoryProvider));
      this.deviceSettingNameModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule_ProvideDeviceIdFactory.create(
                  builder.deviceSettingNameModule,
                  fragmentBundleFactoryProvider));
      this.deviceSettingNamePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.name.DeviceSettingNamePresenterFactory.create(
                  builder.deviceSettingNameModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  devicePatchServiceFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  deviceSettingNameModuleProvideDeviceTypeFactoryProvider,
                  deviceSettingNameModuleProvideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment
        injectDeviceSettingNameDialogFragment(
            co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment instance) {
      co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment_MembersInjector.injectPresenter(
          instance,
          deviceSettingNamePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment instance) {
      injectDeviceSettingNameDialogFragment(instance);
    }
  }

  private final class DeviceNameComponentBuilder
      implements co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule
        deviceSettingNameModule;

    private android.app.Activity bindActivity;

    private androidx.fragment.app.Fragment bindFragment;

    private co.cysavan.awair.feature.device.setting.name.DeviceSettingNameView bindView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (deviceSettingNameModule == null) {
        this.deviceSettingNameModule =
            new co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.name.DeviceSettingNameView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DeviceNameComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder
        bindFragment(
            androidx.fragment.app.Fragment bindFragment) {
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.name.DeviceSettingNameView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class DeviceSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.DeviceSettingComponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.DeviceSettingView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceDeleteClient>
        deviceDeleteClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.DevicePatchService>
        devicePatchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.PatchUserClient>
        patchUserClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.firmware.FirmwareVersionService>
        firmwareVersionServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.firmware.FirmwareUpgradeService>
        firmwareUpgradeServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.repository.DeviceNotificationSettingService>
        deviceNotificationSettingServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportSettingFetcher>
        sleepReportSettingFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceSettingApiFactoryProvider;

    private javax.inject.Provider<Integer> deviceSettingIntegerFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.BrightnessModeProvider>
        brightnessModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.BrightnessProvider>
        brightnessProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DisplayModeProvider>
        displayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DefaultDisplayModeProvider>
        defaultDisplayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.ClockModeProvider>
        clockModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.DeviceSettingPresenter>
        deviceSettingPresenterFactoryProvider;

    private DeviceSettingComponentImpl(DaggerAwairComponent.DeviceSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DeviceSettingComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProviderProvider = InstanceFactory.create(builder.lifecycleProvider);
      this.deviceDeleteClientFactoryProvider =
          co.cysavan.awair.domain.DeviceDeleteClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.devicePatchServiceFactoryProvider =
          co.cysavan.awair.service.device.DevicePatchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.patchUserClientFactoryProvider =
          co.cysavan.awair.domain.PatchUserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.firmwareVersionServiceFactoryProvider =
          co.cysavan.awair.service.device.firmware.FirmwareVersionServiceFactory.create(
              DaggerAwairComponent.this.quinaryRetrofitProvider);
      this.firmwareUpgradeServiceFactoryProvider =
          co.cysavan.awair.service.device.firmware.FirmwareUpgradeServiceFactory.create(
              DaggerAwairComponent.this.quinaryRetrofitProvider);
      this.deviceNotificationSettingServiceFactoryProvider =
          co.cysavan.awair.repository.DeviceNotificationSettingServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.sleepReportSettingFetcherFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportSettingFetcherFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.deviceSettingApiFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.DeviceSettingApiFactory.create(
                  builder.deviceSettingModule,
                  activityBundleFactoryProvider));
      this.deviceSettingIntegerFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.DeviceSettingIntegerFactory.create(
                  builder.deviceSettingModule,
                  activityBundleFactoryProvider));
      this.brightnessModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.BrightnessModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceSettingApiFactoryProvider,
              deviceSettingIntegerFactoryProvider);
      this.brightnessProviderFactoryProvider =
          co.cysavan.awair.omnisettings.BrightnessProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceSettingApiFactoryProvider,
              deviceSettingIntegerFactoryProvider);
      this.displayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceSettingApiFactoryProvider,
              deviceSettingIntegerFactoryProvider);
      this.defaultDisplayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceSettingApiFactoryProvider,
              deviceSettingIntegerFactoryProvider);
      this.clockModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.ClockModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceSettingApiFactoryProvider,
              deviceSettingIntegerFactoryProvider);
      this.deviceSettingPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.DeviceSettingPresenterFactory.create(
                  builder.deviceSettingModule,
                  viewProvider,
                  lifecycleProviderProvider,
                  deviceDeleteClientFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  devicePatchServiceFactoryProvider,
                  patchUserClientFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  firmwareVersionServiceFactoryProvider,
                  firmwareUpgradeServiceFactoryProvider,
                  deviceNotificationSettingServiceFactoryProvider,
                  sleepReportSettingFetcherFactoryProvider,
                  spacePreferenceFetcherFactoryProvider,
                  brightnessModeProviderFactoryProvider,
                  brightnessProviderFactoryProvider,
                  displayModeProviderFactoryProvider,
                  defaultDisplayModeProviderFactoryProvider,
                  clockModeProviderFactoryProvider,
                  DaggerAwairComponent.this.appInfoProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  deviceSettingApiFactoryProvider,
                  deviceSettingIntegerFactoryProvider,
                  DaggerAwairComponent.this.objectMapperProvider));
    }

    private co.cysavan.awair.feature.device.setting.DeviceSettingActivity
        injectDeviceSettingActivity(
            co.cysavan.awair.feature.device.setting.DeviceSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.DeviceSettingActivity_MembersInjector.injectPresenter(
          instance,
          deviceSettingPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.setting.DeviceSettingActivity instance) {
      injectDeviceSettingActivity(instance);
    }
  }

  private final class DeviceSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.DeviceSettingModule deviceSettingModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.setting.DeviceSettingView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider;

    @Override
    public co.cysavan.awair.feature.device.setting.DeviceSettingComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (deviceSettingModule == null) {
        this.deviceSettingModule =
            new co.cysavan.awair.feature.device.setting.DeviceSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.DeviceSettingView.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DeviceSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder view(
        co.cysavan.awair.feature.device.setting.DeviceSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder lifecycleProvider(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }
  }

  private final class AmbientComponentImpl
      implements co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaGetter> deviceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaPatcher>
        deviceSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSaver>
        ambientPresenterFactoryProvider;

    private AmbientComponentImpl(DaggerAwairComponent.AmbientComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AmbientComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.deviceApiFactoryProvider =
          co.cysavan.awair.device.DeviceApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceSettingsApiFactoryProvider =
          co.cysavan.awair.device.DeviceSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.ambientPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientPresenterFactory.create(
                  builder.ambientModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceApiFactoryProvider,
                  deviceSettingsApiFactoryProvider,
                  userSettingsApiFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity
        injectAmbientActivity(
            co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity instance) {
      co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivityInjector.injectPresenter(
          instance,
          ambientPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity instance) {
      injectAmbientActivity(instance);
    }
  }

  private final class AmbientComponentBuilder
      implements co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent.Builder {
    private co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientModule ambientModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent build() {
      if (ambientModule == null) {
        this.ambientModule =
            new co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AmbientComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class RoomSettingComponentImpl
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsView>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreator>
        roomPreferenceCreatorFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdater>
        roomPreferenceUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleter>
        roomPreferenceDeleterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsPresenter>
        roomSettingsPresenterFactoryProvider;

    private RoomSettingComponentImpl(DaggerAwairComponent.RoomSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.RoomSettingComponentBuilder builder) {
      this.setLifecycleProviderProvider = InstanceFactory.create(builder.setLifecycleProvider);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.roomPreferenceCreatorFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreatorFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomPreferenceUpdaterFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomPreferenceDeleterFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomSettingsPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsPresenter_Factory.create(
                  builder.roomSettingsModule,
                  setLifecycleProvider,
                  setLifecycleProviderProvider,
                  roomPreferenceCreatorFactoryProvider,
                  roomPreferenceUpdaterFactoryProvider,
                  roomPreferenceDeleterFactoryProvider));
    }

    private co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity
        injectRoomSettingsActivity(
            co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity instance) {
      co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity_MembersInjector.injectPresenter(
          instance,
          roomSettingsPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity instance) {
      injectRoomSettingsActivity(instance);
    }
  }

  private final class RoomSettingComponentBuilder
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent.Builder {
    private co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsModule
        roomSettingsModule;

    private android.app.Activity setActivity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycleProvider;

    private co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsView
        setLifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent
        build(
            ) {
      if (roomSettingsModule == null) {
        this.roomSettingsModule =
            new co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setLifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsView.class.getCanonicalName() + " must be set");
      }
      return new RoomSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent.Builder
        setLifecycleProvider(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycleProvider) {
      this.setLifecycleProvider = Preconditions.checkNotNull(setLifecycleProvider);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent.Builder
        setLifecycle(
            co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsView setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class ProfileComponentImpl
      implements co.cysavan.awair.feature.register.profile.ProfileSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.profile.ProfileView>
        profileViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.user.UserUpdater> userUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.profile.ProfilePresenter>
        profileModuleProvidePresenterFactoryProvider;

    private ProfileComponentImpl(DaggerAwairComponent.ProfileComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.ProfileComponentBuilder builder) {
      this.profileViewProvider = InstanceFactory.create(builder.profileView);
      this.lifecycleProviderProvider = InstanceFactory.create(builder.lifecycleProvider);
      this.userUpdaterFactoryProvider =
          co.cysavan.awair.user.UserUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.profileModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.profile.ProfileModule_ProvidePresenterFactory.create(
                  builder.profileModule,
                  profileViewProvider,
                  lifecycleProviderProvider,
                  userUpdaterFactoryProvider));
    }

    private co.cysavan.awair.feature.register.profile.ProfileActivity injectProfileActivity(
        co.cysavan.awair.feature.register.profile.ProfileActivity instance) {
      co.cysavan.awair.feature.register.profile.ProfileActivity_MembersInjector.injectPresenter(
          instance,
          profileModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.register.profile.ProfileActivity instance) {
      injectProfileActivity(instance);
    }
  }

  private final class ProfileComponentBuilder
      implements co.cysavan.awair.feature.register.profile.ProfileSubcomponent.Builder {
    private co.cysavan.awair.feature.register.profile.ProfileModule profileModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.register.profile.ProfileView profileView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider;

    @Override
    public co.cysavan.awair.feature.register.profile.ProfileSubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new co.cysavan.awair.feature.register.profile.ProfileModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (profileView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.profile.ProfileView.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new ProfileComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.profile.ProfileSubcomponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.profile.ProfileSubcomponent.Builder profileView(
        co.cysavan.awair.feature.register.profile.ProfileView profileView) {
      this.profileView = Preconditions.checkNotNull(profileView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.profile.ProfileSubcomponent.Builder lifecycleProvider(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }
  }

  private final class RoomDeviceSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher>
        roomTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.DeviceRegistrationService>
        deviceRegistrationServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingPresenter>
        roomDeviceSettingModulePresenterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<Integer> roomDeviceSettingModuleDeviceIdFactoryProvider;

    private RoomDeviceSettingComponentImpl(
        DaggerAwairComponent.RoomDeviceSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.RoomDeviceSettingComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProviderProvider = InstanceFactory.create(builder.setLifecycleProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomTypesFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceRegistrationServiceFactoryProvider =
          co.cysavan.awair.service.device.DeviceRegistrationServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomDeviceSettingModulePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule_PresenterFactory.create(
                  builder.roomDeviceSettingModule,
                  setViewProvider,
                  setLifecycleProviderProvider,
                  spacePreferenceFetcherFactoryProvider,
                  roomTypesFetcherFactoryProvider,
                  deviceRegistrationServiceFactoryProvider));
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.roomDeviceSettingModuleDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule_DeviceIdFactory.create(
                  builder.roomDeviceSettingModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity
        injectRoomDeviceSettingActivity(
            co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity_MembersInjector.injectPresenter(
          instance,
          roomDeviceSettingModulePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity_MembersInjector.injectDeviceId(
          instance,
          roomDeviceSettingModuleDeviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity instance) {
      injectRoomDeviceSettingActivity(instance);
    }
  }

  private final class RoomDeviceSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule
        roomDeviceSettingModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingView
        setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycleProvider;

    @Override
    public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent
        build(
            ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (roomDeviceSettingModule == null) {
        this.roomDeviceSettingModule =
            new co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycleProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new RoomDeviceSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent.Builder
        setView(
            co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent.Builder
        setLifecycleProvider(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycleProvider) {
      this.setLifecycleProvider = Preconditions.checkNotNull(setLifecycleProvider);
      return this;
    }
  }

  private final class SpaceSettingComponentImpl
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceCreator>
        spacePreferenceCreatorFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceUpdater>
        spacePreferenceUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceDeleter>
        spacePreferenceDeleterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher>
        roomPreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher>
        roomTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenter>
        spaceSettingsPresenterFactoryProvider;

    private SpaceSettingComponentImpl(DaggerAwairComponent.SpaceSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SpaceSettingComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.spacePreferenceCreatorFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceCreatorFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spacePreferenceUpdaterFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spacePreferenceDeleterFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceDeleterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomPreferenceFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomTypesFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceSettingsPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenter_Factory.create(
                  builder.spaceSettingsModule,
                  viewProvider,
                  lifecycleProvider,
                  spacePreferenceCreatorFactoryProvider,
                  spacePreferenceUpdaterFactoryProvider,
                  spacePreferenceDeleterFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  roomPreferenceFetcherFactoryProvider,
                  roomTypesFetcherFactoryProvider));
    }

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity
        injectSpaceSettingsActivity(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity instance) {
      co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsPresenterInjector.injectPresenter(
          instance,
          spaceSettingsPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity instance) {
      injectSpaceSettingsActivity(instance);
    }
  }

  private final class SpaceSettingComponentBuilder
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent.Builder {
    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsModule
        spaceSettingsModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView
        view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent
        build(
            ) {
      if (spaceSettingsModule == null) {
        this.spaceSettingsModule =
            new co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SpaceSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent.Builder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent.Builder
        view(
            co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent.Builder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class SpaceRoomTypeComponentImpl
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher>
        roomPreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpaceTypesFetcher>
        spaceTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher>
        roomTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferencePresenter>
        spaceRoomPreferencePresenterFactoryProvider;

    private SpaceRoomTypeComponentImpl(DaggerAwairComponent.SpaceRoomTypeComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SpaceRoomTypeComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomPreferenceFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceTypesFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomTypesFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceRoomPreferencePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferencePresenterFactory.create(
                  builder.spaceRoomPreferenceModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  spacePreferenceFetcherFactoryProvider,
                  roomPreferenceFetcherFactoryProvider,
                  spaceTypesFetcherFactoryProvider,
                  roomTypesFetcherFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider));
    }

    private co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment
        injectSpaceRoomPreferenceFragment(
            co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment instance) {
      co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment_MembersInjector.injectPresenter(
          instance,
          spaceRoomPreferencePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment instance) {
      injectSpaceRoomPreferenceFragment(instance);
    }
  }

  private final class SpaceRoomTypeComponentBuilder
      implements co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder {
    private co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceModule
        spaceRoomPreferenceModule;

    private android.app.Activity bindActivity;

    private androidx.fragment.app.Fragment bindFragment;

    private co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView
        bindView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent
        build(
            ) {
      if (spaceRoomPreferenceModule == null) {
        this.spaceRoomPreferenceModule =
            new co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SpaceRoomTypeComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder
        bindFragment(
            androidx.fragment.app.Fragment bindFragment) {
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class SleepReportSettingComponentImpl
      implements co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        provideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> provideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportSettingFetcher>
        sleepReportSettingFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportSettingUpdater>
        sleepReportSettingUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingPresenter>
        sleepReportSettingFactoryProvider;

    private javax.inject.Provider<String> provideSourceFactoryProvider;

    private SleepReportSettingComponentImpl(
        DaggerAwairComponent.SleepReportSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SleepReportSettingComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.provideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.setting.ProvideDeviceTypeFactory.create(
                  builder.sleepReportSettingModule,
                  activityBundleFactoryProvider));
      this.provideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.setting.ProvideDeviceIdFactory.create(
                  builder.sleepReportSettingModule,
                  activityBundleFactoryProvider));
      this.sleepReportSettingFetcherFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportSettingFetcherFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.sleepReportSettingUpdaterFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportSettingUpdaterFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.sleepReportSettingFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingFactory.create(
                  builder.sleepReportSettingModule,
                  setViewProvider,
                  setLifecycleProvider,
                  provideDeviceTypeFactoryProvider,
                  provideDeviceIdFactoryProvider,
                  sleepReportSettingFetcherFactoryProvider,
                  sleepReportSettingUpdaterFactoryProvider));
      this.provideSourceFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.setting.ProvideSourceFactory.create(
                  builder.sleepReportSettingModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity
        injectSleepReportSettingActivity(
            co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity instance) {
      co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivityInjector.injectPresenter(
          instance,
          sleepReportSettingFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivityInjector.injectDeviceId(
          instance,
          provideDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivityInjector.injectDeviceType(
          instance,
          provideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivityInjector.injectSource(
          instance,
          provideSourceFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity instance) {
      injectSleepReportSettingActivity(instance);
    }
  }

  private final class SleepReportSettingComponentBuilder
      implements co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingModule
        sleepReportSettingModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent build(
        ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (sleepReportSettingModule == null) {
        this.sleepReportSettingModule =
            new co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SleepReportSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent.Builder
        setView(
            co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class SleepReportHistoryComponentImpl
      implements co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        analyticsProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        sleepReportDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> sleepReportDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportHistoryService>
        sleepReportHistoryServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryPresenter>
        sleepReportPresenterFactoryProvider;

    private javax.inject.Provider<String> sleepReportHistoryStringFactoryProvider;

    private SleepReportHistoryComponentImpl(
        DaggerAwairComponent.SleepReportHistoryComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SleepReportHistoryComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.analyticsProvider = InstanceFactory.create(builder.analytics);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.sleepReportDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.history.SleepReportDeviceTypeFactory.create(
                  builder.sleepReportHistoryModule,
                  activityBundleFactoryProvider));
      this.sleepReportDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.history.SleepReportDeviceIdFactory.create(
                  builder.sleepReportHistoryModule,
                  activityBundleFactoryProvider));
      this.sleepReportHistoryServiceFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportHistoryServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.sleepReportPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.history.SleepReportPresenterFactory.create(
                  builder.sleepReportHistoryModule,
                  viewProvider,
                  analyticsProvider,
                  sleepReportDeviceTypeFactoryProvider,
                  sleepReportDeviceIdFactoryProvider,
                  sleepReportHistoryServiceFactoryProvider));
      this.sleepReportHistoryStringFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryStringFactory.create(
                  builder.sleepReportHistoryModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity
        injectSleepReportHistoryActivity(
            co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity instance) {
      co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity_MembersInjector.injectPresenter(
          instance,
          sleepReportPresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity_MembersInjector.injectDeviceType(
          instance,
          sleepReportDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity_MembersInjector.injectDeviceId(
          instance,
          sleepReportDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity_MembersInjector.injectTimestamp(
          instance,
          sleepReportHistoryStringFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity instance) {
      injectSleepReportHistoryActivity(instance);
    }
  }

  private final class SleepReportHistoryComponentBuilder
      implements co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryModule
        sleepReportHistoryModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> analytics;

    @Override
    public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (sleepReportHistoryModule == null) {
        this.sleepReportHistoryModule =
            new co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryView.class.getCanonicalName() + " must be set");
      }
      if (analytics == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SleepReportHistoryComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder
        view(
            co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder
        analytics(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> analytics) {
      this.analytics = Preconditions.checkNotNull(analytics);
      return this;
    }
  }

  private final class SleepReportOnboardComponentImpl
      implements co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.sleepreport.SleepReportSettingsFetcher>
        sleepReportSettingsFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardPresenter>
        sleepReportOnboardModuleProvidePresenterFactoryProvider;

    private SleepReportOnboardComponentImpl(
        DaggerAwairComponent.SleepReportOnboardComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SleepReportOnboardComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.sleepReportSettingsFetcherFactoryProvider =
          co.cysavan.awair.sleepreport.SleepReportSettingsFetcherFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.sleepReportOnboardModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardModule_ProvidePresenterFactory.create(
                  builder.sleepReportOnboardModule,
                  setViewProvider,
                  setLifecycleProvider,
                  sleepReportSettingsFetcherFactoryProvider));
    }

    private co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity
        injectSleepReportOnboardActivity(
            co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity instance) {
      co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity_MembersInjector.injectPresenter(
          instance,
          sleepReportOnboardModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity instance) {
      injectSleepReportOnboardActivity(instance);
    }
  }

  private final class SleepReportOnboardComponentBuilder
      implements co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent.Builder {
    private co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardModule
        sleepReportOnboardModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent build(
        ) {
      if (sleepReportOnboardModule == null) {
        this.sleepReportOnboardModule =
            new co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SleepReportOnboardComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent.Builder
        setView(
            co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class TriggerComponentImpl
      implements co.cysavan.awair.feature.device.trigger.TriggerSubcomponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> bindFragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.TriggerView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        bindCallbackProvider;

    private javax.inject.Provider<co.cysavan.awair.functionality.FunctionalityFetcher>
        functionalityFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.functionality.FunctionalityUpdater>
        functionalityUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.functionality.FunctionalityDeleter>
        functionalityDeleterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        triggerModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> triggerModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.TriggerPresenter>
        triggerModuleProvidePresenterFactoryProvider;

    private TriggerComponentImpl(DaggerAwairComponent.TriggerComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.TriggerComponentBuilder builder) {
      this.bindFragmentProvider = InstanceFactory.create(builder.bindFragment);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindCallbackProvider = InstanceFactory.create(builder.bindCallback);
      this.functionalityFetcherFactoryProvider =
          co.cysavan.awair.functionality.FunctionalityFetcherFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.functionalityUpdaterFactoryProvider =
          co.cysavan.awair.functionality.FunctionalityUpdaterFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.functionalityDeleterFactoryProvider =
          co.cysavan.awair.functionality.FunctionalityDeleterFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  bindFragmentProvider));
      this.triggerModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.TriggerModule_ProvideDeviceTypeFactory.create(
                  builder.triggerModule,
                  fragmentBundleFactoryProvider));
      this.triggerModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.TriggerModule_ProvideDeviceIdFactory.create(
                  builder.triggerModule,
                  fragmentBundleFactoryProvider));
      this.triggerModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.TriggerModule_ProvidePresenterFactory.create(
                  builder.triggerModule,
                  bindViewProvider,
                  bindCallbackProvider,
                  functionalityFetcherFactoryProvider,
                  functionalityUpdaterFactoryProvider,
                  functionalityDeleterFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  spacePreferenceFetcherFactoryProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  triggerModuleProvideDeviceTypeFactoryProvider,
                  triggerModuleProvideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.trigger.TriggerFragment injectTriggerFragment(
        co.cysavan.awair.feature.device.trigger.TriggerFragment instance) {
      co.cysavan.awair.feature.device.trigger.TriggerFragment_MembersInjector.injectPresenter(
          instance,
          triggerModuleProvidePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.trigger.TriggerFragment_MembersInjector.injectObjectMapper(
          instance,
          DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.trigger.TriggerFragment instance) {
      injectTriggerFragment(instance);
    }
  }

  private final class TriggerComponentBuilder
      implements co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.trigger.TriggerModule triggerModule;

    private androidx.fragment.app.Fragment bindFragment;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.trigger.TriggerView bindView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindCallback;

    @Override
    public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (triggerModule == null) {
        this.triggerModule = new co.cysavan.awair.feature.device.trigger.TriggerModule();
      }
      if (bindFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.trigger.TriggerView.class.getCanonicalName() + " must be set");
      }
      if (bindCallback == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new TriggerComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder bindFragment(
        androidx.fragment.app.Fragment bindFragment) {
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder bindView(
        co.cysavan.awair.feature.device.trigger.TriggerView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.TriggerSubcomponent.Builder bindCallback(
        rx.Observable<com.trello.rxlifecycle.FragmentEvent> bindCallback) {
      this.bindCallback = Preconditions.checkNotNull(bindCallback);
      return this;
    }
  }

  private final class GlowPlusComponentImpl
      implements co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusInteractor>
        presenterProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusPresenter>
        glowPlusPresenterFactoryProvider;

    private GlowPlusComponentImpl(DaggerAwairComponent.GlowPlusComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.GlowPlusComponentBuilder builder) {
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.presenterProvider = InstanceFactory.create(builder.presenter);
      this.glowPlusPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusPresenterFactory.create(
                  builder.glowPlusModule,
                  presenterProvider,
                  lifecycleProvider));
    }

    private co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity
        injectGlowPlusActivity(
            co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity instance) {
      co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivityInjector.injectPresenter(
          instance,
          glowPlusPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity instance) {
      injectGlowPlusActivity(instance);
    }
  }

  private final class GlowPlusComponentBuilder
      implements co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent.Builder {
    private co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusModule glowPlusModule;

    private android.app.Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    private co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusInteractor presenter;

    @Override
    public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent build() {
      if (glowPlusModule == null) {
        this.glowPlusModule =
            new co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (presenter == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusInteractor.class.getCanonicalName() + " must be set");
      }
      return new GlowPlusComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent.Builder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent.Builder
        presenter(
            co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusInteractor presenter) {
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }
  }

  private final class IftttComponentImpl
      implements co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectInteractor>
        presenterProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectPresenter>
        iftttConnectPresenterFactoryProvider;

    private IftttComponentImpl(DaggerAwairComponent.IftttComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.IftttComponentBuilder builder) {
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.presenterProvider = InstanceFactory.create(builder.presenter);
      this.iftttConnectPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectPresenterFactory.create(
                  builder.iftttConnectModule,
                  presenterProvider,
                  lifecycleProvider,
                  DaggerAwairComponent.this.userStoreProvider));
    }

    private co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity
        injectIftttConnectActivity(
            co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity instance) {
      co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivityInjector.injectPresenter(
          instance,
          iftttConnectPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity instance) {
      injectIftttConnectActivity(instance);
    }
  }

  private final class IftttComponentBuilder
      implements co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent.Builder {
    private co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectModule iftttConnectModule;

    private android.app.Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    private co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectInteractor presenter;

    @Override
    public co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent build() {
      if (iftttConnectModule == null) {
        this.iftttConnectModule =
            new co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (presenter == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectInteractor.class.getCanonicalName() + " must be set");
      }
      return new IftttComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent.Builder lifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent.Builder presenter(
        co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectInteractor presenter) {
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }
  }

  private final class AwairPlusComponentImpl
      implements co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.AwairPlusView>
        setViewProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.AwairPlusPresenter>
        awairPlusPresenterFactoryProvider;

    private AwairPlusComponentImpl(DaggerAwairComponent.AwairPlusComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AwairPlusComponentBuilder builder) {
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.awairPlusPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.awairplus.AwairPlusPresenter_Factory.create(
                  builder.awairPlusModule,
                  setViewProvider,
                  setLifecycleProvider,
                  spacePreferenceFetcherFactoryProvider));
    }

    private co.cysavan.awair.feature.device.awairplus.AwairPlusFragment injectAwairPlusFragment(
        co.cysavan.awair.feature.device.awairplus.AwairPlusFragment instance) {
      co.cysavan.awair.feature.device.awairplus.AwairPlusFragment_MembersInjector.injectPresenter(
          instance,
          awairPlusPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.awairplus.AwairPlusFragment instance) {
      injectAwairPlusFragment(instance);
    }
  }

  private final class AwairPlusComponentBuilder
      implements co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder {
    private co.cysavan.awair.feature.device.awairplus.AwairPlusModule awairPlusModule;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle;

    private co.cysavan.awair.feature.device.awairplus.AwairPlusView setView;

    private androidx.fragment.app.Fragment setFragment;

    private android.app.Activity setActivity;

    @Override
    public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent build() {
      if (awairPlusModule == null) {
        this.awairPlusModule = new co.cysavan.awair.feature.device.awairplus.AwairPlusModule();
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.awairplus.AwairPlusView.class.getCanonicalName() + " must be set");
      }
      if (setFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      return new AwairPlusComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder
        setView(
            co.cysavan.awair.feature.device.awairplus.AwairPlusView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder
        setFragment(
            androidx.fragment.app.Fragment setFragment) {
      this.setFragment = Preconditions.checkNotNull(setFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent.AwairPlusSubcomponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }
  }

  private final class DeviceComponentImpl
      implements co.cysavan.awair.feature.device.DeviceMainSubcomponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.DeviceMainView> bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindRouterProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceUpdater>
        spacePreferenceUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceApiFactoryProvider;

    private javax.inject.Provider<Integer> deviceMainIntegerFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.DeviceMainPresenter>
        devicePresenterFactoryProvider;

    private javax.inject.Provider<Integer> deviceMainIntFactoryProvider;

    private javax.inject.Provider<String> deviceMainStringFactoryProvider;

    private DeviceComponentImpl(DaggerAwairComponent.DeviceComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DeviceComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindRouterProvider = InstanceFactory.create(builder.bindRouter);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spacePreferenceUpdaterFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.deviceApiFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.DeviceApiFactory.create(
                  builder.deviceMainModule,
                  activityBundleFactoryProvider));
      this.deviceMainIntegerFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.DeviceMainIntegerFactory.create(
                  builder.deviceMainModule,
                  activityBundleFactoryProvider));
      this.devicePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.DevicePresenterFactory.create(
                  builder.deviceMainModule,
                  bindViewProvider,
                  bindRouterProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  spacePreferenceFetcherFactoryProvider,
                  spacePreferenceUpdaterFactoryProvider,
                  deviceApiFactoryProvider,
                  deviceMainIntegerFactoryProvider));
      this.deviceMainIntFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.DeviceMainIntFactory.create(
                  builder.deviceMainModule,
                  activityBundleFactoryProvider));
      this.deviceMainStringFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.DeviceMainStringFactory.create(
                  builder.deviceMainModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.DeviceMainActivity injectDeviceMainActivity(
        co.cysavan.awair.feature.device.DeviceMainActivity instance) {
      co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector.injectPresenter(
          instance,
          devicePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector.injectDeviceId(
          instance,
          deviceMainIntegerFactoryProvider.get());
      co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector.injectDeviceType(
          instance,
          deviceApiFactoryProvider.get());
      co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector.injectPagerPosition(
          instance,
          deviceMainIntFactoryProvider.get());
      co.cysavan.awair.feature.device.DeviceMainActivity_MembersInjector.injectTimestamp(
          instance,
          deviceMainStringFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.DeviceMainActivity instance) {
      injectDeviceMainActivity(instance);
    }
  }

  private final class DeviceComponentBuilder
      implements co.cysavan.awair.feature.device.DeviceMainSubcomponent.SubcomponentBuilder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.DeviceMainModule deviceMainModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.DeviceMainView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindRouter;

    @Override
    public co.cysavan.awair.feature.device.DeviceMainSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (deviceMainModule == null) {
        this.deviceMainModule = new co.cysavan.awair.feature.device.DeviceMainModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.DeviceMainView.class.getCanonicalName() + " must be set");
      }
      if (bindRouter == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DeviceComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.DeviceMainSubcomponent.SubcomponentBuilder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.DeviceMainSubcomponent.SubcomponentBuilder bindView(
        co.cysavan.awair.feature.device.DeviceMainView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.DeviceMainSubcomponent.SubcomponentBuilder bindRouter(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindRouter) {
      this.bindRouter = Preconditions.checkNotNull(bindRouter);
      return this;
    }
  }

  private final class DoNotDisturbComponentImpl
      implements co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingPresenter>
        presenterFactoryProvider;

    private DoNotDisturbComponentImpl(DaggerAwairComponent.DoNotDisturbComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DoNotDisturbComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.donotdisturb.DeviceTypeFactory.create(
                  builder.doNotDisturbSettingModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.donotdisturb.DeviceIdFactory.create(
                  builder.doNotDisturbSettingModule,
                  activityBundleFactoryProvider));
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.donotdisturb.PresenterFactory.create(
                  builder.doNotDisturbSettingModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity
        injectDoNotDisturbSettingActivity(
            co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity_MembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity_MembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity_MembersInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity instance) {
      injectDoNotDisturbSettingActivity(instance);
    }
  }

  private final class DoNotDisturbComponentBuilder
      implements co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingModule
        doNotDisturbSettingModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingView
        bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent
        build(
            ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (doNotDisturbSettingModule == null) {
        this.doNotDisturbSettingModule =
            new co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DoNotDisturbComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class ClockSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.clock.ClockSettingView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        clockSettingModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> clockSettingModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.clock.ClockSettingPresenter>
        clockSettingModuleProvidePresenterFactoryProvider;

    private ClockSettingComponentImpl(DaggerAwairComponent.ClockSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.ClockSettingComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.clockSettingModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvideDeviceTypeFactory.create(
                  builder.clockSettingModule,
                  activityBundleFactoryProvider));
      this.clockSettingModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvideDeviceIdFactory.create(
                  builder.clockSettingModule,
                  activityBundleFactoryProvider));
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.clockSettingModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvidePresenterFactory.create(
                  builder.clockSettingModule,
                  viewProvider,
                  lifecycleProvider,
                  deviceCommandClientFactoryProvider,
                  clockSettingModuleProvideDeviceTypeFactoryProvider,
                  clockSettingModuleProvideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity
        injectClockSettingActivity(
            co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity_MembersInjector.injectDeviceType(
          instance,
          clockSettingModuleProvideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity_MembersInjector.injectDeviceId(
          instance,
          clockSettingModuleProvideDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity_MembersInjector.injectPresenter(
          instance,
          clockSettingModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity instance) {
      injectClockSettingActivity(instance);
    }
  }

  private final class ClockSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent.Builder {
    private co.cysavan.awair.feature.device.setting.clock.ClockSettingModule clockSettingModule;

    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.setting.clock.ClockSettingView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent build() {
      if (clockSettingModule == null) {
        this.clockSettingModule =
            new co.cysavan.awair.feature.device.setting.clock.ClockSettingModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.clock.ClockSettingView.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new ClockSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent.Builder view(
        co.cysavan.awair.feature.device.setting.clock.ClockSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent.Builder lifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class AwairPlusDetailComponentImpl
      implements co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailDataSource>
        awairPlusDetailModuleProvidePresenterFactoryProvider;

    private AwairPlusDetailComponentImpl(
        DaggerAwairComponent.AwairPlusDetailComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AwairPlusDetailComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.awairPlusDetailModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailModule_ProvidePresenterFactory.create(
                  builder.awairPlusDetailModule,
                  bindViewProvider,
                  bindLifecycleProvider));
    }

    private co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity
        injectAwairPlusDetailActivity(
            co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity instance) {
      co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity_MembersInjector.injectPresenter(
          instance,
          awairPlusDetailModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity instance) {
      injectAwairPlusDetailActivity(instance);
    }
  }

  private final class AwairPlusDetailComponentBuilder
      implements co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent.Builder {
    private co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailModule
        awairPlusDetailModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent build() {
      if (awairPlusDetailModule == null) {
        this.awairPlusDetailModule =
            new co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AwairPlusDetailComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class LightSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaGetter> deviceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsPresenter>
        lightSettingsPresenterFactoryProvider;

    private LightSettingComponentImpl(DaggerAwairComponent.LightSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.LightSettingComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceApiFactoryProvider =
          co.cysavan.awair.device.DeviceApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.lightSettingsPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsPresenterFactory.create(
                  builder.lightSettingsModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  userApiFactoryProvider,
                  deviceApiFactoryProvider,
                  userSettingsApiFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity
        injectLightSettingsActivity(
            co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity instance) {
      co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivityInjector.injectPresenter(
          instance,
          lightSettingsPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity instance) {
      injectLightSettingsActivity(instance);
    }
  }

  private final class LightSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent.Builder {
    private co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsModule
        lightSettingsModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent
        build(
            ) {
      if (lightSettingsModule == null) {
        this.lightSettingsModule =
            new co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new LightSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class UpdateComponentImpl
      implements co.cysavan.awair.feature.update.UpdateTutorialComponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.update.model.TutorialType>
        updateTutorialModuleProvideTutorialTypeFactoryProvider;

    private UpdateComponentImpl(DaggerAwairComponent.UpdateComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.UpdateComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.updateTutorialModuleProvideTutorialTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.update.UpdateTutorialModule_ProvideTutorialTypeFactory.create(
                  builder.updateTutorialModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.update.UpdateTutorialActivity injectUpdateTutorialActivity(
        co.cysavan.awair.feature.update.UpdateTutorialActivity instance) {
      co.cysavan.awair.feature.update.UpdateTutorialActivity_MembersInjector.injectUpdateTutorialType(
          instance,
          updateTutorialModuleProvideTutorialTypeFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.update.UpdateTutorialActivity instance) {
      injectUpdateTutorialActivity(instance);
    }
  }

  private final class UpdateComponentBuilder
      implements co.cysavan.awair.feature.update.UpdateTutorialComponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.update.UpdateTutorialModule updateTutorialModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.update.TutorialHost setHost;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.update.UpdateTutorialComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (updateTutorialModule == null) {
        this.updateTutorialModule = new co.cysavan.awair.feature.update.UpdateTutorialModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setHost == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.update.TutorialHost.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new UpdateComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.update.UpdateTutorialComponent.Builder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.update.UpdateTutorialComponent.Builder setHost(
        co.cysavan.awair.feature.update.TutorialHost setHost) {
      this.setHost = Preconditions.checkNotNull(setHost);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.update.UpdateTutorialComponent.Builder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class SoundSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent {
    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.sound.SoundSettingView>
        viewProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.prefs.SoundVolumePreference>
        soundVolumePreferenceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.sound.SoundSettingPresenter>
        presenterFactoryProvider;

    private SoundSettingComponentImpl(DaggerAwairComponent.SoundSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SoundSettingComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.DeviceTypeFactory.create(
                  builder.soundSettingModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.DeviceIdFactory.create(
                  builder.soundSettingModule,
                  activityBundleFactoryProvider));
      this.soundVolumePreferenceFactoryProvider =
          co.cysavan.awair.prefs.SoundVolumePreferenceFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              deviceTypeFactoryProvider,
              deviceIdFactoryProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.PresenterFactory.create(
                  builder.soundSettingModule,
                  viewProvider,
                  lifecycleProvider,
                  deviceCommandClientFactoryProvider,
                  soundVolumePreferenceFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity
        injectSoundSettingActivity(
            co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity_MembersInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity_MembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity_MembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity instance) {
      injectSoundSettingActivity(instance);
    }
  }

  private final class SoundSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.sound.SoundSettingModule soundSettingModule;

    private android.app.Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    private co.cysavan.awair.feature.device.setting.sound.SoundSettingView view;

    @Override
    public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (soundSettingModule == null) {
        this.soundSettingModule =
            new co.cysavan.awair.feature.device.setting.sound.SoundSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.sound.SoundSettingView.class.getCanonicalName() + " must be set");
      }
      return new SoundSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder activity(
        android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder lifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder view(
        co.cysavan.awair.feature.device.setting.sound.SoundSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private final class SelectSoundComponentImpl
      implements co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        selectSoundModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> selectSoundModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.sound.selectsound.SoundPresenter>
        selectSoundModuleProvidePresenterFactoryProvider;

    private SelectSoundComponentImpl(DaggerAwairComponent.SelectSoundComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.SelectSoundComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.selectSoundModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvideDeviceTypeFactory.create(
                  builder.selectSoundModule,
                  activityBundleFactoryProvider));
      this.selectSoundModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvideDeviceIdFactory.create(
                  builder.selectSoundModule,
                  activityBundleFactoryProvider));
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.selectSoundModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvidePresenterFactory.create(
                  builder.selectSoundModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceCommandClientFactoryProvider,
                  selectSoundModuleProvideDeviceTypeFactoryProvider,
                  selectSoundModuleProvideDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity
        injectSelectSoundActivity(
            co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity instance) {
      co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity_MembersInjector.injectDeviceType(
          instance,
          selectSoundModuleProvideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity_MembersInjector.injectDeviceId(
          instance,
          selectSoundModuleProvideDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity_MembersInjector.injectPresenter(
          instance,
          selectSoundModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity instance) {
      injectSelectSoundActivity(instance);
    }
  }

  private final class SelectSoundComponentBuilder
      implements co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder {
    private co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule
        selectSoundModule;

    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent build() {
      if (selectSoundModule == null) {
        this.selectSoundModule =
            new co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new SelectSoundComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class MirrorNotiSettingComponentImpl
      implements co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingPresenter>
        presenterFactoryProvider;

    private MirrorNotiSettingComponentImpl(
        DaggerAwairComponent.MirrorNotiSettingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.MirrorNotiSettingComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.DeviceTypeFactory.create(
                  builder.mirrorNotiSettingModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.DeviceIdFactory.create(
                  builder.mirrorNotiSettingModule,
                  activityBundleFactoryProvider));
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.PresenterFactory.create(
                  builder.mirrorNotiSettingModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceCommandClientFactoryProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity
        injectMirrorNotiSettingActivity(
            co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity instance) {
      co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingMembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingMembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingMembersInjector.injectPresenter(
          instance,
          presenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity instance) {
      injectMirrorNotiSettingActivity(instance);
    }
  }

  private final class MirrorNotiSettingComponentBuilder
      implements co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder {
    private co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingModule
        mirrorNotiSettingModule;

    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingView
        bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent
        build(
            ) {
      if (mirrorNotiSettingModule == null) {
        this.mirrorNotiSettingModule =
            new co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new MirrorNotiSettingComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class RegisterPreferenceComponentImpl
      implements co.cysavan.awair.feature.register.preference.PreferenceSubcomponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.PreferenceView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setEventRelayProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.DevicePatchService>
        devicePatchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DevicesClient>
        devicesClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ScoreService> scoreServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.DeviceRegistrationService>
        deviceRegistrationServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.repository.DeviceNotificationSettingUpdateService>
        deviceNotificationSettingUpdateServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        provideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> provideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.PreferencePresenter>
        providePresenterFactoryProvider;

    private javax.inject.Provider<String> provideFwVersionFactoryProvider;

    private RegisterPreferenceComponentImpl(
        DaggerAwairComponent.RegisterPreferenceComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.RegisterPreferenceComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setEventRelayProvider = InstanceFactory.create(builder.setEventRelay);
      this.devicePatchServiceFactoryProvider =
          co.cysavan.awair.service.device.DevicePatchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.devicesClientFactoryProvider =
          co.cysavan.awair.domain.DevicesClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.scoreServiceFactoryProvider =
          co.cysavan.awair.domain.ScoreServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.deviceRegistrationServiceFactoryProvider =
          co.cysavan.awair.service.device.DeviceRegistrationServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceNotificationSettingUpdateServiceFactoryProvider =
          co.cysavan.awair.repository.DeviceNotificationSettingUpdateServiceFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.provideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.ProvideDeviceTypeFactory.create(
                  builder.preferenceModule,
                  activityBundleFactoryProvider));
      this.provideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.ProvideDeviceIdFactory.create(
                  builder.preferenceModule,
                  activityBundleFactoryProvider));
      this.providePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.ProvidePresenterFactory.create(
                  builder.preferenceModule,
                  setViewProvider,
                  setEventRelayProvider,
                  devicePatchServiceFactoryProvider,
                  devicesClientFactoryProvider,
                  scoreServiceFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  deviceRegistrationServiceFactoryProvider,
                  deviceNotificationSettingUpdateServiceFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  spacePreferenceFetcherFactoryProvider,
                  provideDeviceTypeFactoryProvider,
                  provideDeviceIdFactoryProvider));
      this.provideFwVersionFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.ProvideFwVersionFactory.create(
                  builder.preferenceModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.register.preference.PreferenceActivity
        injectPreferenceActivity(
            co.cysavan.awair.feature.register.preference.PreferenceActivity instance) {
      co.cysavan.awair.feature.register.preference.PreferenceActivityMembersInjector.injectPresenter(
          instance,
          providePresenterFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.PreferenceActivityMembersInjector.injectDeviceId(
          instance,
          provideDeviceIdFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.PreferenceActivityMembersInjector.injectDeviceType(
          instance,
          provideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.PreferenceActivityMembersInjector.injectCurrentFwVersion(
          instance,
          provideFwVersionFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.register.preference.PreferenceActivity instance) {
      injectPreferenceActivity(instance);
    }
  }

  private final class RegisterPreferenceComponentBuilder
      implements co.cysavan.awair.feature.register.preference.PreferenceSubcomponent.PreferenceSubcomponentBuilder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.register.preference.PreferenceModule preferenceModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.register.preference.PreferenceView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setEventRelay;

    @Override
    public co.cysavan.awair.feature.register.preference.PreferenceSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new co.cysavan.awair.feature.register.preference.PreferenceModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.PreferenceView.class.getCanonicalName() + " must be set");
      }
      if (setEventRelay == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new RegisterPreferenceComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.PreferenceSubcomponent.PreferenceSubcomponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.PreferenceSubcomponent.PreferenceSubcomponentBuilder
        setView(
            co.cysavan.awair.feature.register.preference.PreferenceView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.PreferenceSubcomponent.PreferenceSubcomponentBuilder
        setEventRelay(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setEventRelay) {
      this.setEventRelay = Preconditions.checkNotNull(setEventRelay);
      return this;
    }
  }

  private final class InterestComponentImpl
      implements co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> setFragmentProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.interest.InterestPrefView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> interestPrefApiFactoryProvider;

    private javax.inject.Provider<Integer> interestPrefIntegerFactoryProvider;

    private javax.inject.Provider<String> interestPrefStringFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaPatcher>
        deviceSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.preference.interest.InterestPrefPresenter>
        interestPrefCompositeFactoryProvider;

    private InterestComponentImpl(DaggerAwairComponent.InterestComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.InterestComponentBuilder builder) {
      this.setFragmentProvider = InstanceFactory.create(builder.setFragment);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  setFragmentProvider));
      this.interestPrefApiFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.interest.InterestPrefApiFactory.create(
                  builder.interestPrefModule,
                  fragmentBundleFactoryProvider));
      this.interestPrefIntegerFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.interest.InterestPrefIntegerFactory.create(
                  builder.interestPrefModule,
                  fragmentBundleFactoryProvider));
      this.interestPrefStringFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.interest.InterestPrefStringFactory.create(
                  builder.interestPrefModule,
                  fragmentBundleFactoryProvider));
      this.deviceSettingsApiFactoryProvider =
          co.cysavan.awair.device.DeviceSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.interestPrefCompositeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.preference.interest.InterestPrefCompositeFactory.create(
                  builder.interestPrefModule,
                  setViewProvider,
                  deviceSettingsApiFactoryProvider,
                  setLifecycleProvider));
    }

    private co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment
        injectInterestPrefFragment(
            co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment instance) {
      co.cysavan.awair.feature.register.preference.interest.InterestPrefFragmentInjector.injectDeviceType(
          instance,
          interestPrefApiFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.interest.InterestPrefFragmentInjector.injectDeviceId(
          instance,
          interestPrefIntegerFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.interest.InterestPrefFragmentInjector.injectRoomName(
          instance,
          interestPrefStringFactoryProvider.get());
      co.cysavan.awair.feature.register.preference.interest.InterestPrefFragmentInjector.injectPresenter(
          instance,
          interestPrefCompositeFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment instance) {
      injectInterestPrefFragment(instance);
    }
  }

  private final class InterestComponentBuilder
      implements co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.register.preference.interest.InterestPrefModule
        interestPrefModule;

    private android.app.Activity setActivity;

    private androidx.fragment.app.Fragment setFragment;

    private co.cysavan.awair.feature.register.preference.interest.InterestPrefView setView;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (interestPrefModule == null) {
        this.interestPrefModule =
            new co.cysavan.awair.feature.register.preference.interest.InterestPrefModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.preference.interest.InterestPrefView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new InterestComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder
        setFragment(
            androidx.fragment.app.Fragment setFragment) {
      this.setFragment = Preconditions.checkNotNull(setFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder
        setView(
            co.cysavan.awair.feature.register.preference.interest.InterestPrefView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class AirStatusComponentImpl
      implements co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView>
        viewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaGetter> deviceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaPatcher>
        deviceSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusPresenter>
        airStatusPresenterFactoryProvider;

    private AirStatusComponentImpl(DaggerAwairComponent.AirStatusComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AirStatusComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.deviceApiFactoryProvider =
          co.cysavan.awair.device.DeviceApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceSettingsApiFactoryProvider =
          co.cysavan.awair.device.DeviceSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.airStatusPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusPresenterFactory.create(
                  builder.airStatusModule,
                  viewProvider,
                  lifecycleProvider,
                  deviceApiFactoryProvider,
                  deviceSettingsApiFactoryProvider,
                  userSettingsApiFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity
        injectAirStatusActivity(
            co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity instance) {
      co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivityInjector.injectPresenter(
          instance,
          airStatusPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity instance) {
      injectAirStatusActivity(instance);
    }
  }

  private final class AirStatusComponentBuilder
      implements co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent.Builder {
    private co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusModule airStatusModule;

    private android.app.Activity activity;

    private co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView view;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent build() {
      if (airStatusModule == null) {
        this.airStatusModule =
            new co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AirStatusComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent.Builder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent.Builder
        view(
            co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent.Builder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class DayNightComponentImpl
      implements co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaGetter> deviceApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.device.IotMetaPatcher>
        deviceSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightPresenter>
        dayNightPresenterFactoryProvider;

    private DayNightComponentImpl(DaggerAwairComponent.DayNightComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DayNightComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.deviceApiFactoryProvider =
          co.cysavan.awair.device.DeviceApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceSettingsApiFactoryProvider =
          co.cysavan.awair.device.DeviceSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.dayNightPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightPresenterFactory.create(
                  builder.dayNightModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceApiFactoryProvider,
                  deviceSettingsApiFactoryProvider,
                  userSettingsApiFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity
        injectDayNightActivity(
            co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity instance) {
      co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivityInjector.injectPresenter(
          instance,
          dayNightPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity instance) {
      injectDayNightActivity(instance);
    }
  }

  private final class DayNightComponentBuilder
      implements co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent.Builder {
    private co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightModule dayNightModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent build() {
      if (dayNightModule == null) {
        this.dayNightModule =
            new co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new DayNightComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent.Builder
        bindView(
            co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }
  }

  private final class AirTriggerComponentImpl
      implements co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.air.TriggerAirView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.functionality.FunctionalityUpdater>
        functionalityUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.air.TriggerAirPresenter>
        triggerAirPresenterFactoryProvider;

    private AirTriggerComponentImpl(DaggerAwairComponent.AirTriggerComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AirTriggerComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.functionalityUpdaterFactoryProvider =
          co.cysavan.awair.functionality.FunctionalityUpdaterFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.triggerAirPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.air.TriggerAirPresenterFactory.create(
                  builder.triggerAirModule,
                  setViewProvider,
                  setLifecycleProvider,
                  functionalityUpdaterFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider));
    }

    private co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity injectTriggerAirActivity(
        co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity instance) {
      co.cysavan.awair.feature.device.trigger.air.TriggerAirActivityMembersInjector.injectPresenter(
          instance,
          triggerAirPresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.trigger.air.TriggerAirActivityMembersInjector.injectObjectMapper(
          instance,
          DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity instance) {
      injectTriggerAirActivity(instance);
    }
  }

  private final class AirTriggerComponentBuilder
      implements co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent.TriggerAirSubcomponentBuilder {
    private co.cysavan.awair.feature.device.trigger.air.TriggerAirModule triggerAirModule;

    private co.cysavan.awair.feature.device.trigger.air.TriggerAirView setView;

    private android.app.Activity setActivity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent build() {
      if (triggerAirModule == null) {
        this.triggerAirModule = new co.cysavan.awair.feature.device.trigger.air.TriggerAirModule();
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.trigger.air.TriggerAirView.class.getCanonicalName() + " must be set");
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AirTriggerComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent.TriggerAirSubcomponentBuilder
        setView(
            co.cysavan.awair.feature.device.trigger.air.TriggerAirView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent.TriggerAirSubcomponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent.TriggerAirSubcomponentBuilder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class AirGlowCTriggerComponentImpl
      implements co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.airglow.TriggerView>
        bindConfigProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindSourceProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.airglow.TriggerPresenter>
        glowCTriggerAirPresenterFactoryProvider;

    private AirGlowCTriggerComponentImpl(
        DaggerAwairComponent.AirGlowCTriggerComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.AirGlowCTriggerComponentBuilder builder) {
      this.bindConfigProvider = InstanceFactory.create(builder.bindConfig);
      this.bindSourceProvider = InstanceFactory.create(builder.bindSource);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.glowCTriggerAirPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirPresenterFactory.create(
                  builder.glowCTriggerAirModule,
                  bindConfigProvider,
                  bindSourceProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider));
    }

    private co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity
        injectGlowCTriggerAirActivity(
            co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity instance) {
      co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity_MembersInjector.injectPresenter(
          instance,
          glowCTriggerAirPresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity_MembersInjector.injectObjectMapper(
          instance,
          DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity instance) {
      injectGlowCTriggerAirActivity(instance);
    }
  }

  private final class AirGlowCTriggerComponentBuilder
      implements co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent.Builder {
    private co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirModule
        glowCTriggerAirModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.device.trigger.airglow.TriggerView bindConfig;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindSource;

    @Override
    public co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent build() {
      if (glowCTriggerAirModule == null) {
        this.glowCTriggerAirModule =
            new co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindConfig == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.trigger.airglow.TriggerView.class.getCanonicalName() + " must be set");
      }
      if (bindSource == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new AirGlowCTriggerComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent.Builder
        bindConfig(
            co.cysavan.awair.feature.device.trigger.airglow.TriggerView bindConfig) {
      this.bindConfig = Preconditions.checkNotNull(bindConfig);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent.Builder
        bindSource(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindSource) {
      this.bindSource = Preconditions.checkNotNull(bindSource);
      return this;
    }
  }

  private final class ScheduleTriggerComponentImpl
      implements co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.functionality.FunctionalityUpdater>
        functionalityUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.trigger.schedule.TriggerSchedulePresenter>
        triggerSchedulePresenterFactoryProvider;

    private ScheduleTriggerComponentImpl(
        DaggerAwairComponent.ScheduleTriggerComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.ScheduleTriggerComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.functionalityUpdaterFactoryProvider =
          co.cysavan.awair.functionality.FunctionalityUpdaterFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.schedule.DeviceTypeFactory.create(
                  builder.triggerScheduleModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.schedule.DeviceIdFactory.create(
                  builder.triggerScheduleModule,
                  activityBundleFactoryProvider));
      this.triggerSchedulePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.trigger.schedule.TriggerSchedulePresenterFactory.create(
                  builder.triggerScheduleModule,
                  setViewProvider,
                  setLifecycleProvider,
                  functionalityUpdaterFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity
        injectTriggerScheduleActivity(
            co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity instance) {
      co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivityMembersInjector.injectPresenter(
          instance,
          triggerSchedulePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivityMembersInjector.injectObjectMapper(
          instance,
          DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity instance) {
      injectTriggerScheduleActivity(instance);
    }
  }

  private final class ScheduleTriggerComponentBuilder
      implements co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleModule
        triggerScheduleModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (triggerScheduleModule == null) {
        this.triggerScheduleModule =
            new co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new ScheduleTriggerComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent.Builder
        setView(
            co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class OmniDisplayModeComponentImpl
      implements co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView>
        viewProvider;

    private javax.inject.Provider<android.app.Activity> activityProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        lifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        omniDisplayModeModuleDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> omniDisplayModeModuleDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DisplayModeProvider>
        displayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DefaultDisplayModeProvider>
        defaultDisplayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModePresenter>
        omniDisplayModeModulePresenterFactoryProvider;

    private OmniDisplayModeComponentImpl(
        DaggerAwairComponent.OmniDisplayModeComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.OmniDisplayModeComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  activityProvider));
      this.omniDisplayModeModuleDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModuleDeviceTypeFactory.create(
                  builder.omniDisplayModeModule,
                  activityBundleFactoryProvider));
      this.omniDisplayModeModuleDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModuleDeviceIdFactory.create(
                  builder.omniDisplayModeModule,
                  activityBundleFactoryProvider));
      this.displayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              omniDisplayModeModuleDeviceTypeFactoryProvider,
              omniDisplayModeModuleDeviceIdFactoryProvider);
      this.defaultDisplayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              omniDisplayModeModuleDeviceTypeFactoryProvider,
              omniDisplayModeModuleDeviceIdFactoryProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.omniDisplayModeModulePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModulePresenterFactory.create(
                  builder.omniDisplayModeModule,
                  viewProvider,
                  lifecycleProvider,
                  displayModeProviderFactoryProvider,
                  defaultDisplayModeProviderFactoryProvider,
                  deviceCommandClientFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity
        injectOmniDisplayModeActivity(
            co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity instance) {
      co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivityMembersInjector.injectPresenter(
          instance,
          omniDisplayModeModulePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivityMembersInjector.injectDeviceType(
          instance,
          omniDisplayModeModuleDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivityMembersInjector.injectDeviceId(
          instance,
          omniDisplayModeModuleDeviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity instance) {
      injectOmniDisplayModeActivity(instance);
    }
  }

  private final class OmniDisplayModeComponentBuilder
      implements co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModule
        omniDisplayModeModule;

    private co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView view;

    private android.app.Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    @Override
    public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent
        build(
            ) {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (omniDisplayModeModule == null) {
        this.omniDisplayModeModule =
            new co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModule();
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new OmniDisplayModeComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent.Builder
        view(
            co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent.Builder
        activity(
            android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent.Builder
        lifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private final class DeviceNotificationComponentImpl
      implements co.cysavan.awair.feature.device.notification.NotificationSubcomponent {
    private javax.inject.Provider<androidx.fragment.app.Fragment> setFragmentProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.notification.NotificationView>
        setViewProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.NotificationListService>
        notificationListServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> fragmentBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        notificationDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> notificationDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.notification.NotificationPresenter>
        notificationPresenterFactoryProvider;

    private DeviceNotificationComponentImpl(
        DaggerAwairComponent.DeviceNotificationComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.DeviceNotificationComponentBuilder builder) {
      this.setFragmentProvider = InstanceFactory.create(builder.setFragment);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.notificationListServiceFactoryProvider =
          co.cysavan.awair.domain.NotificationListServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.fragmentBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.FragmentBundleFactory.create(
                  builder.fragmentBundleModule,
                  setFragmentProvider));
      this.notificationDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.notification.NotificationDeviceTypeFactory.create(
                  builder.notificationModule,
                  fragmentBundleFactoryProvider));
      this.notificationDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.notification.NotificationDeviceIdFactory.create(
                  builder.notificationModule,
                  fragmentBundleFactoryProvider));
      this.notificationPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.notification.NotificationPresenterFactory.create(
                  builder.notificationModule,
                  setViewProvider,
                  setLifecycleProvider,
                  notificationListServiceFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  notificationDeviceTypeFactoryProvider,
                  notificationDeviceIdFactoryProvider));
    }

    private co.cysavan.awair.feature.device.notification.NotificationFragment
        injectNotificationFragment(
            co.cysavan.awair.feature.device.notification.NotificationFragment instance) {
      co.cysavan.awair.feature.device.notification.NotificationFragment_MembersInjector.injectPresenter(
          instance,
          notificationPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.notification.NotificationFragment instance) {
      injectNotificationFragment(instance);
    }
  }

  private final class DeviceNotificationComponentBuilder
      implements co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.FragmentBundleModule fragmentBundleModule;

    private co.cysavan.awair.feature.device.notification.NotificationModule notificationModule;

    private android.app.Activity setActivity;

    private androidx.fragment.app.Fragment setFragment;

    private rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle;

    private co.cysavan.awair.feature.device.notification.NotificationView setView;

    @Override
    public co.cysavan.awair.feature.device.notification.NotificationSubcomponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new co.cysavan.awair.dagger.module.FragmentBundleModule();
      }
      if (notificationModule == null) {
        this.notificationModule =
            new co.cysavan.awair.feature.device.notification.NotificationModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setFragment == null) {
        throw new IllegalStateException(
            androidx.fragment.app.Fragment.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.notification.NotificationView.class.getCanonicalName() + " must be set");
      }
      return new DeviceNotificationComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder
        setFragment(
            androidx.fragment.app.Fragment setFragment) {
      this.setFragment = Preconditions.checkNotNull(setFragment);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.FragmentEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.notification.NotificationSubcomponent.Builder setView(
        co.cysavan.awair.feature.device.notification.NotificationView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }
  }

  private final class ConfirmEmailComponentImpl
      implements co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent {
    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.confirmemail.ConfirmEmailView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setAuthProviderProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SignInClient> signInClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.EmailConfirmResender>
        emailConfirmResenderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.ForgotPasswordClient>
        forgotPasswordClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.MqttTokenRepository>
        mqttTokenRepositoryFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DevicesClient>
        devicesClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.UserClient> userClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.auth.MqttSubscribeUseCase>
        mqttSubscribeUseCaseFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.confirmemail.ConfirmEmailPresenter>
        confirmEmailPresenterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<String> confirmEmailModuleProvidePasswordFactoryProvider;

    private javax.inject.Provider<String> confirmEmailModuleProvideEmailFactoryProvider;

    private javax.inject.Provider<Boolean> confirmEmailModuleProvideFromSignUpFactoryProvider;

    private ConfirmEmailComponentImpl(DaggerAwairComponent.ConfirmEmailComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.ConfirmEmailComponentBuilder builder) {
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setAuthProviderProvider = InstanceFactory.create(builder.setAuthProvider);
      this.signInClientFactoryProvider =
          co.cysavan.awair.domain.SignInClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.emailConfirmResenderFactoryProvider =
          co.cysavan.awair.onboarding.EmailConfirmResenderFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.forgotPasswordClientFactoryProvider =
          co.cysavan.awair.domain.ForgotPasswordClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.mqttTokenRepositoryFactoryProvider =
          co.cysavan.awair.domain.MqttTokenRepositoryFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.devicesClientFactoryProvider =
          co.cysavan.awair.domain.DevicesClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userClientFactoryProvider =
          co.cysavan.awair.domain.UserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.mqttSubscribeUseCaseFactoryProvider =
          co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory.create(
              DaggerAwairComponent.this.mqttClientProvider,
              DaggerAwairComponent.this.appInfoProvider,
              DaggerAwairComponent.this.mqttConfigProvider,
              DaggerAwairComponent.this.extraStringPreferenceProvider);
      this.confirmEmailPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.confirmemail.ConfirmEmailPresenterFactory.create(
                  builder.confirmEmailModule,
                  setViewProvider,
                  setAuthProviderProvider,
                  signInClientFactoryProvider,
                  emailConfirmResenderFactoryProvider,
                  forgotPasswordClientFactoryProvider,
                  mqttTokenRepositoryFactoryProvider,
                  devicesClientFactoryProvider,
                  userClientFactoryProvider,
                  mqttSubscribeUseCaseFactoryProvider,
                  DaggerAwairComponent.this.appInfoProvider));
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.confirmEmailModuleProvidePasswordFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvidePasswordFactory.create(
                  builder.confirmEmailModule,
                  activityBundleFactoryProvider));
      this.confirmEmailModuleProvideEmailFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvideEmailFactory.create(
                  builder.confirmEmailModule,
                  activityBundleFactoryProvider));
      this.confirmEmailModuleProvideFromSignUpFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvideFromSignUpFactory.create(
                  builder.confirmEmailModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity
        injectConfirmEmailActivity(
            co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity instance) {
      co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity_MembersInjector.injectPresenter(
          instance,
          confirmEmailPresenterFactoryProvider.get());
      co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity_MembersInjector.injectPassword(
          instance,
          confirmEmailModuleProvidePasswordFactoryProvider.get());
      co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity_MembersInjector.injectEmail(
          instance,
          confirmEmailModuleProvideEmailFactoryProvider.get());
      co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity_MembersInjector.injectFromSignUp(
          instance,
          confirmEmailModuleProvideFromSignUpFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity instance) {
      injectConfirmEmailActivity(instance);
    }
  }

  private final class ConfirmEmailComponentBuilder
      implements co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModule confirmEmailModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.register.confirmemail.ConfirmEmailView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setAuthProvider;

    @Override
    public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (confirmEmailModule == null) {
        this.confirmEmailModule =
            new co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.confirmemail.ConfirmEmailView.class.getCanonicalName() + " must be set");
      }
      if (setAuthProvider == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new ConfirmEmailComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder
        setView(
            co.cysavan.awair.feature.register.confirmemail.ConfirmEmailView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder
        setAuthProvider(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setAuthProvider) {
      this.setAuthProvider = Preconditions.checkNotNull(setAuthProvider);
      return this;
    }
  }

  private final class OverviewComponentImpl
      implements co.cysavan.awair.feature.overview.OverviewActivitySubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.overview.OverviewView> setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SwitchService>
        switchServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.UserClient> userClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.WeatherClient>
        weatherClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceUpdater>
        spacePreferenceUpdaterFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.auth.MqttSubscribeUseCase>
        mqttSubscribeUseCaseFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.notice.NoticeFetcher>
        noticeFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpaceTypesFetcher>
        spaceTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher>
        roomPreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStateGetter> userApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.overview.OverviewPresenter>
        overviewPresenterFactoryProvider;

    private OverviewComponentImpl(DaggerAwairComponent.OverviewComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.OverviewComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.switchServiceFactoryProvider =
          co.cysavan.awair.domain.SwitchServiceFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userClientFactoryProvider =
          co.cysavan.awair.domain.UserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.weatherClientFactoryProvider =
          co.cysavan.awair.domain.WeatherClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.spacePreferenceUpdaterFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceUpdaterFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.mqttSubscribeUseCaseFactoryProvider =
          co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory.create(
              DaggerAwairComponent.this.mqttClientProvider,
              DaggerAwairComponent.this.appInfoProvider,
              DaggerAwairComponent.this.mqttConfigProvider,
              DaggerAwairComponent.this.extraStringPreferenceProvider);
      this.noticeFetcherFactoryProvider =
          co.cysavan.awair.notice.NoticeFetcherFactory.create(
              DaggerAwairComponent.this.quaternaryRetrofitProvider);
      this.spaceTypesFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.roomPreferenceFetcherFactoryProvider =
          co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userApiFactoryProvider =
          co.cysavan.awair.iotstate.UserApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.overviewPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.overview.OverviewPresenter_Factory.create(
                  builder.overviewModule,
                  setViewProvider,
                  setLifecycleProvider,
                  spacePreferenceFetcherFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  switchServiceFactoryProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  userClientFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  weatherClientFactoryProvider,
                  spacePreferenceUpdaterFactoryProvider,
                  mqttSubscribeUseCaseFactoryProvider,
                  noticeFetcherFactoryProvider,
                  spaceTypesFetcherFactoryProvider,
                  DaggerAwairComponent.this.integerPreferenceProvider,
                  roomPreferenceFetcherFactoryProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  DaggerAwairComponent.this.extraStringPreferenceProvider));
    }

    private co.cysavan.awair.feature.overview.OverviewActivity injectOverviewActivity(
        co.cysavan.awair.feature.overview.OverviewActivity instance) {
      co.cysavan.awair.feature.overview.OverviewActivity_MembersInjector.injectPresenter(
          instance,
          overviewPresenterFactoryProvider.get());
      co.cysavan.awair.feature.overview.OverviewActivity_MembersInjector.injectFcm(
          instance,
          DaggerAwairComponent.this.pushTokenRepositoryProvider.get());
      co.cysavan.awair.feature.overview.OverviewActivity_MembersInjector.injectFirebaseAnalytics(
          instance,
          DaggerAwairComponent.this.firebaseAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.overview.OverviewActivity instance) {
      injectOverviewActivity(instance);
    }
  }

  private final class OverviewComponentBuilder
      implements co.cysavan.awair.feature.overview.OverviewActivitySubcomponent.Builder {
    private co.cysavan.awair.feature.overview.OverviewModule overviewModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.overview.OverviewView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.overview.OverviewActivitySubcomponent build() {
      if (overviewModule == null) {
        this.overviewModule = new co.cysavan.awair.feature.overview.OverviewModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.overview.OverviewView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new OverviewComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.overview.OverviewActivitySubcomponent.Builder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.overview.OverviewActivitySubcomponent.Builder setView(
        co.cysavan.awair.feature.overview.OverviewView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.overview.OverviewActivitySubcomponent.Builder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class WeatherDetailComponentImpl
      implements co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent {
    private javax.inject.Provider<co.cysavan.awair.feature.weatherdetail.WeatherDetailView>
        setViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.weatherdetail.WeatherDetailPresenter>
        weatherDetailPresenterFactoryProvider;

    private WeatherDetailComponentImpl(DaggerAwairComponent.WeatherDetailComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.WeatherDetailComponentBuilder builder) {
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.weatherDetailPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.weatherdetail.WeatherDetailPresenter_Factory.create(
                  builder.weatherDetailModule,
                  setViewProvider,
                  setLifecycleProvider));
    }

    private co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity
        injectWeatherDetailActivity(
            co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity instance) {
      co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity_MembersInjector.injectPresenter(
          instance,
          weatherDetailPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity instance) {
      injectWeatherDetailActivity(instance);
    }
  }

  private final class WeatherDetailComponentBuilder
      implements co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder {
    private co.cysavan.awair.feature.weatherdetail.WeatherDetailModule weatherDetailModule;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.weatherdetail.WeatherDetailView setView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    @Override
    public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent build() {
      if (weatherDetailModule == null) {
        this.weatherDetailModule = new co.cysavan.awair.feature.weatherdetail.WeatherDetailModule();
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.weatherdetail.WeatherDetailView.class.getCanonicalName() + " must be set");
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new WeatherDetailComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder setActivity(
        android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder setView(
        co.cysavan.awair.feature.weatherdetail.WeatherDetailView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder setLifecycle(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }
  }

  private final class FirmwareComponentImpl
      implements co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.firmware.FirmwareUpdateView>
        bindViewProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> deviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> deviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.firmware.FirmwareUpdatePresenter>
        firmwareUpdaterFactoryProvider;

    private javax.inject.Provider<String> firmwareVersionFactoryProvider;

    private javax.inject.Provider<Boolean> firmwareUpdateFlagFactory2Provider;

    private javax.inject.Provider<Boolean> fromOnboardingFactoryProvider;

    private javax.inject.Provider<String> desiredVersionFactoryProvider;

    private javax.inject.Provider<Boolean> firmwareUpdateFlagFactoryProvider;

    private FirmwareComponentImpl(DaggerAwairComponent.FirmwareComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.FirmwareComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.deviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.DeviceTypeFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.deviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.DeviceIdFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.firmwareUpdaterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.FirmwareUpdaterFactory.create(
                  builder.firmwareUpdateModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  deviceTypeFactoryProvider,
                  deviceIdFactoryProvider,
                  deviceCommandClientFactoryProvider));
      this.firmwareVersionFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.FirmwareVersionFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.firmwareUpdateFlagFactory2Provider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.FirmwareUpdateFlagFactory2.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.fromOnboardingFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.FromOnboardingFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.desiredVersionFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.DesiredVersionFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
      this.firmwareUpdateFlagFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.firmware.FirmwareUpdateFlagFactory.create(
                  builder.firmwareUpdateModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity
        injectFirmwareUpdateActivity(
            co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity instance) {
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectPresenter(
          instance,
          firmwareUpdaterFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectFirmwareVersion(
          instance,
          firmwareVersionFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectIsUpdating(
          instance,
          firmwareUpdateFlagFactory2Provider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectDeviceType(
          instance,
          deviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectFromOnboarding(
          instance,
          fromOnboardingFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectDeviceId(
          instance,
          deviceIdFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectDesiredVersion(
          instance,
          desiredVersionFactoryProvider.get());
      co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector.injectFirmwareUpdate(
          instance,
          firmwareUpdateFlagFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity instance) {
      injectFirmwareUpdateActivity(instance);
    }
  }

  private final class FirmwareComponentBuilder
      implements co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.firmware.FirmwareUpdateModule firmwareUpdateModule;

    private android.app.Activity bindActivity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    private co.cysavan.awair.feature.device.firmware.FirmwareUpdateView bindView;

    @Override
    public co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (firmwareUpdateModule == null) {
        this.firmwareUpdateModule =
            new co.cysavan.awair.feature.device.firmware.FirmwareUpdateModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.firmware.FirmwareUpdateView.class.getCanonicalName() + " must be set");
      }
      return new FirmwareComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent.Builder bindView(
        co.cysavan.awair.feature.device.firmware.FirmwareUpdateView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }
  }

  private final class OmniClockComponentImpl
      implements co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent {
    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        setLifecycleProvider;

    private javax.inject.Provider<android.app.Activity> setActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.clock.OmniClockView>
        setViewProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel>
        omniClockModuleProvideDeviceTypeFactoryProvider;

    private javax.inject.Provider<Integer> omniClockModuleProvideDeviceIdFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.ClockModeProvider>
        clockModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.device.setting.omni.clock.OmniClockPresenter>
        omniClockModuleProvidePresenterFactoryProvider;

    private OmniClockComponentImpl(DaggerAwairComponent.OmniClockComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.OmniClockComponentBuilder builder) {
      this.setLifecycleProvider = InstanceFactory.create(builder.setLifecycle);
      this.setActivityProvider = InstanceFactory.create(builder.setActivity);
      this.setViewProvider = InstanceFactory.create(builder.setView);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  setActivityProvider));
      this.omniClockModuleProvideDeviceTypeFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvideDeviceTypeFactory.create(
                  builder.omniClockModule,
                  activityBundleFactoryProvider));
      this.omniClockModuleProvideDeviceIdFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvideDeviceIdFactory.create(
                  builder.omniClockModule,
                  activityBundleFactoryProvider));
      this.clockModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.ClockModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              omniClockModuleProvideDeviceTypeFactoryProvider,
              omniClockModuleProvideDeviceIdFactoryProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.omniClockModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvidePresenterFactory.create(
                  builder.omniClockModule,
                  setViewProvider,
                  setLifecycleProvider,
                  clockModeProviderFactoryProvider,
                  deviceCommandClientFactoryProvider));
    }

    private co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity
        injectOmniClockActivity(
            co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity instance) {
      co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity_MembersInjector.injectPresenter(
          instance,
          omniClockModuleProvidePresenterFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity_MembersInjector.injectDeviceType(
          instance,
          omniClockModuleProvideDeviceTypeFactoryProvider.get());
      co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity_MembersInjector.injectDeviceId(
          instance,
          omniClockModuleProvideDeviceIdFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity instance) {
      injectOmniClockActivity(instance);
    }
  }

  private final class OmniClockComponentBuilder
      implements co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule omniClockModule;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle;

    private android.app.Activity setActivity;

    private co.cysavan.awair.feature.device.setting.omni.clock.OmniClockView setView;

    @Override
    public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (omniClockModule == null) {
        this.omniClockModule =
            new co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule();
      }
      if (setLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (setActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (setView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.omni.clock.OmniClockView.class.getCanonicalName() + " must be set");
      }
      return new OmniClockComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent.Builder
        setLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> setLifecycle) {
      this.setLifecycle = Preconditions.checkNotNull(setLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent.Builder
        setActivity(
            android.app.Activity setActivity) {
      this.setActivity = Preconditions.checkNotNull(setActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent.Builder setView(
        co.cysavan.awair.feature.device.setting.omni.clock.OmniClockView setView) {
      this.setView = Preconditions.checkNotNull(setView);
      return this;
    }
  }

  private final class RegisterDeviceComponentImpl
      implements co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent {
    private javax.inject.Provider<co.cysavan.awair.feature.register.device.SetupBleView>
        bindViewProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindLifecycleProvider;

    private javax.inject.Provider<co.cysavan.awair.bluetooth.LeServiceConnection>
        bindBluetoothManagerProvider;

    private javax.inject.Provider<co.cysavan.awair.onboarding.DeviceRegisterer>
        deviceRegistererFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.UserClient> userClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.device.SetupBlePresenter>
        setupBleModuleProvidePresenterFactoryProvider;

    private RegisterDeviceComponentImpl(
        DaggerAwairComponent.RegisterDeviceComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.RegisterDeviceComponentBuilder builder) {
      this.bindViewProvider = InstanceFactory.create(builder.bindView);
      this.bindLifecycleProvider = InstanceFactory.create(builder.bindLifecycle);
      this.bindBluetoothManagerProvider = InstanceFactory.create(builder.bindBluetoothManager);
      this.deviceRegistererFactoryProvider =
          co.cysavan.awair.onboarding.DeviceRegistererFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userClientFactoryProvider =
          co.cysavan.awair.domain.UserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.setupBleModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.device.SetupBleModule_ProvidePresenterFactory.create(
                  builder.setupBleModule,
                  bindViewProvider,
                  bindLifecycleProvider,
                  DaggerAwairComponent.this.userStoreProvider,
                  DaggerAwairComponent.this.preferenceStoreProvider,
                  bindBluetoothManagerProvider,
                  deviceRegistererFactoryProvider,
                  userClientFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  DaggerAwairComponent.this.objectMapperProvider));
    }

    private co.cysavan.awair.feature.register.device.SetupBleActivity injectSetupBleActivity(
        co.cysavan.awair.feature.register.device.SetupBleActivity instance) {
      co.cysavan.awair.feature.register.device.SetupBleActivity_MembersInjector.injectPresenter(
          instance,
          setupBleModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.register.device.SetupBleActivity instance) {
      injectSetupBleActivity(instance);
    }
  }

  private final class RegisterDeviceComponentBuilder
      implements co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder {
    private co.cysavan.awair.feature.register.device.SetupBleModule setupBleModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.register.device.SetupBleView bindView;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle;

    private co.cysavan.awair.bluetooth.LeServiceConnection bindBluetoothManager;

    @Override
    public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent build() {
      if (setupBleModule == null) {
        this.setupBleModule = new co.cysavan.awair.feature.register.device.SetupBleModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.device.SetupBleView.class.getCanonicalName() + " must be set");
      }
      if (bindLifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (bindBluetoothManager == null) {
        throw new IllegalStateException(
            co.cysavan.awair.bluetooth.LeServiceConnection.class.getCanonicalName() + " must be set");
      }
      return new RegisterDeviceComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder
        bindActivity(
            android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder bindView(
        co.cysavan.awair.feature.register.device.SetupBleView bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder
        bindLifecycle(
            rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindLifecycle) {
      this.bindLifecycle = Preconditions.checkNotNull(bindLifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent.Builder
        bindBluetoothManager(
            co.cysavan.awair.bluetooth.LeServiceConnection bindBluetoothManager) {
      this.bindBluetoothManager = Preconditions.checkNotNull(bindBluetoothManager);
      return this;
    }
  }

  private final class ThirdPartyPasswordComponentImpl
      implements co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordSubcomponent {
    private co.cysavan.awair.dagger.module.ActivityModule activityModule;

    private co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule
        thirdPartyPasswordModule;

    private javax.inject.Provider<co.cysavan.awair.domain.ResetPasswordClient>
        resetPasswordClientProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.SignInClient> signInClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.MqttTokenRepository>
        mqttTokenRepositoryFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DevicesClient>
        devicesClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.UserClient> userClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.auth.MqttSubscribeUseCase>
        mqttSubscribeUseCaseFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordPresenter>
        thirdPartyPasswordModuleProvidePresenterFactoryProvider;

    private ThirdPartyPasswordComponentImpl(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule thirdPartyPasswordModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.thirdPartyPasswordModule = Preconditions.checkNotNull(thirdPartyPasswordModule);
      initialize();
    }

    private co.cysavan.awair.domain.ResetPasswordClient getResetPasswordClient() {
      return new co.cysavan.awair.domain.ResetPasswordClient(
          DaggerAwairComponent.this.userRetrofitProvider.get());
    }

    private void initialize() {
      this.resetPasswordClientProvider = this::getResetPasswordClient;
      this.signInClientFactoryProvider =
          co.cysavan.awair.domain.SignInClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.mqttTokenRepositoryFactoryProvider =
          co.cysavan.awair.domain.MqttTokenRepositoryFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.devicesClientFactoryProvider =
          co.cysavan.awair.domain.DevicesClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider);
      this.userClientFactoryProvider =
          co.cysavan.awair.domain.UserClientFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider,
              DaggerAwairComponent.this.userStoreProvider);
      this.mqttSubscribeUseCaseFactoryProvider =
          co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory.create(
              DaggerAwairComponent.this.mqttClientProvider,
              DaggerAwairComponent.this.appInfoProvider,
              DaggerAwairComponent.this.mqttConfigProvider,
              DaggerAwairComponent.this.extraStringPreferenceProvider);
      this.thirdPartyPasswordModuleProvidePresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule_ProvidePresenterFactory.create(
                  this.thirdPartyPasswordModule,
                  resetPasswordClientProvider,
                  signInClientFactoryProvider,
                  mqttTokenRepositoryFactoryProvider,
                  devicesClientFactoryProvider,
                  userClientFactoryProvider,
                  mqttSubscribeUseCaseFactoryProvider,
                  DaggerAwairComponent.this.appInfoProvider));
    }

    private co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity
        injectThirdPartyPasswordActivity(
            co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity instance) {
      co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity_MembersInjector.injectPresenter(
          instance,
          thirdPartyPasswordModuleProvidePresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(
        co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity instance) {
      injectThirdPartyPasswordActivity(instance);
    }
  }

  private final class TutorialComponentImpl
      implements co.cysavan.awair.feature.register.tutorial.TutorialComponent {
    private javax.inject.Provider<android.app.Activity> bindActivityProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.tutorial.TutorialListener>
        bindTutorialDataProvider;

    private javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>>
        bindCallbacksProvider;

    private javax.inject.Provider<co.cysavan.awair.iotstate.IotStatePoster>
        userSettingsApiFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.DeviceCommandClient>
        deviceCommandClientFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.firmware.FirmwareVersionService>
        firmwareVersionServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.service.device.firmware.FirmwareUpgradeService>
        firmwareUpgradeServiceFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpacePreferenceFetcher>
        spacePreferenceFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.account.store.SpaceTypesFetcher>
        spaceTypesFetcherFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.domain.auth.MqttSubscribeUseCase>
        mqttSubscribeUseCaseFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.bundle.BundleArgs> activityBundleFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.api.DeviceModel> tutorialServiceFactoryProvider;

    private javax.inject.Provider<Integer> tutorialIntegerFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.BrightnessModeProvider>
        brightnessModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DisplayModeProvider>
        displayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.omnisettings.DefaultDisplayModeProvider>
        defaultDisplayModeProviderFactoryProvider;

    private javax.inject.Provider<co.cysavan.awair.feature.register.tutorial.TutorialView>
        tutorialPresenterFactoryProvider;

    private javax.inject.Provider<String> tutorialStringFactoryProvider;

    private javax.inject.Provider<Boolean> tutorialBooleanFactoryProvider;

    private TutorialComponentImpl(DaggerAwairComponent.TutorialComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAwairComponent.TutorialComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      this.bindTutorialDataProvider = InstanceFactory.create(builder.bindTutorialData);
      this.bindCallbacksProvider = InstanceFactory.create(builder.bindCallbacks);
      this.userSettingsApiFactoryProvider =
          co.cysavan.awair.iotstate.UserSettingsApiFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.deviceCommandClientFactoryProvider =
          co.cysavan.awair.domain.DeviceCommandClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
      this.firmwareVersionServiceFactoryProvider =
          co.cysavan.awair.service.device.firmware.FirmwareVersionServiceFactory.create(
              DaggerAwairComponent.this.quinaryRetrofitProvider);
      this.firmwareUpgradeServiceFactoryProvider =
          co.cysavan.awair.service.device.firmware.FirmwareUpgradeServiceFactory.create(
              DaggerAwairComponent.this.quinaryRetrofitProvider);
      this.spacePreferenceFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.spaceTypesFetcherFactoryProvider =
          co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory.create(
              DaggerAwairComponent.this.userRetrofitProvider);
      this.mqttSubscribeUseCaseFactoryProvider =
          co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory.create(
              DaggerAwairComponent.this.mqttClientProvider,
              DaggerAwairComponent.this.appInfoProvider,
              DaggerAwairComponent.this.mqttConfigProvider,
              DaggerAwairComponent.this.extraStringPreferenceProvider);
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.dagger.module.ActivityBundleFactory.create(
                  builder.bundleModule,
                  bindActivityProvider));
      this.tutorialServiceFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.tutorial.TutorialServiceFactory.create(
                  builder.tutorialModule,
                  activityBundleFactoryProvider));
      this.tutorialIntegerFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.tutorial.TutorialIntegerFactory.create(
                  builder.tutorialModule,
                  activityBundleFactoryProvider));
      this.brightnessModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.BrightnessModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              tutorialServiceFactoryProvider,
              tutorialIntegerFactoryProvider);
      this.displayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              tutorialServiceFactoryProvider,
              tutorialIntegerFactoryProvider);
      this.defaultDisplayModeProviderFactoryProvider =
          co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory.create(
              DaggerAwairComponent.this.preferenceStoreProvider,
              tutorialServiceFactoryProvider,
              tutorialIntegerFactoryProvider);
      this.tutorialPresenterFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.tutorial.TutorialPresenterFactory.create(
                  builder.tutorialModule,
                  bindTutorialDataProvider,
                  bindCallbacksProvider,
                  userSettingsApiFactoryProvider,
                  deviceCommandClientFactoryProvider,
                  firmwareVersionServiceFactoryProvider,
                  firmwareUpgradeServiceFactoryProvider,
                  spacePreferenceFetcherFactoryProvider,
                  spaceTypesFetcherFactoryProvider,
                  mqttSubscribeUseCaseFactoryProvider,
                  DaggerAwairComponent.this.preferenceStoreProvider,
                  DaggerAwairComponent.this.appInfoProvider,
                  brightnessModeProviderFactoryProvider,
                  displayModeProviderFactoryProvider,
                  defaultDisplayModeProviderFactoryProvider,
                  DaggerAwairComponent.this.authStoreProvider,
                  tutorialServiceFactoryProvider,
                  tutorialIntegerFactoryProvider,
                  DaggerAwairComponent.this.extraStringPreferenceProvider));
      this.tutorialStringFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.tutorial.TutorialStringFactory.create(
                  builder.tutorialModule,
                  activityBundleFactoryProvider));
      this.tutorialBooleanFactoryProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.register.tutorial.TutorialBooleanFactory.create(
                  builder.tutorialModule,
                  activityBundleFactoryProvider));
    }

    private co.cysavan.awair.feature.register.tutorial.TutorialActivity injectTutorialActivity(
        co.cysavan.awair.feature.register.tutorial.TutorialActivity instance) {
      co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector.injectPresenter(
          instance,
          tutorialPresenterFactoryProvider.get());
      co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector.injectDeviceType(
          instance,
          tutorialServiceFactoryProvider.get());
      co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector.injectDeviceId(
          instance,
          tutorialIntegerFactoryProvider.get());
      co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector.injectCurrentFwVersion(
          instance,
          tutorialStringFactoryProvider.get());
      co.cysavan.awair.feature.register.tutorial.TutorialActivity_MembersInjector.injectFromDeviceSettings(
          instance,
          tutorialBooleanFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.register.tutorial.TutorialActivity instance) {
      injectTutorialActivity(instance);
    }
  }

  private final class TutorialComponentBuilder
      implements co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder {
    private co.cysavan.awair.dagger.module.BundleModule bundleModule;

    private co.cysavan.awair.feature.register.tutorial.TutorialModule tutorialModule;

    private android.app.Activity bindActivity;

    private co.cysavan.awair.feature.register.tutorial.TutorialListener bindTutorialData;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindCallbacks;

    @Override
    public co.cysavan.awair.feature.register.tutorial.TutorialComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new co.cysavan.awair.dagger.module.BundleModule();
      }
      if (tutorialModule == null) {
        this.tutorialModule = new co.cysavan.awair.feature.register.tutorial.TutorialModule();
      }
      if (bindActivity == null) {
        throw new IllegalStateException(
            android.app.Activity.class.getCanonicalName() + " must be set");
      }
      if (bindTutorialData == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.register.tutorial.TutorialListener.class.getCanonicalName() + " must be set");
      }
      if (bindCallbacks == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      return new TutorialComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder bindActivity(
        android.app.Activity bindActivity) {
      this.bindActivity = Preconditions.checkNotNull(bindActivity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder bindTutorialData(
        co.cysavan.awair.feature.register.tutorial.TutorialListener bindTutorialData) {
      this.bindTutorialData = Preconditions.checkNotNull(bindTutorialData);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder bindCallbacks(
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> bindCallbacks) {
      this.bindCallbacks = Preconditions.checkNotNull(bindCallbacks);
      return this;
    }
  }

  private final class LocaleChangedComponentImpl
      implements co.cysavan.awair.broadcastreceiver.LocaleChangedSubcomponent {
    private co.cysavan.awair.broadcastreceiver.LocaleChangedModule localeChangedModule;

    private javax.inject.Provider<co.cysavan.awair.domain.FcmTokenClient>
        fcmTokenClientFactoryProvider;

    private LocaleChangedComponentImpl(
        co.cysavan.awair.broadcastreceiver.LocaleChangedModule localeChangedModule) {
      this.localeChangedModule = Preconditions.checkNotNull(localeChangedModule);
      initialize();
    }

    private void initialize() {
      this.fcmTokenClientFactoryProvider =
          co.cysavan.awair.domain.FcmTokenClientFactory.create(
              DaggerAwairComponent.this.secondaryRetrofitProvider,
              DaggerAwairComponent.this.appInfoProvider);
    }

    private co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver injectLocaleChangedReceiver(
        co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver instance) {
      co.cysavan.awair.broadcastreceiver.LocaleReceiverInjector.injectPostMobileTokenUseCase(
          instance,
          fcmTokenClientFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver instance) {
      injectLocaleChangedReceiver(instance);
    }
  }

  private final class NestWebComponentImpl
      implements co.cysavan.awair.feature.nest.NestWebComponent {
    private co.cysavan.awair.feature.nest.NestWebModule nestWebModule;

    private co.cysavan.awair.nest.NestServiceHolder createNestWebApi() {
      return new co.cysavan.awair.nest.NestServiceHolder(
          DaggerAwairComponent.this.basicRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.NestPreferencesHolder createNestWebDeviceApi() {
      return new co.cysavan.awair.nest.NestPreferencesHolder(
          DaggerAwairComponent.this.basicRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    private co.cysavan.awair.feature.nest.NestPresenter createNestWebPresenter() {
      // A new presenter and both holders are built on every inject; nothing is cached in
      // this subcomponent.
      return co.cysavan.awair.feature.nest.NestPresenterFactory.create(
          nestWebModule,
          createNestWebApi(),
          createNestWebDeviceApi());
    }

    private NestWebComponentImpl(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.NestWebModule nestWebModuleParam) {
      this.initialize(activityModule, nestWebModuleParam);
    }

    private void initialize(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.NestWebModule nestWebModuleParam) {
      this.nestWebModule = dagger.internal.Preconditions.checkNotNull(nestWebModuleParam);
    }

    private co.cysavan.awair.feature.nest.NestWebViewActivity injectNestWebViewActivity(
        co.cysavan.awair.feature.nest.NestWebViewActivity instance) {
      co.cysavan.awair.feature.nest.NestWebViewActivityMembersInjector.injectPresenter(
          instance, createNestWebPresenter());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.nest.NestWebViewActivity activity) {
      injectNestWebViewActivity(activity);
    }
  }

  private final class NestDetailComponentImpl
      implements co.cysavan.awair.feature.nest.detail.NestDetailSubcomponent {
    private co.cysavan.awair.feature.nest.detail.NestDetailModule nestDetailModule;

    private co.cysavan.awair.nest.event.NestFanEventPoster createNestDetailApi() {
      // All detail clients share deviceRetrofitProvider. The fan event poster and the trigger
      // history fetcher also take AppPreferences.
      return new co.cysavan.awair.nest.event.NestFanEventPoster(
          DaggerAwairComponent.this.deviceRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    private co.cysavan.awair.nest.event.NestEventDeleter createNestDetailAuthApi() {
      return new co.cysavan.awair.nest.event.NestEventDeleter(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.rule.NestRuleCreator createNestDetailSurveyApi() {
      return new co.cysavan.awair.nest.rule.NestRuleCreator(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.rule.NestRuleUpdater createNestDetailRoomApi() {
      return new co.cysavan.awair.nest.rule.NestRuleUpdater(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.rule.NestRuleDeleter createNestDetailDeviceApi() {
      return new co.cysavan.awair.nest.rule.NestRuleDeleter(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.NestTriggerHistoryFetcher createNestDetailUserApi() {
      return new co.cysavan.awair.nest.NestTriggerHistoryFetcher(
          DaggerAwairComponent.this.deviceRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    private co.cysavan.awair.feature.nest.detail.NestDetailPresenter createNestDetailPresenter() {
      return co.cysavan.awair.feature.nest.detail.NestDetailPresenterFactory.provide(
          nestDetailModule,
          createNestDetailApi(),
          createNestDetailAuthApi(),
          createNestDetailSurveyApi(),
          createNestDetailRoomApi(),
          createNestDetailDeviceApi(),
          createNestDetailUserApi());
    }

    private NestDetailComponentImpl(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.detail.NestDetailModule nestDetailModuleParam) {
      this.initialize(activityModule, nestDetailModuleParam);
    }

    private void initialize(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.detail.NestDetailModule nestDetailModuleParam) {
      this.nestDetailModule = dagger.internal.Preconditions.checkNotNull(nestDetailModuleParam);
    }

    private co.cysavan.awair.feature.nest.detail.NestDetailActivity injectNestDetailActivity(
        co.cysavan.awair.feature.nest.detail.NestDetailActivity instance) {
      co.cysavan.awair.feature.nest.detail.NestDetailActivity_MembersInjector.injectPresenter(
          instance, createNestDetailPresenter());
      // objectMapper comes from the root component, unlike the presenter's clients, which
      // are rebuilt on every injection.
      co.cysavan.awair.feature.nest.detail.NestDetailActivity_MembersInjector.injectObjectMapper(
          instance, DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.nest.detail.NestDetailActivity activity) {
      injectNestDetailActivity(activity);
    }
  }

  private final class NestListComponentImpl
      implements co.cysavan.awair.feature.nest.list.NestListSubcomponent {
    private co.cysavan.awair.feature.nest.list.NestListModule nestListModule;

    /**
     * The device fetcher is the only client here built on alternateBasicRetrofitProvider. The
     * token deleter uses userRetrofitProvider and the rest use deviceRetrofitProvider. All three
     * are Retrofit, so swapping them still compiles but sends calls through a different instance.
     */
    private co.cysavan.awair.nest.NestDeviceFetcher createNestListApi() {
      return new co.cysavan.awair.nest.NestDeviceFetcher(
          DaggerAwairComponent.this.alternateBasicRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.event.NestEventDeleter createNestListAuthApi() {
      return new co.cysavan.awair.nest.event.NestEventDeleter(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.rule.NestRuleFetcher createNestListSurveyApi() {
      return new co.cysavan.awair.nest.rule.NestRuleFetcher(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.rule.NestRuleDeleter createNestListUserApi() {
      return new co.cysavan.awair.nest.rule.NestRuleDeleter(
          DaggerAwairComponent.this.deviceRetrofitProvider.get());
    }

    private co.cysavan.awair.nest.NestTokenDeleter createNestListDeviceApi() {
      return new co.cysavan.awair.nest.NestTokenDeleter(
          DaggerAwairComponent.this.userRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    /**
     * Unlike the presenters of the builder-made subcomponents, nothing here is cached. Each inject
     * call builds a new presenter and five new clients, so injecting the same activity twice
     * replaces its presenter. Arguments follow the factory's order, with the rule fetcher
     * before the event deleter, which is not the order the create methods are declared in.
     */
    private co.cysavan.awair.feature.nest.list.NestListPresenter createNestListPresenter() {
      return co.cysavan.awair.feature.nest.list.NestListPresenter_Factory.proxyProvidePresenter(
          nestListModule,
          createNestListApi(),
          createNestListSurveyApi(),
          createNestListAuthApi(),
          createNestListUserApi(),
          createNestListDeviceApi());
    }

    private NestListComponentImpl(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.list.NestListModule nestListModuleParam) {
      this.initialize(activityModule, nestListModuleParam);
    }

    private void initialize(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.nest.list.NestListModule nestListModuleParam) {
      this.nestListModule = dagger.internal.Preconditions.checkNotNull(nestListModuleParam);
    }

    private co.cysavan.awair.feature.nest.list.NestListActivity injectNestListActivity(
        co.cysavan.awair.feature.nest.list.NestListActivity instance) {
      co.cysavan.awair.feature.nest.list.NestListActivity_MembersInjector.injectPresenter(
          instance, createNestListPresenter());
      co.cysavan.awair.feature.nest.list.NestListActivity_MembersInjector.injectObjectMapper(
          instance, DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.nest.list.NestListActivity activity) {
      injectNestListActivity(activity);
    }
  }

  private final class AwairDisplayModeComponentImpl
      implements co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModeSubcomponent {
    private co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule
        displayModeModule;

    private co.cysavan.awair.prefs.DisplayModePreference createDisplayModePresenterDependency() {
      // The preference is keyed by the device id fixed in this subcomponent's module, so one
      // subcomponent serves exactly one device. Create a new subcomponent for another
      // device.
      return new co.cysavan.awair.prefs.DisplayModePreference(
          DaggerAwairComponent.this.preferenceStoreProvider.get(),
          displayModeModule.provideDeviceId());
    }

    private co.cysavan.awair.domain.DeviceCommandClient createDisplayModeApi() {
      return new co.cysavan.awair.domain.DeviceCommandClient(
          DaggerAwairComponent.this.secondaryRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    private co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModePresenter
        createDisplayModePresenter(
            ) {
      // extraBooleanPreferenceProvider is read each time a presenter is built, so the presenter
      // sees the value current at injection time, not one captured when the subcomponent was
      // created.
      return co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule_ProvidePresenterFactory.providePresenter(
          displayModeModule,
          createDisplayModeApi(),
          createDisplayModePresenterDependency(),
          DaggerAwairComponent.this.extraBooleanPreferenceProvider.get());
    }

    private AwairDisplayModeComponentImpl(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule displayModeModuleParam) {
      this.initialize(activityModule, displayModeModuleParam);
    }

    private void initialize(
        co.cysavan.awair.dagger.module.ActivityModule activityModule,
        co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule displayModeModuleParam) {
      // The module is required. A null one fails with NullPointerException here, when the
      // subcomponent is created, not later when the presenter is built.
      this.displayModeModule = dagger.internal.Preconditions.checkNotNull(displayModeModuleParam);
    }

    private co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment injectDisplayModeDialogFragment(
        co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment instance) {
      co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment_MembersInjector.injectPresenter(
          instance, createDisplayModePresenter());
      return instance;
    }

    @Override
    public void inject(co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment fragment) {
      injectDisplayModeDialogFragment(fragment);
    }
  }
}
