package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.broadcastreceiver.LocaleChangedModule;
import co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule;
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity;
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightModule;
import co.cysavan.awair.feature.nest.NestWebModule;
import co.cysavan.awair.feature.nest.detail.NestDetailModule;
import co.cysavan.awair.feature.nest.list.NestListModule;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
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
   * Survey subcomponent. Its presenter is memoized per component instance, and it reads nothing
   * from the outer graph.
   */
  private final class AwairSurveyComponentImpl
      implements co.cysavan.awair.feature.survey.AwairSurveyComponent {
    private Provider<co.cysavan.awair.feature.survey.AwairSurveyView> viewProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

    private Provider<co.cysavan.awair.feature.survey.AwairSurveyPresenter> providePresenterProvider;

    private void initialize(AwairSurveyComponentBuilder builder) {
      // Wraps the view and lifecycle given to the builder so they can be passed where a Provider
      // is expected. Each get() returns that same object.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.providePresenterProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory.create(
                  builder.awairSurveyModule, viewProvider, lifecycleProvider));
    }

    private AwairSurveyActivity injectAwairSurveyActivity(AwairSurveyActivity instance) {
      co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }

    private AwairSurveyComponentImpl(AwairSurveyComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AwairSurveyActivity activity) {
      injectAwairSurveyActivity(activity);
    }
  }

  private final class AwairWidgetComponentBuilder
      implements co.cysavan.awair.appwidget.widget.AwairWidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    private co.cysavan.awair.appwidget.widget.AwairWidgetView widgetView;

    @Override
    public co.cysavan.awair.appwidget.widget.AwairWidgetComponent build() {
      // The module defaults when not supplied. The widget view has no default and must be set
      // before build().
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      if (widgetView == null) {
        throw new IllegalStateException(
            co.cysavan.awair.appwidget.widget.AwairWidgetView.class.getCanonicalName()
                + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public co.cysavan.awair.appwidget.widget.AwairWidgetComponent.Builder widgetView(
        co.cysavan.awair.appwidget.widget.AwairWidgetView view) {
      bindWidgetView(view);
      return this;
    }

    public AwairWidgetComponentBuilder bindWidgetView(
        co.cysavan.awair.appwidget.widget.AwairWidgetView view) {
      // Null is rejected here, so build() fails only when widgetView was never called.
      Preconditions.checkNotNull(view);
      this.widgetView = view;
      return this;
    }
  }

  /**
   * A non-static inner class, so it reaches the outer component's providers through
   * DaggerAwairComponent.this. Anything it injects shares the application-wide instances.
   */
  private final class LocaleChangedComponentImpl
      implements co.cysavan.awair.broadcastreceiver.LocaleChangedComponent {
    private co.cysavan.awair.usecase.UpdateLocaleUseCase getUpdateLocaleUseCase() {
      // Built fresh on every call because it is not behind a DoubleCheck. Only its Retrofit and
      // AppInfo arguments are the outer component's shared instances, so each receiver injection
      // gets its own use case.
      return new co.cysavan.awair.usecase.UpdateLocaleUseCase(
          DaggerAwairComponent.this.userRetrofitProvider.get(),
          DaggerAwairComponent.this.appInfoProvider.get());
    }

    private LocaleChangedReceiver injectLocaleChangedReceiver(LocaleChangedReceiver instance) {
      co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver_MembersInjector
          .injectUpdateLocaleUseCase(instance, getUpdateLocaleUseCase());
      return instance;
    }

    private LocaleChangedComponentImpl(LocaleChangedModule module) {}

    @Override
    public void inject(LocaleChangedReceiver receiver) {
      injectLocaleChangedReceiver(receiver);
    }
  }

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

  private Provider<co.cysavan.awair.store.AuthStore> authStoreProvider;

  private Provider<co.cysavan.awair.mqtt.MqttConfig> mqttConfigProvider;

  private Provider<MqttAndroidClient> mqttClientProvider;

  private Provider<com.f2prateek.rx.preferences.Preference<Integer>> integerPreferenceProvider;

  private Provider<co.cysavan.awair.store.UserStore> userStoreProvider;

  private Provider<okhttp3.OkHttpClient> httpClientProvider;

  private Provider<Retrofit> userRetrofitProvider;

  private Provider<co.cysavan.awair.util.AppInfo> appInfoProvider;

  private Provider<co.cysavan.awair.firebase.cloudmessaging.PushTokenRepository>
      pushTokenRepositoryProvider;

  private Provider<Retrofit> secondaryRetrofitProvider;

  private Provider<Retrofit> basicRetrofitProvider;

  private Provider<Retrofit> alternateBasicRetrofitProvider;

  private Provider<Retrofit> deviceRetrofitProvider;

  private Provider<co.cysavan.awair.store.CacheStore> cacheStoreProvider;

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
  public co.cysavan.awair.feature.register.tutorial.TutorialComponent.Builder tutorialBuilder() {
    return new TutorialComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeComponent.Builder
      omniDisplayModeBuilder() {
    return new OmniDisplayModeComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.RegisterComponent.Builder registerBuilder() {
    return new RegisterComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.tips.TipsComponent.Builder tipsBuilder() {
    return new TipsComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.RegisterPreferenceComponent.Builder
      registerPreferenceBuilder() {
    return new RegisterPreferenceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.clock.ClockSettingComponent.Builder
      clockSettingBuilder() {
    return new ClockSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.NotificationSettingComponent.Builder
      notificationSettingBuilder() {
    return new NotificationSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder
      weatherDetailBuilder() {
    return new WeatherDetailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.air.AirTriggerComponent.Builder
      airTriggerBuilder() {
    return new AirTriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.SleepReportComponent.Builder
      sleepReportBuilder() {
    return new SleepReportComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.preference.DevicePreferenceComponent.Builder
      devicePreferenceBuilder() {
    return new DevicePreferenceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.appwidget.widget.AwairWidgetComponent.Builder awairWidgetBuilder() {
    return new AwairWidgetComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbComponent.Builder
      doNotDisturbBuilder() {
    return new DoNotDisturbComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trend.TrendComponent.Builder trendBuilder() {
    return new TrendComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientComponent.Builder
      ambientBuilder() {
    return new AmbientComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingComponent.Builder
      roomSettingBuilder() {
    return new RoomSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingComponent.Builder
      sleepReportSettingBuilder() {
    return new SleepReportSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingComponent.Builder
      roomDeviceSettingBuilder() {
    return new RoomDeviceSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.InvitationComponent.Builder
      invitationBuilder() {
    return new InvitationComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.device.RegisterDeviceComponent.Builder
      registerDeviceBuilder() {
    return new RegisterDeviceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.overview.OverviewComponent.Builder overviewBuilder() {
    return new OverviewComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent.Builder
      sleepReportHistoryBuilder() {
    return new SleepReportHistoryComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent.Builder
      selectSoundBuilder() {
    return new SelectSoundComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.AccountComponent.Builder accountBuilder() {
    return new AccountComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.birthday.BirthdayComponent.Builder birthdayBuilder() {
    return new BirthdayComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.TriggerComponent.Builder triggerBuilder() {
    return new TriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.interest.InterestComponent.Builder
      interestBuilder() {
    return new InterestComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent.Builder
      soundSettingBuilder() {
    return new SoundSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.profile.ProfileComponent.Builder profileBuilder() {
    return new ProfileComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.score.ScoreComponent.Builder scoreBuilder() {
    return new ScoreComponentBuilder();
  }

  @Override
  public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder
      widgetConfigBuilder() {
    return new WidgetConfigComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupComponent.Builder
      invitationPopupBuilder() {
    return new InvitationPopupComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.firmware.FirmwareComponent.Builder firmwareBuilder() {
    return new FirmwareComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.update.UpdateComponent.Builder updateBuilder() {
    return new UpdateComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessComponent.Builder
      omniBrightnessBuilder() {
    return new OmniBrightnessComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.survey.AwairSurveyComponent.Builder awairSurveyBuilder() {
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
            co.cysavan.awair.dagger.module.ApplicationModule_ProvideContextFactory.create(
                builder.applicationModule, applicationProvider));
    this.objectMapperProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ObjectMapperModule_ProvideObjectMapperFactory.create(
                builder.objectMapperModule));
    // Memoized, so the preference store and every typed preference provider below work through
    // this one SharedPreferences instance.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApplicationModule_ProvideSharedPreferencesFactory.create(
                builder.applicationModule, applicationProvider));
    this.preferenceStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApplicationModule_ProvidePreferenceStoreFactory.create(
                builder.applicationModule, sharedPreferencesProvider));
    // Auth, user and cache stores all take the same preference store and object mapper, so they
    // share one backing store and one mapper.
    this.authStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideAuthStoreFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.mqttConfigProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.MqttModule_ProvideMqttConfigFactory.create(
                builder.mqttModule, objectMapperProvider, authStoreProvider));
    // The client needs the config, and the config needs the auth store. The first get() here
    // therefore builds shared preferences, preference store, object mapper, auth store, config and
    // then the client, in that order.
    this.mqttClientProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.MqttModule_ProvideMqttClientFactory.create(
                builder.mqttModule, contextProvider, mqttConfigProvider));
    this.integerPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideIntegerPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.userStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideUserStoreFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.httpClientProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.HttpClientModule_ProvideHttpClientFactory.create(
                builder.httpClientModule, contextProvider));
    // Shares the single http client and object mapper with the device, secondary, tertiary,
    // quaternary and quinary Retrofit instances. Each of these is built by its own ApiModule
    // factory.
    this.userRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideUserRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.appInfoProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideAppInfoFactory.create(
                builder.sharedPreferenceModule, contextProvider));
    this.pushTokenRepositoryProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.FirebaseModule_ProvidePushTokenRepositoryFactory.create(
                builder.firebaseModule, userRetrofitProvider, appInfoProvider));
    this.secondaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideSecondaryRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    // Unlike the other Retrofit providers, basic and alternate-basic are handed only the object
    // mapper and not httpClientProvider.
    this.basicRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideBasicRetrofitFactory.create(
                builder.apiModule, objectMapperProvider));
    this.alternateBasicRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideAlternateBasicRetrofitFactory.create(
                builder.apiModule, objectMapperProvider));
    this.deviceRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideDeviceRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.cacheStoreProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideCacheStoreFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider, objectMapperProvider));
    this.stringPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideStringPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.booleanPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideBooleanPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.extraStringPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideExtraStringPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.extraBooleanPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideExtraBooleanPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    this.tertiaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideTertiaryRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.quaternaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideQuaternaryRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
    this.extraIntegerPreferenceProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.SharedPreferenceModule_ProvideExtraIntegerPreferenceFactory.create(
                builder.sharedPreferenceModule, preferenceStoreProvider));
    // Depends only on applicationProvider, which is assigned first, and nothing above reads this
    // provider or the quinary one, so both can stay last.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApplicationModule_ProvideFirebaseAnalyticsFactory.create(
                builder.applicationModule, applicationProvider));
    this.quinaryRetrofitProvider =
        DoubleCheck.provider(
            co.cysavan.awair.dagger.module.ApiModule_ProvideQuinaryRetrofitFactory.create(
                builder.apiModule, httpClientProvider, objectMapperProvider));
  }

  @Override
  public co.cysavan.awair.feature.device.DeviceComponent.Builder deviceBuilder() {
    return new DeviceComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent.Builder
      mirrorNotiSettingBuilder() {
    return new MirrorNotiSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.AwairPlusComponent.Builder awairPlusBuilder() {
    return new AwairPlusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardComponent.Builder
      sleepReportOnboardBuilder() {
    return new SleepReportOnboardComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.name.DeviceNameComponent.Builder
      deviceNameBuilder() {
    return new DeviceNameComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.splash.SplashComponent.Builder splashBuilder() {
    return new SplashComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.DeviceSettingComponent.Builder
      deviceSettingBuilder() {
    return new DeviceSettingComponentBuilder();
  }

  @Override
  public ObjectMapper objectMapper() {
    // Returns the memoized mapper, the same instance every store and Retrofit provider here was
    // given.
    return objectMapperProvider.get();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingComponent.Builder
      spaceSettingBuilder() {
    return new SpaceSettingComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusComponent.Builder
      airStatusBuilder() {
    return new AirStatusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.schedule.ScheduleTriggerComponent.Builder
      scheduleTriggerBuilder() {
    return new ScheduleTriggerComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusComponent.Builder
      glowPlusBuilder() {
    return new GlowPlusComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.ifttt.IftttComponent.Builder iftttBuilder() {
    return new IftttComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.name.AccountNameComponent.Builder
      accountNameBuilder() {
    return new AccountNameComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomTypeComponent.Builder
      spaceRoomTypeBuilder() {
    return new SpaceRoomTypeComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.account.gender.GenderComponent.Builder genderBuilder() {
    return new GenderComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.omni.clock.OmniClockComponent.Builder
      omniClockBuilder() {
    return new OmniClockComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.register.confirmemail.ConfirmEmailComponent.Builder
      confirmEmailBuilder() {
    return new ConfirmEmailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.notification.DeviceNotificationComponent.Builder
      deviceNotificationBuilder() {
    return new DeviceNotificationComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent.Builder
      dayNightBuilder() {
    return new DayNightComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailComponent.Builder
      awairPlusDetailBuilder() {
    return new AwairPlusDetailComponentBuilder();
  }

  @Override
  public co.cysavan.awair.feature.device.trigger.airglow.AirGlowCTriggerComponent.Builder
      airGlowCTriggerBuilder() {
    return new AirGlowCTriggerComponentBuilder();
  }

  private AwairApplication injectAwairApplication(AwairApplication instance) {
    // Each get() here forces construction of the memoized graph behind it. Injecting the
    // application builds the MQTT client, integer preference and user store at this point rather
    // than on their first use elsewhere.
    AwairApplication_MembersInjector.injectMqttClient(instance, mqttClientProvider.get());
    AwairApplication_MembersInjector.injectIntegerPreference(instance, integerPreferenceProvider.get());
    AwairApplication_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  private AwairFirebaseInstanceIdService injectAwairFirebaseInstanceIdService(
      AwairFirebaseInstanceIdService instance) {
    // The first call builds the http client, user Retrofit and app info. The service then shares
    // those instances with every other consumer of this component.
    co.cysavan.awair.firebase.cloudmessaging.AwairFirebaseInstanceIdService_MembersInjector
        .injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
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
  public co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingComponent.Builder
      lightSettingBuilder() {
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
  public co.cysavan.awair.feature.nest.list.NestListComponent nestListComponent(
      ActivityModule activityModule, NestListModule nestListModule) {
    return new NestListComponentImpl(activityModule, nestListModule);
  }

  @Override
  public co.cysavan.awair.feature.nest.detail.NestDetailComponent nestDetailComponent(
      ActivityModule activityModule, NestDetailModule nestDetailModule) {
    return new NestDetailComponentImpl(activityModule, nestDetailModule);
  }

  @Override
  public co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordComponent
      thirdPartyPasswordComponent(
          ActivityModule activityModule, ThirdPartyPasswordModule thirdPartyPasswordModule) {
    return new ThirdPartyPasswordComponentImpl(activityModule, thirdPartyPasswordModule);
  }

  @Override
  public co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeComponent
      awairDisplayModeComponent(
          ActivityModule activityModule, AwairDisplayModeModule awairDisplayModeModule) {
    return new AwairDisplayModeComponentImpl(activityModule, awairDisplayModeModule);
  }

  @Override
  public co.cysavan.awair.broadcastreceiver.LocaleChangedComponent localeChangedComponent(
      LocaleChangedModule module) {
    return new LocaleChangedComponentImpl(module);
  }

  /**
   * One instance per DayNightComponentBuilder.build() call. The presenter it holds lives as long
   * as this component, while the device Retrofit comes from the outer component.
   */
  private final class DayNightComponentImpl
      implements co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent {
    private Provider<co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView>
        viewProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

    private co.cysavan.awair.usecase.glowc.LoadDayNightUseCase_Factory loadDayNightUseCaseProvider;

    private co.cysavan.awair.usecase.glowc.SaveDayNightUseCase_Factory saveDayNightUseCaseProvider;

    private co.cysavan.awair.usecase.device.LoadDeviceUseCase_Factory loadDeviceUseCaseProvider;

    private Provider<co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightPresenter>
        providePresenterProvider;

    private void initialize(DayNightComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      // These three use-case factories are not wrapped in DoubleCheck, so each get() creates a new
      // use case. All three are handed the same memoized deviceRetrofitProvider.
      this.loadDayNightUseCaseProvider =
          co.cysavan.awair.usecase.glowc.LoadDayNightUseCase_Factory.create(
              DaggerAwairComponent.this.deviceRetrofitProvider);
      this.saveDayNightUseCaseProvider =
          co.cysavan.awair.usecase.glowc.SaveDayNightUseCase_Factory.create(
              DaggerAwairComponent.this.deviceRetrofitProvider);
      this.loadDeviceUseCaseProvider =
          co.cysavan.awair.usecase.device.LoadDeviceUseCase_Factory.create(
              DaggerAwairComponent.this.deviceRetrofitProvider);
      // Scoped with DoubleCheck, so repeated inject() calls on this component hand out the same
      // presenter. Use a new component per activity if each needs its own presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightModule_ProvidePresenterFactory.create(
                  builder.dayNightModule,
                  viewProvider,
                  lifecycleProvider,
                  loadDayNightUseCaseProvider,
                  saveDayNightUseCaseProvider,
                  loadDeviceUseCaseProvider));
    }

    private DayNightActivity injectDayNightActivity(DayNightActivity instance) {
      co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity_MembersInjector
          .injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private DayNightComponentImpl(DayNightComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(DayNightActivity activity) {
      injectDayNightActivity(activity);
    }
  }

  private final class DayNightComponentBuilder
      implements co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent.Builder {
    private DayNightModule dayNightModule;

    private Activity activity;

    private rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

    private co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView view;

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent build() {
      // The module is optional and defaults to a new DayNightModule. Activity, lifecycle and view
      // are required, and a missing one fails here with an IllegalStateException naming the type.
      if (dayNightModule == null) {
        this.dayNightModule = new DayNightModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(rx.Observable.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DayNightComponentImpl(this);
    }

    /**
     * The interface setters delegate to the bind methods so the null check sits in one place. Both
     * forms return this for chaining.
     */
    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent.Builder
        activity(Activity activity) {
      bindActivity(activity);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent.Builder
        lifecycle(rx.Observable lifecycle) {
      bindLifecycle(lifecycle);
      return this;
    }

    @Override
    public co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightComponent.Builder view(
        co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView view) {
      bindView(view);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException, so null never reaches build(). The
     * checks in build() only catch a setter that was never called.
     */
    public DayNightComponentBuilder bindActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    public DayNightComponentBuilder bindLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.lifecycle = lifecycle;
      return this;
    }

    public DayNightComponentBuilder bindView(
        co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }
}
