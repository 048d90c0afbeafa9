/*
 * Exercises the sleep report settings screen against the setting stored on the test API host.
 * device seeds an account with a named awair-r2 and a stored setting of sleep 22, wake 6, UTC.
 * openSettings reaches the settings screen through the report link and its edit button, and
 * pickHour drives a time picker dialog. setting reads the stored setting back as a map. Each test
 * changes the switch or an hour and waits for the host copy to change; the what's-new test reaches
 * the same screen from the update tutorial's device list instead.
 */
package co.cysavan.awair.feature.device.sleepreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Turn the sleep report on and set sleep and wake hours (from the report's edit button and the what's-new list). */
@RunWith(RobolectricTestRunner.class)
public class SleepReportSettingJobTest extends JobTest {

    @Test
    public void turnsTheReportOnAndSetsTheSleepHour() throws Exception {
        int id = 8201;
        // Starts disabled, so the hour rows stay hidden until the switch is turned on.
        Activity setting = openSettings("settings@example.com", id, false);
        View times = setting.findViewById(R.id.sleep_report_setting_time_container);
        assertEquals(View.GONE, times.getVisibility());

        // Turning the switch on must save enabled and then reveal the hour rows.
        setting.findViewById(R.id.sleep_report_setting_subscribe_switch).performClick();
        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(setting("settings@example.com", id).get("enabled")),
                Duration.ofSeconds(10)));
        assertEquals(View.VISIBLE, times.getVisibility());

        // Sleeping at 23 and waking at 6 is 7 hours, inside the 12-hour limit.
        pickHour(setting, R.id.sleep_report_setting_sleep_time, 23);

        assertTrue(AppHost.waitFor(() -> Integer.valueOf(23).equals(setting("settings@example.com", id).get("start_hour_of_day")),
                Duration.ofSeconds(10)));
        Map<String, Object> saved = setting("settings@example.com", id);
        assertEquals(true, saved.get("enabled"));
        // The wake hour is still the seeded 6.
        assertEquals(6, saved.get("end_hour_of_day"));
        // The save sends the device's default zone in place of the seeded UTC.
        assertEquals(TimeZone.getDefault().getID(), saved.get("timezone"));
        System.out.println("SETTING " + AppHost.texts(setting));
    }

    @Test
    public void refusesTwelveHoursOrMoreOfSleep() throws Exception {
        int id = 8202;
        // Starts enabled, so the hour rows are shown without touching the switch.
        Activity setting = openSettings("longsleep@example.com", id, true);

        // Sleeping at the seeded 22 and waking at 10 is exactly 12 hours, and the limit refuses 12
        // itself.
        pickHour(setting, R.id.sleep_report_setting_wake_time, 10);

        assertEquals("Sleep time cannot be more than 12 hours.", ShadowToast.getTextOfLatestToast());
        // After the refusal the host still holds the seeded wake hour.
        assertEquals(6, setting("longsleep@example.com", id).get("end_hour_of_day"));
    }

    /** After an app update, the what's-new sleep-report page leads to the list of devices to turn it on for. */
    @Test
    public void turnsTheReportOnFromTheWhatsNewDeviceList() throws Exception {
        int id = 8203;
        // The report is seeded off, so turning the switch on is a real change.
        device("onboard@example.com", id, false);
        // Marks the first update tutorial as seen and the second as not, which the next assert
        // expects to make launch open the what's-new screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", false).commit();
        Activity whatsNew = AppHost.start(AppHost.launcherIntent());
        assertEquals(co.cysavan.awair.feature.update.UpdateTutorialActivity.class, whatsNew.getClass());

        androidx.viewpager.widget.ViewPager pager = whatsNew.findViewById(R.id.update_tutorial_view_pager);
        View learnMore = null;
        // Pages through the tutorial and checks every attached page after each change; the loop
        // ends after the first page where a visible learn-more link is found. If none is found,
        // learnMore stays null and the click fails.
        for (int page = 0; learnMore == null && page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            AppHost.idle(Duration.ofMillis(300));
            for (int i = 0; i < pager.getChildCount(); i++) {
                View link = pager.getChildAt(i).findViewById(R.id.item_update_learn_more);
                if (link != null && link.getVisibility() == View.VISIBLE) {
                    learnMore = link;
                }
            }
        }
        learnMore.performClick();
        // The learn-more link starts the device list, launched by hand from the recorded intent.
        Activity devices = AppHost.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(devices).contains("Bed air"), Duration.ofSeconds(10)));
        androidx.recyclerview.widget.RecyclerView list = devices.findViewById(R.id.sleep_report_onboard_recycler_view);
        // Clicks every attached row named "Bed air"; with one seeded device that is a single row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.sleep_report_onboard_device_name);
            if (name != null && "Bed air".contentEquals(((android.widget.TextView) name).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        Activity setting = AppHost.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SleepReportSettingActivity.class, setting.getClass());
        // The seeded sleep hour 22 shown as "10:00 PM" confirms the screen has loaded the stored
        // setting before the switch is touched.
        assertTrue(AppHost.waitFor(() -> "10:00 PM".contentEquals(((android.widget.TextView) setting.findViewById(R.id.sleep_report_setting_sleep_time)).getText()), Duration.ofSeconds(10)));

        setting.findViewById(R.id.sleep_report_setting_subscribe_switch).performClick();

        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(setting("onboard@example.com", id).get("enabled")),
                Duration.ofSeconds(10)));
    }

    /**
     * Seeds one account and device, with a stored setting of sleep 22, wake 6, UTC and the given
     * enabled flag.
     */
    private static void device(String email, int id, boolean enabled) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Flat", "HOME");
        String room = Hosts.api().addRoom(home, "Bedroom", "BEDROOM");
        Hosts.api().giveDevice(email, "awair-r2", id, room);
        Hosts.api().nameDevice("awair-r2", id, "Bed air");
        Hosts.api().setSleepReportSetting("awair-r2", id, Map.of("enabled", enabled,
                "start_hour_of_day", 22, "end_hour_of_day", 6, "timezone", "UTC"));
    }

    private static Activity openSettings(String email, int id, boolean enabled) throws Exception {
        device(email, id, enabled);
        // The link needs a timestamp even though no report is seeded; only the edit button on this
        // screen is used.
        Activity report = AppHost.start(AppHost.viewIntent(
                "awair://sleep-report?deviceType=awair-r2&deviceId=" + id + "&timestamp=2026-12-15T06:00:00.000Z"));
        assertEquals(SleepReportActivity.class, report.getClass());

        report.findViewById(R.id.sleep_report_edit_button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity setting = AppHost.launch(next);
        assertEquals(SleepReportSettingActivity.class, setting.getClass());
        // Waiting for the seeded start hour to show makes sure the screen holds the host setting
        // before any change is made.
        assertTrue(AppHost.waitFor(() -> "10:00 PM".contentEquals(((android.widget.TextView) setting.findViewById(R.id.sleep_report_setting_sleep_time)).getText()), Duration.ofSeconds(10)));
        return setting;
    }

    private static void pickHour(Activity setting, int timeView, int hour) {
        setting.findViewById(timeView).performClick();
        // Idles so the picker dialog has been shown before it is read as the latest dialog.
        AppHost.idle(Duration.ofMillis(200));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only the hour is set, with minute 0. updateTime just moves the picker; the positive
        // button is what hands the time to the screen.
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the save, or the refusal toast, time to happen before the caller checks.
        AppHost.idle(Duration.ofMillis(200));
    }

    private static Map<String, Object> setting(String email, int id) {
        Map<String, Object> setting = Hosts.api().sleepReportSetting("awair-r2", id);
        // A missing setting becomes an empty map, so callers' get returns null instead of throwing
        // and their waits keep polling.
        return setting == null ? Map.of() : setting;
    }
}
