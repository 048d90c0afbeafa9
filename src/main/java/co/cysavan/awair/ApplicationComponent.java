/*
 * Declares the root Dagger dependency graph that the application builds once and keeps in a static
 * field. The graph is created through the nested Builder, which must receive the Application
 * before build(). It then fills the application's own @Inject fields and hands out shared objects
 * such as the JSON ObjectMapper. Most methods return a builder or factory for a screen- or
 * feature-level child graph, and each child can reuse the bindings supplied by the modules listed
 * here.
 */
package co.cysavan.awair;

import android.app.Application;

import co.cysavan.awair.broadcastreceiver.LocaleChangedModule;
import co.cysavan.awair.broadcastreceiver.LocaleChangedSubcomponent;
import co.cysavan.awair.dagger.module.APIModule;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.dagger.module.ApplicationModule;
import co.cysavan.awair.dagger.module.FCMModule;
import co.cysavan.awair.dagger.module.HttpClientModule;
import co.cysavan.awair.dagger.module.JsonParserModule;
import co.cysavan.awair.dagger.module.MqttModule;
import co.cysavan.awair.dagger.module.SharedPreferenceModule;
import co.cysavan.awair.feature.account.AccountSettingSubcomponent;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent;
import co.cysavan.awair.feature.account.gender.ActivitySubcomponent;
import co.cysavan.awair.feature.account.name.NameSubcomponent;
import co.cysavan.awair.feature.device.DeviceMainSubcomponent;
import co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusSubcomponent;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttSubcomponent;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent;
import co.cysavan.awair.feature.device.notification.NotificationSubcomponent;
import co.cysavan.awair.feature.device.preference.DevicePreferenceSubcomponent;
import co.cysavan.awair.feature.device.score.ScoreComponent;
import co.cysavan.awair.feature.device.setting.DeviceSettingComponent;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModeSubcomponent;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent;
import co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent;
import co.cysavan.awair.feature.device.tips.TipsComponent;
import co.cysavan.awair.feature.device.trend.TrendSubcomponent;
import co.cysavan.awair.feature.device.trigger.TriggerSubcomponent;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirSubcomponent;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleSubcomponent;
import co.cysavan.awair.feature.nest.NestWebComponent;
import co.cysavan.awair.feature.nest.NestWebModule;
import co.cysavan.awair.feature.nest.detail.NestDetailModule;
import co.cysavan.awair.feature.nest.detail.NestDetailSubcomponent;
import co.cysavan.awair.feature.nest.list.NestListModule;
import co.cysavan.awair.feature.nest.list.NestListSubcomponent;
import co.cysavan.awair.feature.overview.OverviewActivitySubcomponent;
import co.cysavan.awair.feature.register.SignUpSubcomponent;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent;
import co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent;
import co.cysavan.awair.feature.register.preference.PreferenceSubcomponent;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupSubcomponent;
import co.cysavan.awair.feature.register.profile.ProfileSubcomponent;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordSubcomponent;
import co.cysavan.awair.feature.register.tutorial.TutorialComponent;
import co.cysavan.awair.feature.splash.SplashSubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.update.UpdateTutorialComponent;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent;
import co.cysavan.awair.firebase.cloudmessaging.AwairFirebaseInstanceIdService;
import co.cysavan.awair.appwidget.widget.WidgetComponent;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component (modules = {
        ApplicationModule.class,
        JsonParserModule.class,
        SharedPreferenceModule.class,
        HttpClientModule.class,
        APIModule.class,
        MqttModule.class,
        FCMModule.class

})
public interface ApplicationComponent {
    // Dagger generates the implementation of this builder. The only required input is the
    // Application; build() fails if application() was never called.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application app);
        ApplicationComponent build();
    }

    // Members injection fills AwairApplication's @Inject fields: mqttAndroidClient,
    // appVersionPreference and widgetPreference. onCreate calls it right after build(), before
    // those fields are read.
    void inject(AwairApplication app);

    // Each get...Builder method returns a new builder for a child graph. The caller adds that
    // child's own inputs and calls build(), and the child can draw on every binding of this graph.
    WidgetComponent.Builder getWidgetBuilder();
    WidgetConfigComponent.Builder getWidgetConfigBuilder();
    TrendSubcomponent.Builder getTrendBuilder();
    ScoreComponent.Builder getScoreBuilder();
    TipsComponent.TipsComponentBuilder getTipsBuilder();
    AwairSurveySubcomponent.Builder getAwairSurveyBuilder();
    SplashSubcomponent.Builder getSplashBuilder();
    // The nested builder type names differ between children (Builder, SignUpSubcomponentBuilder,
    // SubcomponentBuilder and others). Each return type must match the name declared inside that
    // child.
    SignUpSubcomponent.SignUpSubcomponentBuilder getSignUpBuilder();

    SpaceInvitationComponent.SpaceInvitationComponentBuilder getSpaceInvitationBuilder();
    InvitationPopupSubcomponent.Builder getInvitationPopupBuilder();
    SleepReportSubcomponent.Builder getSleepReportBuilder();

    AccountSettingSubcomponent.Builder getAccountSettingBuilder();
    ActivitySubcomponent.ActivitySubcomponentBuilder getGenderBuilder();
    NameSubcomponent.Builder getNameBuilder();
    AccountSettingBirthdaySubcomponent.Builder getAccountSettingBirthdayBuilder();

    DeviceSettingNotificationSubcomponent.Builder getDeviceSettingNotificationBuilder();
    OmniBrightnessSubcomponent.SubcomponentBuilder getOmniBrightnessBuilder();
    DevicePreferenceSubcomponent.Builder getDevicePreferenceBuilder();
    DeviceSettingNameSubcomponent.Builder getDeviceSettingNameBuilder();
    DeviceSettingComponent.Builder getDeviceSettingBuilder();
    AmbientSubcomponent.Builder getAmbientBuilder();
    RoomSettingsSubcomponent.Builder getRoomSettingsBuilder();
    ProfileSubcomponent.Builder getProfileBuilder();
    RoomDeviceSettingSubcomponent.Builder getRoomDeviceSettingBuilder();
    SpaceSettingsSubcomponent.Builder getSpaceSettingsBuilder();
    SpaceRoomPreferenceSubcomponent.Builder getSpaceRoomPreferenceBuilder();
    SleepReportSettingSubcomponent.Builder getSleepReportSettingBuilder();
    SleepReportHistoryComponent.Builder getSleepReportHistoryBuilder();
    SleepReportOnboardSubcomponent.Builder getSleepReportOnboardBuilder();
    TriggerSubcomponent.Builder getTriggerBuilder();
    GlowPlusSubcomponent.Builder getGlowPlusBuilder();
    IftttSubcomponent.Builder getIftttBuilder();
    AwairPlusSubcomponent.AwairPlusSubcomponentBuilder getAwairPlusBuilder();
    DeviceMainSubcomponent.SubcomponentBuilder getDeviceMainBuilder();
    DoNotDisturbSettingSubcomponent.Builder getDoNotDisturbBuilder();
    ClockSettingSubcomponent.Builder getClockSettingBuilder();
    AwairPlusDetailSubcomponent.Builder getAwairPlusDetailBuilder();
    LightSettingsSubcomponent.Builder getLightSettingsBuilder();
    UpdateTutorialComponent.Builder getUpdateTutorialBuilder();

    SoundSettingComponent.Builder getSoundSettingBuilder();
    SelectSoundComponent.Builder getSelectSoundBuilder();
    MirrorNotiSettingComponent.Builder getMirrorNotiSettingBuilder();
    // Factory-style child methods take their modules as arguments instead of returning a builder.
    // The caller constructs the ActivityModule and the feature module, so their constructor
    // arguments decide what the child provides, and every call yields a new child instance.
    NestWebComponent nestWebComponent(ActivityModule activityModule, NestWebModule nestModule);
    NestDetailSubcomponent nestDetailSubcomponent(ActivityModule activityModule, NestDetailModule nestDetailModule);
    NestListSubcomponent nestListSubcomponent(ActivityModule activityModule, NestListModule nestListModule);
    // This provision method exposes the graph's ObjectMapper. AwairApplication caches the result
    // in a static field, and static code uses that cached mapper to parse the stored user JSON.
    ObjectMapper getObjectMapper();

    /**
     * Preference
     * */
    PreferenceSubcomponent.PreferenceSubcomponentBuilder getPreferenceBuilder();
    /**
     * Device Preference 내 Interest 카테고리
     * */
    InterestPrefComponent.Builder getInterestPrefBuilder();

    AirStatusSubcomponent.Builder getAirStatusBuilder();
    DayNightSubcomponent.Builder getDayNightBuilder();
    TriggerAirSubcomponent.TriggerAirSubcomponentBuilder getTriggerAirBuilder();
    GlowCTriggerAirSubcomponent.Builder getGlowCTriggerAirBuilder();
    TriggerScheduleSubcomponent.Builder getTriggerScheduleBuilder();
    // Uses the same factory pattern as the Nest methods. The display-mode child is built from a
    // caller-supplied ActivityModule and AwairDisplayModeModule.
    DisplayModeSubcomponent displayModeSubcomponent(ActivityModule activityModule, AwairDisplayModeModule displayModeModule);
    OmniDisplayModeSubcomponent.Builder getOmniDisplayModeBuilder();

    NotificationSubcomponent.Builder getNotificationBuilder();
    ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder getConfirmEmailBuilder();
    OverviewActivitySubcomponent.Builder getOverviewBuilder();
    WeatherDetailComponent.Builder getWeatherDetailBuilder();
    FirmwareUpdateSubcomponent.Builder getFirmwareUpdateBuilder();
    OmniClockSubcomponent.Builder getOmniClockBuilder();
    SetupBleActivitySubcomponent.Builder getSetupBleBuilder();
    // The third-party password child likewise needs both module instances from the caller. No
    // builder is involved, so both arguments must be constructed before the call.
    ThirdPartyPasswordSubcomponent thirdPartyPasswordSubcomponent(ActivityModule module, ThirdPartyPasswordModule passwordModule);

    // Performs members injection for the Firebase instance-ID service, filling its @Inject fields
    // from this graph.
    void inject(AwairFirebaseInstanceIdService firebaseService);

    // Unlike its neighbours, this method is not named with the Builder suffix, yet it still
    // returns a new TutorialComponent builder on each call.
    TutorialComponent.Builder getTutorialComponent();

    // Creates the child used for locale-change handling from a single caller-supplied
    // LocaleChangedModule.
    LocaleChangedSubcomponent localeChangedSubcomponent(LocaleChangedModule module);
}
