/*
 * Tests of an AWAIR_GLOW's "Motion powered light" (light-beacon-mode) and "Automatic shutoff"
 * (safety-feature-mode) rows. An online device is built by loading the overview and publishing a
 * fresh score; settings are then opened directly, and GearSteps taps rows, picks choices in the
 * "setting dialog" list and closes it. Checks cover the commands sent, the state the device keeps,
 * a stored preference and the row values; an offline device instead gets the disconnected dialog
 * and no command.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A Glow's motion-powered light (light beacon) and automatic shutoff (safety feature). */
@RunWith(RobolectricTestRunner.class)
public class GlowFeatureJobTest extends JobTest {

    @Test
    public void glowLightBeaconOnAndShutoffOff() throws Exception {
        DeviceSettingJobSteps.owner("glow1@example.com", "awair-glow", 7101, "Glow One");
        // The firmware value shown later serves as a sign that settings have loaded the device.
        Hosts.api().setInstalledFirmware("awair-glow", 7101, "awair-glow", "2.1.0");
        GearSteps.overviewLoaded("Glow One");
        // A score published now makes the device count as online (a score under 40 s old), without
        // which the rows open the offline dialog.
        GearSteps.liveScore("awair-glow", 7101);
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_GLOW, 7101);
        TextView firmware = settings.findViewById(R.id.tv_firmware_version_value);
        AppHost.waitFor(() -> "2.1.0".contentEquals(firmware.getText()), Duration.ofSeconds(10));
        assertEquals("Off", GearSteps.valueOf(settings, "Motion powered light"));

        GearSteps.tapRow(settings, "Motion powered light");
        // Each pick is followed by a wait for its command, because the dialog is closed and the
        // next row tapped right afterwards.
        GearSteps.choose(settings, "On");
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-glow", 7101, "light-beacon-mode") != null,
                Duration.ofSeconds(10));
        GearSteps.closeDialog(settings);

        GearSteps.tapRow(settings, "Automatic shutoff");
        GearSteps.choose(settings, "Off");
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-glow", 7101, "safety-feature-mode") != null,
                Duration.ofSeconds(10));
        GearSteps.closeDialog(settings);

        // The commands carry a boolean "enabled", and the device keeps the same map as its state.
        assertEquals(true, Hosts.api().lastCommand("awair-glow", 7101, "light-beacon-mode").get("enabled"));
        assertEquals(false, Hosts.api().lastCommand("awair-glow", 7101, "safety-feature-mode").get("enabled"));
        assertEquals(java.util.Map.of("enabled", true), Hosts.api().device("awair-glow", 7101).get("light-beacon-mode"));
        assertEquals(java.util.Map.of("enabled", false), Hosts.api().device("awair-glow", 7101).get("safety-feature-mode"));
        // The light beacon choice is also stored in a preference keyed by the device id.
        assertTrue(GearSteps.prefs().getBoolean("PREF_GLOW_MOTION_POWERED_LIGHT_7101", false));
        // The row value is polled because the list may redraw after the dialog closes.
        AppHost.waitFor(() -> "On".equals(GearSteps.valueOf(settings, "Motion powered light")), Duration.ofSeconds(5));
        assertEquals("On", GearSteps.valueOf(settings, "Motion powered light"));
        assertEquals("Off", GearSteps.valueOf(settings, "Automatic shutoff"));
        assertEquals("2.1.0", firmware.getText().toString());
    }

    /**
     * No live score is published here, so the device counts as offline and tapping a row opens an
     * alert instead of the choices.
     */
    @Test
    public void offlineGlowShowsTheDisconnectedDialogInsteadOfTheChoices() throws Exception {
        DeviceSettingJobSteps.owner("glow2@example.com", "awair-glow", 7102, "Glow Two");
        GearSteps.overviewLoaded("Glow Two");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_GLOW, 7102);

        GearSteps.tapRow(settings, "Motion powered light");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your Awair is offline. Check that it is plugged in and on Wi-Fi.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(Hosts.api().lastCommand("awair-glow", 7102, "light-beacon-mode"));
    }
}
