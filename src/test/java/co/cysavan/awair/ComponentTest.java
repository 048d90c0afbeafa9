/*
 * Checks that the dependency graph can fill the @Inject fields of screens, the widget provider, a
 * service and a receiver without running any of them. Each test fills an ordered map from a name
 * to a Case. A Case makes the target, stores the shared args() Bundle on it through withArgs,
 * binds it into the subcomponent builder or factory that the target uses, and injects it. check
 * then runs the cases one after another and gathers every failure instead of stopping at the
 * first. assertInjected reads each @Inject field back by reflection to prove it was filled.
 */
package co.cysavan.awair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.appwidget.widget.AwairWidgetProvider;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity;
import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.broadcastreceiver.LocaleChangedModule;
import co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.account.AccountSettingActivity;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity;
import co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity;
import co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity;
import co.cysavan.awair.feature.device.notification.NotificationFragment;
import co.cysavan.awair.feature.device.preference.DevicePreferenceActivity;
import co.cysavan.awair.feature.device.score.ScoreFragment;
import co.cysavan.awair.feature.device.setting.DeviceSettingActivity;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity;
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity;
import co.cysavan.awair.feature.device.sleepreport.SleepReportActivity;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;
import co.cysavan.awair.feature.device.tips.TipsFragment;
import co.cysavan.awair.feature.device.trend.TrendFragment;
import co.cysavan.awair.feature.device.trigger.TriggerFragment;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity;
import co.cysavan.awair.feature.nest.NestWebModule;
import co.cysavan.awair.feature.nest.NestWebViewActivity;
import co.cysavan.awair.feature.nest.detail.NestDetailActivity;
import co.cysavan.awair.feature.nest.detail.NestDetailModule;
import co.cysavan.awair.feature.nest.list.NestListActivity;
import co.cysavan.awair.feature.nest.list.NestListModule;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity;
import co.cysavan.awair.feature.register.device.SetupBleActivity;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.update.UpdateTutorialActivity;
import co.cysavan.awair.feature.update.model.TutorialType;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity;
import co.cysavan.awair.firebase.cloudmessaging.AwairFirebaseInstanceIdService;
import co.cysavan.awair.host.HostsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * The Dagger graph. The application Robolectric creates from the manifest builds and
 * injects the component; each screen's subcomponent is built the way the screen builds it (on an
 * activity that is not created, so its onCreate does not run) and must fill every @Inject field.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest extends HostsTest {

    /** The extras and arguments the screens' modules read. */
    private static Bundle args() {
        // One Bundle holding the keys of all tested screens is shared by every case, so no case
        // needs screen-specific setup. A new Bundle is built on each call, so a case never sees
        // changes another case made. If a screen's module reads a key that is not put here, that
        // case sees the key as absent.
        Bundle args = new Bundle();
        args.putInt("KEY_DEVICE_ID", 1);
        // Enum constants go in through putSerializable, because a Bundle has no method of its own
        // for enums.
        args.putSerializable("KEY_DEVICE_TYPE", DeviceModel.AWAIR);
        args.putInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION", 0);
        args.putString("KEY_TIMESTAMP", "");
        args.putString("KEY_FW_VERSION", "1.0");
        args.putString("intent_email", "user@example.com");
        args.putString("intent_password", "password");
        // Keys like these are written out in full as strings, so they must match the strings the
        // screens use character for character. Renaming a screen's class, package or key means
        // editing them here too.
        args.putBoolean("co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity.from_sign_up", true);
        args.putString("co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity"
                + ".KEY_DEVICE_NOTIFICATION_SETTING", "{}");
        // The firmware keys share one prefix, which is concatenated with each suffix below. The
        // result is the same full string as writing each key out.
        String firmware = "co.cysavan.awair.feature.device.firmware.";
        args.putString(firmware + "intent_desired_firmware_version", "1.1");
        args.putString(firmware + "intent_firmware_version", "1.0");
        args.putBoolean(firmware + "intent_firmware_update", false);
        args.putBoolean(firmware + "intent_from_on_boarding", false);
        args.putBoolean(firmware + "intent_is_updating", false);
        args.putString("KEY_SLEEP_REPORT_SOURCE", "");
        args.putSerializable("KEY_UPDATE_TUTORIAL_TYPE", TutorialType.FIRST_UPDATE_TUTORIAL);
        args.putString("KEY_ROOM_NAME", "");
        args.putBoolean("KEY_FROM_PREFACTIVITY", false);
        return args;
    }

    /**
     * get() on the Robolectric controller hands back the constructed activity before any lifecycle
     * call. withArgs then stores the intent's extras the way the skipped onCreate would.
     */
    private static <T extends Activity> T activity(Class<T> type) {
        // The intent targets the screen class from the Robolectric application and carries a fresh
        // args() Bundle as its extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(args());
        return withArgs(Robolectric.buildActivity(type, intent).get(), intent.getExtras());
    }

    /**
     * The fragment is constructed and never added to a host, so none of its lifecycle runs. The
     * Bundle set as its arguments is the one that withArgs stores.
     */
    private static <T extends androidx.fragment.app.Fragment> T fragment(T fragment) {
        fragment.setArguments(args());
        return withArgs(fragment, fragment.getArguments());
    }

    /**
     * What BaseActivity.onCreate and BaseFragment.onCreate do before the screen injects itself:
     * keep the extras (or arguments) as the BundleArgs that BundleModule and FragmentBundleModule
     * provide.
     */
    private static <T> T withArgs(T target, Bundle extras) {
        // getDeclaredField sees only the fields of that exact class, so the search climbs the
        // superclass chain until some class declares argumentsStore. The first one found is
        // written, and the walk stops there.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field store = type.getDeclaredField("argumentsStore");
                // setAccessible lets reflection write the field whatever its declared visibility.
                store.setAccessible(true);
                store.set(target, new BundleArgs(null, extras));
                return target;
            } catch (NoSuchFieldException e) {
                // not declared here; look in the superclass
            } catch (IllegalAccessException e) {
                // A field that exists but cannot be written is a setup error. It is rethrown
                // unchecked, so check reports it as this case's failure. A missing field only
                // sends the search up one class.
                throw new IllegalStateException(e);
            }
        }
        // When no class in the chain declares argumentsStore, the target comes back unchanged and
        // without error. The widget, service and receiver cases never call withArgs at all.
        return target;
    }

    /**
     * The component that the running application built. Every case takes its builders and factory
     * methods from it, so each case injects against the same graph as the app.
     */
    private static ApplicationComponent component() {
        return AwairApplication.getApplicationComponent();
    }

    /** Fails with the names of the @Inject fields of {@code target} (and its superclasses) left null. */
    private static void assertInjected(Object target) throws IllegalAccessException {
        // Unset fields are named as SimpleClassName.fieldName, so a failure shows which class in
        // the hierarchy declares each one.
        List<String> unset = new ArrayList<>();
        // Counts every @Inject field seen, set or not. This tells "nothing to inject" apart from
        // "everything injected".
        int count = 0;
        // The walk stops before Object, and the fields of every superclass count. A field that a
        // base class declares must therefore be filled too.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Only fields carrying javax.inject.Inject are checked. Constructor or method
                // injection is not seen by this loop.
                if (field.isAnnotationPresent(Inject.class)) {
                    count++;
                    field.setAccessible(true);
                    // A primitive field is read boxed and is never null, so only reference fields
                    // can show up as unset.
                    if (field.get(target) == null) {
                        unset.add(type.getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        // A target with no @Inject field fails outright. Otherwise the null check below would pass
        // trivially for any class, whatever the graph did.
        assertTrue(target.getClass().getSimpleName() + " has no @Inject field", count > 0);
        // Comparing against an empty list, rather than asserting emptiness, makes the failure
        // message print the unset field names.
        assertEquals(target.getClass().getSimpleName() + ": @Inject fields left null", new ArrayList<String>(), unset);
    }

    @Test
    public void application() throws Exception {
        // Robolectric creates this application from the manifest before the test body runs. The
        // instanceof check makes sure it is the app's own class and not a default Application.
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AwairApplication);
        assertTrue(component() != null);
        // The application's own @Inject fields must already be filled, since it builds and injects
        // the component while starting.
        assertInjected(app);
    }

    /** One screen's case: builds its subcomponent as the screen does, injects it, returns the target. */
    private interface Case {
        /**
         * Returns the injected object so check can inspect its fields. Anything it throws is
         * recorded by check as that case's failure.
         */
        Object inject() throws Exception;
    }

    /** A case that makes the screen's object, then builds its subcomponent and injects it. */
    private static <T> Case screen(Callable<T> make, Consumer<T> inject) {
        // make runs first, so the object exists before any builder binds it. inject returns
        // nothing, so the lambda hands back the target itself for the field check.
        return () -> {
            T target = make.call();
            inject.accept(target);
            return target;
        };
    }

    /** Runs every case, and fails listing each screen whose injection threw or left a field null. */
    private static void check(Map<String, Case> cases) {
        // Each entry is the case name plus the exception's toString. Because the map is a
        // LinkedHashMap, failures appear in the order the cases were put.
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Case> entry : cases.entrySet()) {
            try {
                // The AssertionError from assertInjected is caught here as a Throwable too. A
                // half-filled target is therefore reported alongside the others instead of ending
                // the test early.
                assertInjected(entry.getValue().inject());
            } catch (Throwable e) {
                // The full stack trace goes to the output, because the failure list keeps only the
                // exception's toString.
                e.printStackTrace();
                failures.add(entry.getKey() + ": " + e);
            }
        }
        // The test fails once, at the end, naming every failing case.
        assertEquals("screens whose injection failed", new ArrayList<String>(), failures);
    }

    @Test
    public void activities() {
        Map<String, Case> cases = new LinkedHashMap<>();
        // Most activity cases give their builder three bindings: the activity, the value of its
        // lifecycle(), and the activity again as the screen's own interface. Only the builder
        // method names differ between screens, so each chain is written out for its screen.
        cases.put("SplashActivity", screen(() -> activity(SplashActivity.class),
                a -> component().getSplashBuilder().bindActivity(a).bindTracker(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("SignUpActivity", screen(() -> activity(SignUpActivity.class),
                a -> component().getSignUpBuilder().setActivity(a).setEventSource(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("ConfirmEmailActivity", screen(() -> activity(ConfirmEmailActivity.class),
                a -> component().getConfirmEmailBuilder().setActivity(a).setAuthProvider(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("ProfileActivity", screen(() -> activity(ProfileActivity.class),
                a -> component().getProfileBuilder().activity(a).lifecycleProvider(a.lifecycle()).profileView(a)
                        .build().inject(a)));
        cases.put("OverviewActivity", screen(() -> activity(OverviewActivity.class),
                a -> component().getOverviewBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("DeviceMainActivity", screen(() -> activity(DeviceMainActivity.class),
                a -> component().getDeviceMainBuilder().bindActivity(a).bindRouter(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("AccountSettingActivity", screen(() -> activity(AccountSettingActivity.class),
                a -> component().getAccountSettingBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("AccountSettingBirthdayActivity", screen(() -> activity(AccountSettingBirthdayActivity.class),
                a -> component().getAccountSettingBirthdayBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("AccountSettingGenderActivity", screen(() -> activity(AccountSettingGenderActivity.class),
                a -> component().getGenderBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("AirStatusActivity", screen(() -> activity(AirStatusActivity.class),
                a -> component().getAirStatusBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("AmbientActivity", screen(() -> activity(AmbientActivity.class),
                a -> component().getAmbientBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("AwairPlusDetailActivity", screen(() -> activity(AwairPlusDetailActivity.class),
                a -> component().getAwairPlusDetailBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("AwairSurveyActivity", screen(() -> activity(AwairSurveyActivity.class),
                a -> component().getAwairSurveyBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("ClockSettingActivity", screen(() -> activity(ClockSettingActivity.class),
                a -> component().getClockSettingBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("DayNightActivity", screen(() -> activity(DayNightActivity.class),
                a -> component().getDayNightBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("DevicePreferenceActivity", screen(() -> activity(DevicePreferenceActivity.class),
                a -> component().getDevicePreferenceBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("DeviceSettingActivity", screen(() -> activity(DeviceSettingActivity.class),
                a -> component().getDeviceSettingBuilder().activity(a).lifecycleProvider(a.lifecycle()).view(a)
                        .build().inject(a)));
        // Here the lifecycle() value is bound through setStore. The order and the values are the
        // same as in the other chains.
        cases.put("DeviceSettingNotificationActivity", screen(() -> activity(DeviceSettingNotificationActivity.class),
                a -> component().getDeviceSettingNotificationBuilder().activity(a).setStore(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("DoNotDisturbSettingActivity", screen(() -> activity(DoNotDisturbSettingActivity.class),
                a -> component().getDoNotDisturbBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("FirmwareUpdateActivity", screen(() -> activity(FirmwareUpdateActivity.class),
                a -> component().getFirmwareUpdateBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        // The third binding, bindConfig, again takes the activity itself.
        cases.put("GlowCTriggerAirActivity", screen(() -> activity(GlowCTriggerAirActivity.class),
                a -> component().getGlowCTriggerAirBuilder().bindActivity(a).bindSource(a.lifecycle()).bindConfig(a)
                        .build().inject(a)));
        cases.put("GlowPlusActivity", screen(() -> activity(GlowPlusActivity.class),
                a -> component().getGlowPlusBuilder().activity(a).lifecycle(a.lifecycle()).presenter(a)
                        .build().inject(a)));
        cases.put("IftttConnectActivity", screen(() -> activity(IftttConnectActivity.class),
                a -> component().getIftttBuilder().activity(a).lifecycle(a.lifecycle()).presenter(a)
                        .build().inject(a)));
        cases.put("InvitationPopupActivity", screen(() -> activity(InvitationPopupActivity.class),
                a -> component().getInvitationPopupBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("LightSettingsActivity", screen(() -> activity(LightSettingsActivity.class),
                a -> component().getLightSettingsBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("MirrorNotiSettingActivity", screen(() -> activity(MirrorNotiSettingActivity.class),
                a -> component().getMirrorNotiSettingBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("OmniBrightnessActivity", screen(() -> activity(OmniBrightnessActivity.class),
                a -> component().getOmniBrightnessBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("OmniClockActivity", screen(() -> activity(OmniClockActivity.class),
                a -> component().getOmniClockBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("OmniDisplayModeActivity", screen(() -> activity(OmniDisplayModeActivity.class),
                a -> component().getOmniDisplayModeBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("PreferenceActivity", screen(() -> activity(PreferenceActivity.class),
                a -> component().getPreferenceBuilder().setActivity(a).setEventRelay(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("RoomDeviceSettingActivity", screen(() -> activity(RoomDeviceSettingActivity.class),
                a -> component().getRoomDeviceSettingBuilder().setActivity(a).setLifecycleProvider(a.lifecycle()).setView(a)
                        .build().inject(a)));
        // Here the lifecycle() value goes through setLifecycleProvider, and the activity itself is
        // bound a second time through setLifecycle.
        cases.put("RoomSettingsActivity", screen(() -> activity(RoomSettingsActivity.class),
                a -> component().getRoomSettingsBuilder().setActivity(a).setLifecycleProvider(a.lifecycle()).setLifecycle(a)
                        .build().inject(a)));
        cases.put("SelectSoundActivity", screen(() -> activity(SelectSoundActivity.class),
                a -> component().getSelectSoundBuilder().bindActivity(a).bindLifecycle(a.lifecycle()).bindView(a)
                        .build().inject(a)));
        cases.put("SleepReportActivity", screen(() -> activity(SleepReportActivity.class),
                a -> component().getSleepReportBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("SleepReportHistoryActivity", screen(() -> activity(SleepReportHistoryActivity.class),
                a -> component().getSleepReportHistoryBuilder().activity(a).analytics(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("SleepReportOnboardActivity", screen(() -> activity(SleepReportOnboardActivity.class),
                a -> component().getSleepReportOnboardBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("SleepReportSettingActivity", screen(() -> activity(SleepReportSettingActivity.class),
                a -> component().getSleepReportSettingBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("SoundSettingActivity", screen(() -> activity(SoundSettingActivity.class),
                a -> component().getSoundSettingBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("SpaceInvitationActivity", screen(() -> activity(SpaceInvitationActivity.class),
                a -> component().getSpaceInvitationBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("SpaceSettingsActivity", screen(() -> activity(SpaceSettingsActivity.class),
                a -> component().getSpaceSettingsBuilder().activity(a).lifecycle(a.lifecycle()).view(a)
                        .build().inject(a)));
        cases.put("TriggerAirActivity", screen(() -> activity(TriggerAirActivity.class),
                a -> component().getTriggerAirBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("TriggerScheduleActivity", screen(() -> activity(TriggerScheduleActivity.class),
                a -> component().getTriggerScheduleBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        // getTutorialComponent returns a builder used like the others. The activity is bound
        // through both bindActivity and bindTutorialData.
        cases.put("TutorialActivity", screen(() -> activity(TutorialActivity.class),
                a -> component().getTutorialComponent().bindActivity(a).bindCallbacks(a.lifecycle()).bindTutorialData(a)
                        .build().inject(a)));
        cases.put("UpdateTutorialActivity", screen(() -> activity(UpdateTutorialActivity.class),
                a -> component().getUpdateTutorialBuilder().setActivity(a).setLifecycle(a.lifecycle()).setHost(a)
                        .build().inject(a)));
        cases.put("WeatherDetailActivity", screen(() -> activity(WeatherDetailActivity.class),
                a -> component().getWeatherDetailBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        cases.put("WidgetConfigActivity", screen(() -> activity(WidgetConfigActivity.class),
                a -> component().getWidgetConfigBuilder().setActivity(a).setLifecycle(a.lifecycle()).setView(a)
                        .build().inject(a)));
        // This builder also takes the activity's bluetoothService, so the field is set before any
        // binding. The builder receives whatever the field holds at the moment of the call.
        cases.put("SetupBleActivity", () -> {
            var a = activity(SetupBleActivity.class);
            // As BaseBluetoothActivity.onCreate does before the screen injects itself.
            a.bluetoothService = new LeServiceConnection(
                    ((BaseBluetoothActivity) a).createBluetoothCallback());
            var b = component().getSetupBleBuilder();
            // The bindings are made one statement at a time on the builder held in b. Only build()
            // and inject use the final state.
            b.bindActivity(a);
            b.bindLifecycle(a.lifecycle());
            b.bindView(a);
            b.bindBluetoothManager(a.bluetoothService);
            b.build().inject(a);
            return a;
        });
        // The Nest screens build their subcomponent from a factory method on the component that
        // takes module instances. One is an ActivityModule around the activity, and the other is a
        // screen module given the activity and its lifecycle() value.
        cases.put("NestWebViewActivity", () -> {
            var a = activity(NestWebViewActivity.class);
            component().nestWebComponent(new ActivityModule(a),
                    new NestWebModule(a, a.lifecycle())).inject(a);
            return a;
        });
        cases.put("NestDetailActivity", () -> {
            var a = activity(NestDetailActivity.class);
            component().nestDetailSubcomponent(new ActivityModule(a),
                    new NestDetailModule(a, a.lifecycle())).inject(a);
            return a;
        });
        cases.put("NestListActivity", () -> {
            var a = activity(NestListActivity.class);
            component().nestListSubcomponent(new ActivityModule(a),
                    new NestListModule(a, a.lifecycle())).inject(a);
            return a;
        });
        cases.put("ThirdPartyPasswordActivity", () -> {
            var a = activity(ThirdPartyPasswordActivity.class);
            // Same factory pattern as the Nest screens, with the screen's own module taking the
            // activity and its lifecycle() value.
            component().thirdPartyPasswordSubcomponent(new ActivityModule(a),
                    new ThirdPartyPasswordModule(a, a.lifecycle()))
                    .inject(a);
            return a;
        });
        // Runs every activity case, then fails once, listing all that threw or left a field null.
        check(cases);
    }

    @Test
    public void fragments() {
        Map<String, Case> cases = new LinkedHashMap<>();
        // One DeviceMainActivity, made with the shared extras but never created, is the activity
        // bound for every fragment case. The fragments are never attached to it.
        DeviceMainActivity host = activity(DeviceMainActivity.class);
        // Fragment cases bind the host activity, the fragment, the fragment's lifecycle() value,
        // and the fragment again as its own interface. The builder method names vary as they do
        // for the activities.
        cases.put("TrendFragment", screen(() -> fragment(new TrendFragment()),
                f -> component().getTrendBuilder().bindActivity(host).bindFragment(f).bindAnalytics(f.lifecycle()).bindView(f)
                        .build().inject(f)));
        cases.put("ScoreFragment", screen(() -> fragment(new ScoreFragment()),
                f -> component().getScoreBuilder().activity(host).fragment(f).lifecycleProvider(f.lifecycle()).view(f)
                        .build().inject(f)));
        cases.put("TipsFragment", screen(() -> fragment(new TipsFragment()),
                f -> component().getTipsBuilder().setActivity(host).setFragment(f).setLifecycle(f.lifecycle()).setView(f)
                        .build().inject(f)));
        cases.put("NotificationFragment", screen(() -> fragment(new NotificationFragment()),
                f -> component().getNotificationBuilder().setActivity(host).setFragment(f).setLifecycle(f.lifecycle()).setView(f)
                        .build().inject(f)));
        cases.put("TriggerFragment", screen(() -> fragment(new TriggerFragment()),
                f -> component().getTriggerBuilder().bindActivity(host).bindFragment(f).bindCallback(f.lifecycle()).bindView(f)
                        .build().inject(f)));
        cases.put("AwairPlusFragment", screen(() -> fragment(new AwairPlusFragment()),
                f -> component().getAwairPlusBuilder().setActivity(host).setFragment(f).setLifecycle(f.lifecycle()).setView(f)
                        .build().inject(f)));
        cases.put("InterestPrefFragment", screen(() -> fragment(new InterestPrefFragment()),
                f -> component().getInterestPrefBuilder().setActivity(host).setFragment(f).setLifecycle(f.lifecycle()).setView(f)
                        .build().inject(f)));
        cases.put("SpaceRoomPreferenceFragment", screen(() -> fragment(new SpaceRoomPreferenceFragment()),
                f -> component().getSpaceRoomPreferenceBuilder().bindActivity(host).bindFragment(f).bindLifecycle(f.lifecycle()).bindView(f)
                        .build().inject(f)));
        cases.put("DeviceSettingNameDialogFragment", screen(() -> fragment(new DeviceSettingNameDialogFragment()),
                f -> component().getDeviceSettingNameBuilder().bindActivity(host).bindFragment(f)
                        .bindLifecycle(f.lifecycle()).bindView(f).build().inject(f)));
        // This builder takes no fragment binding. It receives the host, the fragment's lifecycle()
        // value, and the fragment itself through withLifecycle.
        cases.put("AccountSettingNameDialogFragment", screen(() -> fragment(new AccountSettingNameDialogFragment()),
                f -> component().getNameBuilder().withActivity(host).withLifecycleProvider(f.lifecycle()).withLifecycle(f)
                        .build().inject(f)));
        cases.put("AwairDisplayModeDialogFragment", () -> {
            var f = fragment(new AwairDisplayModeDialogFragment());
            // Built from a factory with module instances, like the Nest screens. The display-mode
            // module takes the fragment, its lifecycle() value and a fixed int.
            component().displayModeSubcomponent(new ActivityModule(host),
                    new AwairDisplayModeModule(f, f.lifecycle(), 1))
                    .inject(f);
            return f;
        });
        check(cases);
    }

    @Test
    public void widgetServiceReceiver() {
        Map<String, Case> cases = new LinkedHashMap<>();
        // These targets are made with new, and withArgs is never applied to them. Each is injected
        // without an activity, a lifecycle() value or a Bundle.
        cases.put("AwairWidgetProvider", () -> {
            var provider = new AwairWidgetProvider();
            var b = component().getWidgetBuilder();
            // The widget provider is the only binding its builder receives before build().
            b.provider(provider);
            b.build().inject(provider);
            return provider;
        });
        cases.put("AwairFirebaseInstanceIdService", () -> {
            var service = new AwairFirebaseInstanceIdService();
            // The service is injected straight from the application component, with no
            // subcomponent in between.
            component().inject(service);
            return service;
        });
        cases.put("LocaleChangedReceiver", () -> {
            var receiver = new LocaleChangedReceiver();
            // The receiver's subcomponent comes from a factory method given a LocaleChangedModule
            // constructed with no arguments.
            component().localeChangedSubcomponent(new LocaleChangedModule())
                    .inject(receiver);
            return receiver;
        });
        // Fails once, listing whichever of the three targets threw or left a field null.
        check(cases);
    }
}
