/*
 * Checks the temperature-unit choice in device settings against the test API host. Each test seeds
 * a device, waits for the screen to show the current unit and clicks one unit row. It then
 * inspects the display command last sent to the device, the account's tempUnit field and the local
 * PREF_UNIT_OF_DEGREE flag. An Omni gets a display command carrying temp_unit, and an Awair on a
 * temperature face gets that face's counterpart mode. An Awair on another face, or a click on the
 * unit already chosen, sends no display command.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Switching °C/°F in a device's settings (device display, account, preference). */
@RunWith(RobolectricTestRunner.class)
public class UnitJobTest extends JobTest {

    @Test
    public void omniSwitchedToCelsiusTellsDeviceAndAccount() throws Exception {
        DeviceSettingJobSteps.owner("unit1@example.com", "awair-omni", 7001, "Omni One");
        Activity settings = GearSteps.openSettingsFromLauncher("Omni One");
        RadioButton celsius = settings.findViewById(R.id.rb_ds_degree_c);
        RadioButton fahrenheit = settings.findViewById(R.id.rb_ds_degree_f);
        // Nothing seeds a preference here, and the screen must first show Fahrenheit, so the click
        // below is a real change.
        AppHost.waitFor(() -> fahrenheit.isChecked(), Duration.ofSeconds(10));

        settings.findViewById(R.id.ll_ds_degree_celsius).performClick();

        // The device command and the account update arrive independently, so the wait covers both
        // before any assert.
        AppHost.waitFor(() -> Hosts.api().lastCommand("awair-omni", 7001, "display") != null
                && "CELSIUS".equals(Hosts.api().user("unit1@example.com").get("tempUnit")), Duration.ofSeconds(10));
        assertTrue(celsius.isChecked());
        assertFalse(fahrenheit.isChecked());
        // True stands for Celsius here, as the same key set to true makes the second test start on
        // Celsius.
        assertTrue(GearSteps.prefs().getBoolean("PREF_UNIT_OF_DEGREE", false));
        // The Omni receives the unit itself, as a lowercase "c" in temp_unit.
        assertEquals("c", Hosts.api().lastCommand("awair-omni", 7001, "display").get("temp_unit"));
        assertEquals("CELSIUS", Hosts.api().user("unit1@example.com").get("tempUnit"));
    }

    @Test
    public void awairShowingTemperatureGetsTheFaceOfTheNewUnit() throws Exception {
        DeviceSettingJobSteps.owner("unit2@example.com", "awair", 7002, "Awair Two");
        // Seeds Celsius and the Celsius temperature/humidity face for this device, keyed by its id
        // in the preference name, so the switch has a face to convert.
        GearSteps.prefs().edit().putBoolean("PREF_UNIT_OF_DEGREE", true)
                .putString("PREF_DISPLAY_MODE_7002", "temp_humid_c").commit();
        GearSteps.overviewLoaded("Awair Two");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR, 7002);
        RadioButton celsius = settings.findViewById(R.id.rb_ds_degree_c);
        AppHost.waitFor(() -> celsius.isChecked(), Duration.ofSeconds(10));

        settings.findViewById(R.id.ll_ds_degree_fahrenheit).performClick();

        AppHost.waitFor(() -> Hosts.api().lastCommand("awair", 7002, "display") != null, Duration.ofSeconds(10));
        // Switching to Fahrenheit turns temp_humid_c into temp_humid_f, sent in the mode field
        // rather than temp_unit.
        assertEquals("temp_humid_f", Hosts.api().lastCommand("awair", 7002, "display").get("mode"));
        // The default of true makes this fail if the key were removed rather than set to false.
        assertFalse(GearSteps.prefs().getBoolean("PREF_UNIT_OF_DEGREE", true));
        // The account update may land after the device command, so it gets its own wait.
        AppHost.waitFor(() -> "FAHRENHEIT".equals(Hosts.api().user("unit2@example.com").get("tempUnit")),
                Duration.ofSeconds(10));
        assertEquals("FAHRENHEIT", Hosts.api().user("unit2@example.com").get("tempUnit"));
    }

    @Test
    public void awairOnAnotherFaceAndTappingTheCurrentUnitSendNoCommand() throws Exception {
        DeviceSettingJobSteps.owner("unit3@example.com", "awair", 7003, "Awair Three");
        GearSteps.overviewLoaded("Awair Three");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR, 7003);
        RadioButton fahrenheit = settings.findViewById(R.id.rb_ds_degree_f);
        AppHost.waitFor(() -> fahrenheit.isChecked(), Duration.ofSeconds(10));

        // Tapping the unit already chosen must not touch the account. With nothing to wait for, a
        // fixed idle comes first, and then tempUnit is still null.
        settings.findViewById(R.id.ll_ds_degree_fahrenheit).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertNull(Hosts.api().user("unit3@example.com").get("tempUnit"));

        settings.findViewById(R.id.ll_ds_degree_celsius).performClick();
        AppHost.waitFor(() -> "CELSIUS".equals(Hosts.api().user("unit3@example.com").get("tempUnit")),
                Duration.ofSeconds(10));
        assertEquals("CELSIUS", Hosts.api().user("unit3@example.com").get("tempUnit"));
        // No display mode is seeded for this device, and even the real change to Celsius sends no
        // display command.
        assertNull(Hosts.api().lastCommand("awair", 7003, "display"));
    }
}
