/*
 * Drives the device-settings delete control end to end against the test API host. Each test seeds
 * an owner with one named device, opens its settings and answers the confirmation dialog. The
 * confirmed case waits until the host's spaces for the account hold no devices, then polls for the
 * next started activity and launches it to check the overview's device count. The cancelled case
 * checks that the device survives and that nothing new is started. devicesOf counts devices by
 * walking every home's rooms as the host returns them.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Removing a device from the account in its settings. */
@RunWith(RobolectricTestRunner.class)
public class RemoveDeviceJobTest extends JobTest {

    @Test
    public void confirmedRemovalDropsTheDeviceAndOpensTheOverview() throws Exception {
        // Seeds the account with one named device; the same name must reappear in the dialog text
        // checked below.
        DeviceSettingJobSteps.owner("remove1@example.com", "awair-r2", 7301, "Hall Awair");
        GearSteps.overviewLoaded("Hall Awair");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_R2, 7301);

        settings.findViewById(R.id.rl_ds_delete_container).performClick();
        // The dialog is taken as the latest one shown, so this step relies on no other dialog
        // opening after the click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Hall Awair from your account?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Removal reaches the host asynchronously, so the count is polled for up to ten seconds;
        // the assert below reports the failure if it never reaches zero.
        AppHost.waitFor(() -> devicesOf("remove1@example.com") == 0, Duration.ofSeconds(10));
        assertEquals(0, devicesOf("remove1@example.com"));
        Intent next = null;
        // Polls in 100 ms steps at most 50 times, about five seconds; if nothing starts, next
        // stays null and the checks below fail.
        for (int i = 0; i < 50 && next == null; i++) {
            AppHost.idle(Duration.ofMillis(100));
            next = GearSteps.nextStarted();
        }
        assertEquals(OverviewActivity.class.getName(), next.getComponent().getClassName());
        Activity overview = AppHost.launch(next);
        // The title dropdown is clicked before waiting for the "0 devices" text, which the test
        // expects once it is open.
        overview.findViewById(R.id.overview_title_dropdown_container).performClick();
        AppHost.waitFor(() -> AppHost.texts(overview).contains("0 devices"), Duration.ofSeconds(20));
        assertTrue(AppHost.texts(overview).contains("0 devices"));
    }

    @Test
    public void cancelledRemovalKeepsTheDevice() throws Exception {
        DeviceSettingJobSteps.owner("remove2@example.com", "awair-omni", 7302, "Kept Omni");
        GearSteps.overviewLoaded("Kept Omni");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_OMNI, 7302);

        settings.findViewById(R.id.rl_ds_delete_container).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling gives no state to wait for, so a fixed one-second idle lets any request land
        // before the checks.
        AppHost.idle(Duration.ofSeconds(1));

        assertEquals(1, devicesOf("remove2@example.com"));
        // A null next activity means cancelling left the settings screen in place.
        assertEquals(null, GearSteps.nextStarted());
    }

    /**
     * Counts the account's devices over all homes and rooms in the host's spaces listing. The
     * casts assume every home holds a "rooms" list and every room a "devices" list, so a missing
     * key throws. Example: one home with two rooms holding 1 and 0 devices gives 1.
     */
    private static int devicesOf(String email) {
        int count = 0;
        for (Map<String, Object> home : Hosts.api().spaces(email)) {
            for (Object room : (List<?>) home.get("rooms")) {
                count += ((List<?>) ((Map<?, ?>) room).get("devices")).size();
            }
        }
        return count;
    }
}
