/*
 * Tests of the firmware update screen for an Omni that has 1.2.0 installed while 1.3.0 is offered.
 * settingsOfOmniWithUpdate prepares the device and opens its settings once the version shows, and
 * openUpdate starts the update screen from the firmware row. Each test taps update, waits for the
 * ota-upgrade command, then publishes MQTT events on the device's ota-upgrade event topic to drive
 * progress, success or failure, and checks both the update screen and the settings row. The
 * timeout test swaps RxJava's computation scheduler for a TestScheduler, which the @After hook
 * undoes.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Updating a device's firmware (offer, command, progress and result over MQTT, failure, timeout). */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateJobTest extends JobTest {

    /**
     * Runs after every test so the TestScheduler installed by the timeout test never leaks into
     * the next test's computation timers.
     */
    @After
    public void realClock() {
        RxJavaHooks.reset();
    }

    @Test
    public void omniUpdatedOverWifi() throws Exception {
        Activity settings = settingsOfOmniWithUpdate("fw1@example.com", 7501, "Omni Fw");
        TextView version = settings.findViewById(R.id.tv_firmware_version_value);
        // The "new" badge shows because the offered version is newer than the installed one.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_firmware_version_new).getVisibility());

        Activity update = openUpdate(settings);
        assertEquals("Current version: 1.2.0", text(update, R.id.firmware_update_current_version));
        update.findViewById(R.id.firmware_update_button).performClick();
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-omni", 7501, "ota-upgrade") != null, Duration.ofSeconds(10));
        // The command must ask for exactly the offered version.
        assertEquals("1.3.0", Hosts.api().lastCommand("awair-omni", 7501, "ota-upgrade").get("desired_version"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.firmware_update_updating_container).getVisibility());

        // A download progress event must turn the version on the settings screen, still alive
        // behind the update screen, into "Updating…".
        DeviceJobSteps.publish("device/awair-omni/7501/event/ota-upgrade", "{\"ota-http-progress\":\"downloading\",\"percent\":40}");
        AppHost.waitFor(() -> "Updating…".contentEquals(version.getText()), Duration.ofSeconds(10));
        assertEquals("Updating…", version.getText().toString());
        // A success result with percent 100 must switch the update screen to its done state.
        DeviceJobSteps.publish("device/awair-omni/7501/event/ota-upgrade", "{\"ota-http-result\":\"success\",\"percent\":100}");
        AppHost.waitFor(() -> update.findViewById(R.id.firmware_update_done_container).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(10));

        assertEquals(View.VISIBLE, update.findViewById(R.id.firmware_update_done_container).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.firmware_update_updating_container).getVisibility());
        // In the done state only the done button shows; retry and update are hidden.
        assertTrue(update.findViewById(R.id.firmware_update_done_button).isShown()
                && !update.findViewById(R.id.firmware_update_retry_button).isShown()
                && !update.findViewById(R.id.firmware_update_button).isShown());
        // The settings row must pick up 1.3.0 and drop the "new" badge without being reopened.
        assertEquals("1.3.0", version.getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.iv_firmware_version_new).getVisibility());
        update.findViewById(R.id.firmware_update_done_button).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void failedUpdateOffersRetryAndMailToSupport() throws Exception {
        Activity settings = settingsOfOmniWithUpdate("fw2@example.com", 7502, "Omni Fail");
        TextView version = settings.findViewById(R.id.tv_firmware_version_value);
        Activity update = openUpdate(settings);
        update.findViewById(R.id.firmware_update_button).performClick();
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-omni", 7502, "ota-upgrade") != null, Duration.ofSeconds(10));

        // A fail_download result shows the failure state, and the settings row must keep the old
        // 1.2.0.
        DeviceJobSteps.publish("device/awair-omni/7502/event/ota-upgrade", "{\"ota-http-result\":\"fail_download\"}");
        AppHost.waitFor(() -> update.findViewById(R.id.firmware_update_fail_container).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(10));
        assertEquals("Update failed", text(update, R.id.firmware_update_fail_title));
        assertEquals("1.2.0", version.getText().toString());

        update.findViewById(R.id.firmware_update_contact_us_button).performClick();
        // Contact us starts an ACTION_SENDTO mailto intent, which the test reads from
        // Robolectric's queue of started activities.
        Intent mail = GearSteps.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:hello@vendor.example?body="));
        // The +6 skips "?body=" itself; the decoded body must include the account's email.
        String body = android.net.Uri.decode(mail.getDataString().substring(mail.getDataString().indexOf("?body=") + 6));
        assertTrue(body, body.contains("fw2@example.com"));
    }

    @Test
    public void updateWithoutNewsForAMinuteTimesOut() throws Exception {
        // The hook is set before any screen opens, so any timer the app schedules on the
        // computation scheduler runs on virtual time moved only by advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        Activity settings = settingsOfOmniWithUpdate("fw3@example.com", 7503, "Omni Slow");
        Activity update = openUpdate(settings);
        update.findViewById(R.id.firmware_update_button).performClick();
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-omni", 7503, "ota-upgrade") != null, Duration.ofSeconds(10));

        // At 59 s of virtual time without news, the screen must still be updating; one more
        // second, 60 in all, must turn it into the timed-out failure.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        // 300 ms of real idle time lets the main thread handle anything the 59 s advance triggered
        // before visibility is checked.
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, update.findViewById(R.id.firmware_update_updating_container).getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.waitFor(() -> update.findViewById(R.id.firmware_update_fail_container).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(5));

        assertEquals(View.VISIBLE, update.findViewById(R.id.firmware_update_fail_container).getVisibility());
        assertEquals("The update timed out", text(update, R.id.firmware_update_fail_title));
    }

    /** An Omni on firmware 1.2.0 while 1.3.0 is offered, its settings open once the row shows the version. */
    private static Activity settingsOfOmniWithUpdate(String email, int id, String name) throws Exception {
        // The installed and latest versions are set before any screen loads, so the first fetch
        // already sees the pending update.
        DeviceSettingJobSteps.owner(email, "awair-omni", id, name);
        Hosts.api().setInstalledFirmware("awair-omni", id, "awair-omni", "1.2.0");
        Hosts.api().setLatestFirmware("awair-omni", "1.3.0");
        // The overview is launched first and given time to store the device list; only then are
        // settings opened.
        GearSteps.overviewLoaded(name);
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_OMNI, id);
        TextView version = settings.findViewById(R.id.tv_firmware_version_value);
        // The row starts without the version, so the test waits until 1.2.0 shows before handing
        // the screen to a test.
        AppHost.waitFor(() -> "1.2.0".contentEquals(version.getText()), Duration.ofSeconds(10));
        assertEquals("1.2.0", version.getText().toString());
        return settings;
    }

    private static Activity openUpdate(Activity settings) {
        settings.findViewById(R.id.device_setting_firmware_version_container).performClick();
        // The intent is checked before launch, so a wrong target fails here instead of later.
        Intent started = GearSteps.nextStarted();
        assertEquals(FirmwareUpdateActivity.class.getName(), started.getComponent().getClassName());
        return AppHost.launch(started);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
