/*
 * Robolectric tests that drive the device screen's trigger tab for a device of type GLOW and check
 * both the views and the functionality record the server keeps for that device. Each test creates
 * a new account through Session and stores its token in the shared token field. It then attaches a
 * renamed device and opens the tab by deep link, so the token must be set before call or
 * functionality runs. Appliance pages are picked by the drawable resource their image was built
 * from. Because saves happen asynchronously, the tests poll the server with AppHost.waitFor and
 * then assert on JSON pointer paths in the returned record.
 */
package co.cysavan.awair.feature.device.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Automating an appliance with a Glow (functionality list, air and schedule triggers, delete, Glow+). */
@RunWith(RobolectricTestRunner.class)
public class GlowTriggerJobTest extends JobTest {

    /**
     * Device type string used in the API paths and in the deep link, so the server record and the
     * opened screen refer to the same device.
     */
    private static final String GLOW = "awair-glow";

    /**
     * Auth token of the account made by the current test, read by call and therefore by
     * functionality; each test overwrites it before any request.
     */
    private String token;

    @Test
    public void airPurifierRunsOnlyWithMotion() throws Exception {
        // Each test uses a distinct email and device id, so the server paths it polls belong to
        // that test alone.
        Activity device = openTriggerTab("glow-job@example.com", 5001);

        // Choosing the air purifier page makes the screen write a functionality; the wait ends
        // when the GET first returns a record.
        page(device, R.drawable.selector_fc_air_purifier).performClick();
        AppHost.waitFor(() -> functionality(5001) != null, Duration.ofSeconds(10));
        assertEquals("Air purifier", text(device, R.id.glow_device_name));
        assertEquals(View.VISIBLE, device.findViewById(R.id.glow_trigger_container).getVisibility());
        // A newly chosen air purifier already carries an air trigger, which the editor below
        // modifies.
        assertEquals("air", functionality(5001).at("/trigger/type").asText());

        device.findViewById(R.id.glow_air_edit_button).performClick();
        // AppHost.follow returns the activity started from device, here the air trigger editor.
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(TriggerAirActivity.class, editor.getClass());
        // The additional-settings switch is turned on first, then the motion radio button sets the
        // condition; save sends both.
        editor.findViewById(R.id.trigger_air_additional_settings_switch).performClick();
        editor.findViewById(R.id.trigger_air_additional_settings_motion_radio_button).performClick();
        editor.findViewById(R.id.toolbar_save_button).performClick();
        // The record already exists, so the wait watches the condition type, the one field whose
        // change proves this save arrived.
        AppHost.waitFor(() -> "motion".equals(functionality(5001).at("/trigger/payload/condition/type").asText()),
                Duration.ofSeconds(10));

        JsonNode saved = functionality(5001);
        // The name comes from the chosen appliance, not from the device name set in
        // giveNamedDevice, and voc_high is expected to be 1 after only the motion change.
        assertEquals("Air Purifier", saved.get("name").asText());
        assertEquals("air", saved.at("/trigger/type").asText());
        assertEquals(1, saved.at("/trigger/payload/voc_high").asInt());
        assertEquals("motion", saved.at("/trigger/payload/condition/type").asText());
        // The editor finishes after the save completes, which can lag the server write, hence a
        // separate wait before the check.
        AppHost.waitFor(editor::isFinishing, Duration.ofSeconds(5));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void scheduleButtonSavesEveryDaySchedule() throws Exception {
        Activity device = openTriggerTab("glow-schedule@example.com", 5002);
        page(device, R.drawable.selector_fc_lamp).performClick();
        AppHost.waitFor(() -> functionality(5002) != null, Duration.ofSeconds(10));

        // Selecting schedule rewrites the trigger type on the server; the test polls until the
        // type reads schedule.
        device.findViewById(R.id.glow_trigger_schedule_radio_button).performClick();
        AppHost.waitFor(() -> "schedule".equals(functionality(5002).at("/trigger/type").asText()), Duration.ofSeconds(10));

        JsonNode saved = functionality(5002);
        assertEquals("Lamp", saved.get("name").asText());
        // Expected default schedule: the seven day indices 0 through 6, on at hour 12 and off at
        // hour 0; the screen renders that full set as Every day.
        assertEquals("[0,1,2,3,4,5,6]", saved.at("/trigger/payload/day_of_week").toString());
        assertEquals(12, saved.at("/trigger/payload/time_on/hour").asInt());
        assertEquals(0, saved.at("/trigger/payload/time_off/hour").asInt());
        assertEquals(View.VISIBLE, device.findViewById(R.id.glow_schedule_container).getVisibility());
        assertEquals("Every day", text(device, R.id.glow_schedule_day_of_week));
    }

    @Test
    public void tappingTheChosenApplianceDeletesItsFunctionality() throws Exception {
        Activity device = openTriggerTab("glow-delete@example.com", 5003);
        page(device, R.drawable.selector_fc_cooler).performClick();
        AppHost.waitFor(() -> functionality(5003) != null, Duration.ofSeconds(10));

        // Tapping the selected appliance image again removes the functionality; the wait ends once
        // functionality returns null.
        device.findViewById(R.id.glow_selected_functionality_image).performClick();
        AppHost.waitFor(() -> functionality(5003) == null, Duration.ofSeconds(10));

        assertEquals(null, functionality(5003));
        // After the delete the screen goes back to the appliance pager and hides the trigger
        // container.
        AppHost.waitFor(() -> device.findViewById(R.id.glow_device_view_pager).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, device.findViewById(R.id.glow_device_view_pager).getVisibility());
        assertEquals(View.GONE, device.findViewById(R.id.glow_trigger_container).getVisibility());
    }

    @Test
    public void savedFunctionalityShowsWhenTheTabOpens() throws Exception {
        // The record must exist before the screen opens, so setup is done step by step instead of
        // through openTriggerTab.
        token = Session.newAccount("glow-saved@example.com", "pw123456");
        giveNamedDevice("glow-saved@example.com", 5004);
        // Weekday schedule for days 1 to 5, on at 7:30 and off at 9:00, written directly to the
        // server so the screen has to load it on open.
        call("PUT", "v1/devices/awair-glow/5004/functionality", "{\"name\":\"Heater\",\"trigger\":{\"type\":\"schedule\","
                + "\"payload\":{\"day_of_week\":[1,2,3,4,5],\"time_on\":{\"hour\":7,\"minute\":30},\"time_off\":{\"hour\":9,\"minute\":0}}}}");

        Activity device = openTab(5004);
        // The trigger container becoming visible marks that the loaded record has been applied to
        // the views.
        AppHost.waitFor(() -> device.findViewById(R.id.glow_trigger_container).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(10));

        assertEquals("Heater", text(device, R.id.glow_device_name));
        assertTrue(device.findViewById(R.id.glow_trigger_schedule_radio_button).isSelected());
        // Hour 7 minute 30 is shown as 07:30 AM, so the screen uses zero-padded 12-hour times with
        // a marker.
        assertEquals("07:30 AM", text(device, R.id.glow_schedule_on_time));
        assertEquals("09:00 AM", text(device, R.id.glow_schedule_off_time));
    }

    @Test
    public void untouchedAirEditorRefusesToSave() throws Exception {
        Activity device = openTriggerTab("glow-refuse@example.com", 5005);
        page(device, R.drawable.selector_fc_air_purifier).performClick();
        AppHost.waitFor(() -> functionality(5005) != null, Duration.ofSeconds(10));
        device.findViewById(R.id.glow_air_edit_button).performClick();
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));

        // Saving with no change shows a dialog with the trigger_air_dont_save text; the idle gives
        // that dialog time to appear.
        editor.findViewById(R.id.toolbar_save_button).performClick();
        AppHost.idle(Duration.ofMillis(500));

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(editor.getString(R.string.trigger_air_dont_save), message.getText().toString());
        // co2_high is still JSON null on the server and the editor stays open, so nothing was
        // saved.
        assertTrue(functionality(5005).at("/trigger/payload/co2_high").isNull());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void glowPlusOpensAndGoesBack() throws Exception {
        Activity device = openTriggerTab("glow-plus@example.com", 5006);

        device.findViewById(R.id.glow_plus).performClick();
        Activity plus = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(GlowPlusActivity.class, plus.getClass());
        // The device id reaches GlowPlusActivity as the KEY_DEVICE_ID int extra; a missing extra
        // would read as the default 0.
        assertEquals(5006, plus.getIntent().getIntExtra("KEY_DEVICE_ID", 0));

        plus.findViewById(R.id.glow_plus_overview_button).performClick();
        // The overview button finishes the activity at once, so no wait is needed.
        assertTrue(plus.isFinishing());
    }

    /** A signed-in user whose home holds the Glow; its trigger tab (tab 3) opened from a link to the device. */
    private Activity openTriggerTab(String email, int id) throws Exception {
        // The token is stored before giveNamedDevice because its rename request goes through call.
        token = Session.newAccount(email, "pw123456");
        giveNamedDevice(email, id);
        return openTab(id);
    }

    private void giveNamedDevice(String email, int id) throws Exception {
        // Home and room are created through Hosts.api(), the device is given into that room, and
        // it is then renamed through the signed-in API.
        String home = Hosts.api().addHome(email, "Home", "HOUSE");
        Hosts.api().giveDevice(email, GLOW, id, Hosts.api().addRoom(home, "Den", "LIVING_ROOM"));
        call("PATCH", "v1/users/self/devices/" + GLOW + "/" + id, "{\"name\":\"Plug\"}");
    }

    private static Activity openTab(int id) {
        // Opens the device screen by deep link. The tab strip's first child holds the tab views,
        // and index 3 is the trigger tab. The one-second idle lets the tab's fragment load before
        // callers look up its views.
        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=" + GLOW + "&deviceId=" + id));
        ViewGroup tabs = device.findViewById(R.id.device_main_sliding_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        return device;
    }

    /** The page of the appliance pager that shows the icon. */
    static View page(Activity device, int icon) {
        // Searches only the pager's current child views, comparing the resource each page image's
        // drawable was created from with icon; if no child matches, an AssertionError is thrown.
        ViewGroup pager = device.findViewById(R.id.glow_device_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.item_functionality_image);
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == icon) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page with icon " + icon);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The functionality the server keeps for the Glow, or null when none is set. */
    private JsonNode functionality(int id) {
        // Any exception from the GET becomes null, so a failed read and an absent record look the
        // same; the delete test relies on this to detect removal.
        try {
            return call("GET", "v1/devices/" + GLOW + "/" + id + "/functionality", null);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonNode call(String method, String path, String body) throws Exception {
        // Every request carries the token of the current test's account.
        return Session.call(method, path, token, body);
    }
}
