/*
 * Tests choosing a device's room-use preference. The settings row starts the preference screen,
 * whose list marks the current choice with a check. The Omni test picks Sleep and looks for it in
 * three places: the API host's device record, the device JSON cached in shared preferences, and
 * the check mark. The Mint test sets allergy through the API before opening the screen. It checks
 * that three choices are offered and that tapping the row already chosen sends no change.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.preference.DevicePreferenceActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Choosing the room-use preference of a device from its settings. */
@RunWith(RobolectricTestRunner.class)
public class DevicePreferenceJobTest extends JobTest {

    @Test
    public void omniPreferenceSetToSleep() throws Exception {
        DeviceSettingJobSteps.owner("pref1@example.com", "awair-omni", 7201, "Omni Pref");
        GearSteps.overviewLoaded("Omni Pref");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_OMNI, 7201);

        settings.findViewById(R.id.device_setting_preference_container).performClick();
        // The intent started by the tap is checked for its target class, then AppHost.launch opens
        // it.
        Intent started = GearSteps.nextStarted();
        assertEquals(DevicePreferenceActivity.class.getName(), started.getComponent().getClassName());
        Activity preference = AppHost.launch(started);
        View general = GearSteps.row(preference, R.id.device_preference_recycler_view, "General");
        // General is checked before any choice is made.
        assertEquals(View.VISIBLE, general.findViewById(R.id.item_device_preference_check).getVisibility());

        GearSteps.row(preference, R.id.device_preference_recycler_view, "Sleep").performClick();

        // Waits up to 10 s for the API host's record to hold the new preference.
        AppHost.waitFor(() -> "sleep".equals(Hosts.api().device("awair-omni", 7201).get("preference")),
                Duration.ofSeconds(10));
        assertEquals("sleep", Hosts.api().device("awair-omni", 7201).get("preference"));
        // The cached device JSON is searched as plain text. A missing entry reads as "" and just
        // keeps the wait going.
        AppHost.waitFor(() -> GearSteps.prefs().getString("PREF_DEVICE_awair-omni_7201", "").contains("\"preference\":\"sleep\""),
                Duration.ofSeconds(5));
        assertTrue(GearSteps.prefs().getString("PREF_DEVICE_awair-omni_7201", "").contains("\"preference\":\"sleep\""));
        View sleep = GearSteps.row(preference, R.id.device_preference_recycler_view, "Sleep");
        assertEquals(View.VISIBLE, sleep.findViewById(R.id.item_device_preference_check).getVisibility());
        // Only one row is checked at a time: Sleep gained the mark and General lost it.
        assertEquals(View.GONE, GearSteps.row(preference, R.id.device_preference_recycler_view, "General")
                .findViewById(R.id.item_device_preference_check).getVisibility());

        preference.findViewById(R.id.toolbar_back_button).performClick();
        // The toolbar back button finishes the preference screen.
        assertTrue(preference.isFinishing());
    }

    @Test
    public void mintOffersThreePreferencesAndTappingTheChosenOneSendsNothing() throws Exception {
        DeviceSettingJobSteps.owner("pref2@example.com", "awair-mint", 7202, "Mint Pref");
        // Setting the preference through the API before the screen opens makes Allergy the checked
        // row.
        DeviceSettingJobSteps.call("PUT", "v1.2/devices/awair-mint/7202/preference", "{\"preference\":\"allergy\"}");
        GearSteps.overviewLoaded("Mint Pref");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_MINT, 7202);
        settings.findViewById(R.id.device_setting_preference_container).performClick();
        Activity preference = AppHost.launch(GearSteps.nextStarted());

        View allergy = GearSteps.row(preference, R.id.device_preference_recycler_view, "Allergy");
        assertEquals(View.VISIBLE, allergy.findViewById(R.id.item_device_preference_check).getVisibility());
        // A Mint's list has three items. The next line confirms Sleep is not among them:
        // viewWithText gives null when no view shows it.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView)
                preference.findViewById(R.id.device_preference_recycler_view)).getAdapter().getItemCount());
        assertEquals(null, AppHost.viewWithText(preference.getWindow().getDecorView(), "Sleep"));

        // Meanwhile another phone of the account chose "general": a tap on the row already chosen
        // here must not send "allergy" again.
        DeviceSettingJobSteps.call("PUT", "v1.2/devices/awair-mint/7202/preference", "{\"preference\":\"general\"}");
        allergy.performClick();
        // Gives any request sent by the tap a second to reach the API host.
        AppHost.idle(Duration.ofSeconds(1));

        // The record still says "general", so tapping the checked row sent no update.
        assertEquals("general", Hosts.api().device("awair-mint", 7202).get("preference"));
    }
}
