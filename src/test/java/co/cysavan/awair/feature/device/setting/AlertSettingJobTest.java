/*
 * Robolectric job tests for a device's alert settings, built on the shared DeviceSettingJobSteps
 * helpers. Each test seeds the server's notification settings for one device with a PUT. It then
 * opens the device settings, goes into Notifications, and changes switches or sub-screens.
 * Afterwards setting() reads the settings back to check what the app saved. One test checks
 * instead that merely opening the screen writes nothing.
 */
package co.cysavan.awair.feature.device.setting;

import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.back;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.call;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.openSettings;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.owner;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.row;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.tapSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Choosing which alerts a device sends (sensors, do-not-disturb, mirrored notifications). */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingJobTest extends JobTest {

    @Test
    public void omniAlertsSensorsDoNotDisturbAndMirror() throws Exception {
        owner("alerts-omni@example.com", "awair-omni", 6301, "Nursery Omni");
        // what the device's setup left at the server
        call("PUT", "v1/notification-settings/awair-omni_6301", "{\"all\":true,\"temp\":true,\"humid\":true,"
                + "\"co2\":true,\"voc\":true,\"pm25\":true,\"doNotDisturb\":true,\"mirrorNotification\":\"DISPLAY_WITH_SOUND\"}");
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6301);
        // With alerts on, a settings row shows the On text.
        assertNotNull(row(settings.findViewById(R.id.lv_dv_mqtt), settings.getString(R.string.common_on)));

        Activity alerts = tapSetting(settings, "Notifications");
        assertEquals(DeviceSettingNotificationActivity.class, alerts.getClass());
        // Waits for the loaded settings, so the tap below turns a known on switch off.
        AppHost.waitFor(() -> ((CompoundButton) alerts.findViewById(R.id.account_setting_notification_co2_switch)).isChecked(),
                Duration.ofSeconds(5));
        alerts.findViewById(R.id.account_setting_notification_co2_switch).performClick();
        // The default of true means a missing co2 key keeps the wait going, so only an explicit
        // false passes.
        AppHost.waitFor(() -> !setting("awair-omni_6301").path("co2").asBoolean(true), Duration.ofSeconds(10));
        assertEquals(false, setting("awair-omni_6301").path("co2").asBoolean(true));
        // The default of false means temp must still be stored as true: changing co2 leaves the
        // other keys alone.
        assertEquals(true, setting("awair-omni_6301").path("temp").asBoolean(false));

        alerts.findViewById(R.id.device_setting_notification_do_not_disturb).performClick();
        Activity quiet = AppHost.follow(alerts, Duration.ofSeconds(2));
        assertEquals(DoNotDisturbSettingActivity.class, quiet.getClass());
        quiet.findViewById(R.id.do_not_disturb_setting_switch).performClick();
        // Sends a back key, then waits on the shared back() helper until the alerts screen is in
        // front again, before reading its summary.
        quiet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(quiet, alerts);
        assertEquals(alerts.getString(R.string.common_off),
                ((TextView) alerts.findViewById(R.id.device_setting_notification_disturb_next_selected_txt)).getText().toString());
        AppHost.waitFor(() -> !setting("awair-omni_6301").path("doNotDisturb").asBoolean(true), Duration.ofSeconds(10));
        assertEquals(false, setting("awair-omni_6301").path("doNotDisturb").asBoolean(true));

        alerts.findViewById(R.id.device_setting_notification_device_notice).performClick();
        Activity mirror = AppHost.follow(alerts, Duration.ofSeconds(2));
        assertEquals(MirrorNotiSettingActivity.class, mirror.getClass());
        mirror.findViewById(R.id.mirror_noti_setting_display_only).performClick();
        View displayOnly = mirror.findViewById(R.id.mirror_noti_setting_display_only);
        // The Display only row must be laid out with a height, show its label, and have its check
        // mark selected.
        assertTrue(displayOnly.getHeight() > 0 && AppHost.shows(displayOnly, "Display only")
                && displayOnly.findViewById(R.id.mirror_noti_setting_display_only_check).isSelected());
        mirror.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(mirror, alerts);
        assertEquals(alerts.getString(R.string.display_only_txt),
                ((TextView) alerts.findViewById(R.id.device_setting_notification_selected_txt)).getText().toString());
        AppHost.waitFor(() -> "DISPLAY".equals(setting("awair-omni_6301").path("mirrorNotification").asText()),
                Duration.ofSeconds(10));
        // The Display only choice is stored as DISPLAY, replacing the seeded DISPLAY_WITH_SOUND.
        assertEquals("DISPLAY", setting("awair-omni_6301").path("mirrorNotification").asText());
    }

    @Test
    public void turningAllAlertsOffHidesTheSensorsAndIsSaved() throws Exception {
        owner("alerts-off@example.com", "awair", 6302, "Office Awair");
        // The older Awair model's settings use a dust key instead of pm25.
        call("PUT", "v1/notification-settings/awair_6302", "{\"all\":true,\"temp\":true,\"humid\":true,"
                + "\"co2\":true,\"voc\":true,\"dust\":true,\"doNotDisturb\":false,\"mirrorNotification\":\"DISPLAY\"}");
        Activity settings = openSettings(DeviceModel.AWAIR, 6302);

        Activity alerts = tapSetting(settings, "Notifications");
        alerts.findViewById(R.id.account_setting_notification_switcher).performClick();

        // Turning the master switch off hides the per-sensor switches straight away.
        assertEquals(View.GONE, alerts.findViewById(R.id.account_setting_notification_sensor_container).getVisibility());
        AppHost.waitFor(() -> !setting("awair_6302").path("all").asBoolean(true), Duration.ofSeconds(10));
        assertEquals(false, setting("awair_6302").path("all").asBoolean(true));
    }

    @Test
    public void glowCAlertsOffAndOnAgainShowTheTriggerRow() throws Exception {
        Activity alerts = glowCAlerts("alerts-glowc@example.com", 6303);
        AppHost.waitFor(() -> ((CompoundButton) alerts.findViewById(R.id.account_setting_notification_switcher)).isChecked(),
                Duration.ofSeconds(5));
        alerts.findViewById(R.id.account_setting_notification_switcher).performClick();
        // Two taps turn the master switch off and back on.
        alerts.findViewById(R.id.account_setting_notification_switcher).performClick();

        // Both the Glow C trigger row and the sensor switches must come back once alerts are on
        // again.
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.device_setting_notification_trigger_container).getVisibility());
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.account_setting_notification_sensor_container).getVisibility());
    }

    @Test
    public void openingTheAlertsSendsNothingBack() throws Exception {
        Activity alerts = glowCAlerts("alerts-open@example.com", 6304);
        AppHost.waitFor(() -> ((CompoundButton) alerts.findViewById(R.id.device_setting_notification_trigger_switch)).isChecked(),
                Duration.ofSeconds(5));
        // Gives any write the screen might make two seconds to reach the server.
        AppHost.idle(Duration.ofSeconds(2));

        assertEquals(false, setting("awair-glow-c_6304").path("doNotDisturb").asBoolean(true));
        // The seed had no timezone key, so its presence would mean the screen wrote the settings
        // back on open.
        assertTrue(setting("awair-glow-c_6304").path("doNotDisturbTimezone").isMissingNode());
    }

    /** A Glow C owner whose alerts are all on (do-not-disturb off) opens them from the device settings. */
    private static Activity glowCAlerts(String email, int id) throws Exception {
        owner(email, "awair-glow-c", id, "Hall Glow C");
        // The Glow C seed has a glowTrigger key but no co2, pm25 or dust, and do-not-disturb
        // starts off.
        call("PUT", "v1/notification-settings/awair-glow-c_" + id, "{\"all\":true,\"temp\":true,\"humid\":true,"
                + "\"voc\":true,\"glowTrigger\":true,\"doNotDisturb\":false}");
        return tapSetting(openSettings(DeviceModel.AWAIR_GLOW_C, id), "Notifications");
    }

    private static JsonNode setting(String uuid) {
        // Wraps any failure in an unchecked IllegalStateException, so callers, including the
        // waitFor conditions, need no throws clause.
        try {
            return call("GET", "v1/notification-settings/" + uuid, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
