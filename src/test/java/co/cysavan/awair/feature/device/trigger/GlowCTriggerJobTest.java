/*
 * Checks how choices on a Glow C's trigger tab and its editors become the trigger the app sends as
 * the device's desired IoT state on the test API host. openTriggerTab seeds an account, names the
 * device and stores a daily schedule trigger, then opens the device by link and selects its
 * trigger tab. Each test picks an appliance page and edits it, then polls trigger and schedule
 * until the host holds the expected trigger_type and fields. The tests cover a sensor trigger
 * narrowed to presence and then a time range, a schedule losing a day, an extra condition switched
 * off again, turning the trigger off, and a humidifier reset.
 */
package co.cysavan.awair.feature.device.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static co.cysavan.awair.feature.device.trigger.GlowTriggerJobTest.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Glow C air and schedule triggers, sent as the device's desired IoT trigger state. */
@RunWith(RobolectricTestRunner.class)
public class GlowCTriggerJobTest extends JobTest {

    /**
     * Used both in host calls and in the states:desire path, where it is joined to the id by an
     * underscore.
     */
    private static final String GLOW_C = "awair-glow-c";
    /**
     * The air trigger expected after picking the air purifier, VOC above 350, shown on screen as
     * 350ppb.
     */
    private static final List<Map<String, Object>> VOC_350 =
            List.of(Map.of("sensor", "voc", "threshold", 350, "condition", "above"));

    @Test
    public void airPurifierTriggerLimitedToATimeRange() throws Exception {
        Activity device = openTriggerTab("glowc-job@example.com", 5101, "Air Purifier");

        page(device, R.drawable.selector_fc_air_purifier).performClick();
        // Picking an appliance sends a plain SENSOR_VALUE trigger; the wait compares the whole
        // sensor list, so any extra entry fails it.
        AppHost.waitFor(() -> VOC_350.equals(trigger(5101).get("sensor_value_triggers")), Duration.ofSeconds(10));
        assertEquals("SENSOR_VALUE", trigger(5101).get("trigger_type"));
        assertEquals(VOC_350, trigger(5101).get("sensor_value_triggers"));
        assertTrue(AppHost.texts(device).contains("350ppb"));

        device.findViewById(R.id.glow_air_edit_button).performClick();
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(GlowCTriggerAirActivity.class, editor.getClass());
        // Switching the extra condition on first adds presence, sent as SENSOR_VALUE_PRESENCE with
        // an empty presence_trigger map.
        tap(editor.findViewById(R.id.glowc_air_additional_settings_switch));
        AppHost.waitFor(() -> "SENSOR_VALUE_PRESENCE".equals(trigger(5101).get("trigger_type")), Duration.ofSeconds(10));
        assertEquals(Map.of(), trigger(5101).get("presence_trigger"));
        // Choosing the time option replaces presence with a schedule, moving the type to
        // SENSOR_VALUE_SCHEDULE.
        tap(editor.findViewById(R.id.glowc_air_additional_settings_time_radio_button));
        AppHost.waitFor(() -> "SENSOR_VALUE_SCHEDULE".equals(trigger(5101).get("trigger_type")), Duration.ofSeconds(10));

        Map<String, Object> saved = trigger(5101);
        assertEquals("Air Purifier", saved.get("trigger_name"));
        assertEquals(List.of(Map.of("sensor", "voc", "threshold", 350, "condition", "above")),
                saved.get("sensor_value_triggers"));
        // On failure the message prints the whole saved trigger. The new range runs from 12 to 0,
        // not the seeded 7:30 to 22:00.
        assertEquals(saved.toString(), 12, schedule(5101).get("start_hour"));
        assertEquals(saved.toString(), 0, schedule(5101).get("end_hour"));
        // The time range row shows once the time option is chosen.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.glowc_air_additional_settings_time_container).getVisibility());
    }

    @Test
    public void scheduleEditorDropsSaturday() throws Exception {
        Activity device = openTriggerTab("glowc-schedule@example.com", 5102, "Lamp");
        page(device, R.drawable.selector_fc_lamp).performClick();
        AppHost.waitFor(() -> "SENSOR_VALUE".equals(trigger(5102).get("trigger_type")), Duration.ofSeconds(10));
        // Switching the tab to schedule mode replaces the sensor trigger with a SCHEDULE type.
        device.findViewById(R.id.glow_trigger_schedule_radio_button).performClick();
        AppHost.waitFor(() -> "SCHEDULE".equals(trigger(5102).get("trigger_type")), Duration.ofSeconds(10));

        device.findViewById(R.id.glow_schedule_edit_button).performClick();
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(TriggerScheduleActivity.class, editor.getClass());
        // The seeded schedule covers days 0 to 6; deselecting Saturday leaves 0 to 5, so Saturday
        // is day 6 here.
        editor.findViewById(R.id.day_of_week_saturday_button).performClick();
        AppHost.waitFor(() -> List.of(0, 1, 2, 3, 4, 5).equals(schedule(5102).get("day_of_week")), Duration.ofSeconds(10));

        assertEquals("Lamp", trigger(5102).get("trigger_name"));
        assertEquals("SCHEDULE", trigger(5102).get("trigger_type"));
        assertEquals(List.of(0, 1, 2, 3, 4, 5), schedule(5102).get("day_of_week"));
        // The start hour is still the seeded 7, so only the days changed.
        assertEquals(7, schedule(5102).get("start_hour"));
        assertTrue(!editor.findViewById(R.id.day_of_week_saturday_button).isSelected());
    }

    @Test
    public void extraConditionSwitchedOffLeavesThePlainSensorTrigger() throws Exception {
        Activity device = openTriggerTab("glowc-plain@example.com", 5103, "Air Purifier");
        page(device, R.drawable.selector_fc_air_purifier).performClick();
        AppHost.waitFor(() -> "SENSOR_VALUE".equals(trigger(5103).get("trigger_type")), Duration.ofSeconds(10));
        device.findViewById(R.id.glow_air_edit_button).performClick();
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));
        tap(editor.findViewById(R.id.glowc_air_additional_settings_switch));
        AppHost.waitFor(() -> "SENSOR_VALUE_PRESENCE".equals(trigger(5103).get("trigger_type")), Duration.ofSeconds(10));

        // A second tap turns the extra condition off again, and the presence and schedule keys
        // must then be absent, not empty.
        tap(editor.findViewById(R.id.glowc_air_additional_settings_switch));
        AppHost.waitFor(() -> "SENSOR_VALUE".equals(trigger(5103).get("trigger_type")), Duration.ofSeconds(10));

        assertEquals("SENSOR_VALUE", trigger(5103).get("trigger_type"));
        assertEquals(null, trigger(5103).get("presence_trigger"));
        assertEquals(null, trigger(5103).get("schedule_trigger"));
        assertEquals(List.of(Map.of("sensor", "voc", "threshold", 350, "condition", "above")),
                trigger(5103).get("sensor_value_triggers"));
    }

    @Test
    public void tappingTheChosenApplianceTurnsTheTriggerOff() throws Exception {
        Activity device = openTriggerTab("glowc-off@example.com", 5104, "Air Conditioner");
        page(device, R.drawable.selector_fc_cooler).performClick();
        AppHost.waitFor(() -> "SENSOR_VALUE".equals(trigger(5104).get("trigger_type")), Duration.ofSeconds(10));
        AppHost.idle(Duration.ofSeconds(1));

        // Tapping the image of the appliance already chosen clears it, leaving type OFF and no
        // trigger_name.
        device.findViewById(R.id.glow_selected_functionality_image).performClick();
        AppHost.waitFor(() -> "OFF".equals(trigger(5104).get("trigger_type")), Duration.ofSeconds(10));

        assertEquals("OFF", trigger(5104).get("trigger_type"));
        assertEquals(null, trigger(5104).get("trigger_name"));
    }

    @Test
    public void resetOfAHumidifierTriggerPutsTheHumidityBackTo50() throws Exception {
        Activity device = openTriggerTab("glowc-reset@example.com", 5105, "Humidifier");
        page(device, R.drawable.selector_fc_humidifier).performClick();
        AppHost.waitFor(() -> "SENSOR_VALUE".equals(trigger(5105).get("trigger_type")), Duration.ofSeconds(20));
        device.findViewById(R.id.glow_air_edit_button).performClick();
        Activity editor = AppHost.follow(device, Duration.ofSeconds(2));
        // The refresh is pressed only once the editor shows its humidity row, so the reset acts on
        // a loaded trigger.
        AppHost.waitFor(() -> editor.findViewById(R.id.glowc_air_humidity_low_container)
                .getVisibility() == View.VISIBLE, Duration.ofSeconds(20));

        editor.findViewById(R.id.glowc_air_toolbar_refresh_button).performClick();
        // After the reset the humidifier trigger fires below 50 humidity.
        List<Map<String, Object>> humid50 = List.of(Map.of("sensor", "humid", "threshold", 50, "condition", "below"));
        AppHost.waitFor(() -> humid50.equals(trigger(5105).get("sensor_value_triggers")), Duration.ofSeconds(20));

        assertEquals(humid50, trigger(5105).get("sensor_value_triggers"));
        assertEquals("Humidifier", trigger(5105).get("trigger_name"));
    }

    /**
     * A signed-in user whose home holds the Glow C; its trigger tab (tab 3) opened from a link to the device.
     * The Glow C already runs a daily 7:30-22:00 schedule for the appliance, so picking it sends only the
     * air trigger (a first pick also sends a default schedule, and the two posts race).
     */
    private static Activity openTriggerTab(String email, int id, String appliance) throws Exception {
        // newAccount returns the token the raw API calls below use.
        String token = Session.newAccount(email, "pw123456");
        String home = Hosts.api().addHome(email, "Home", "HOUSE");
        Hosts.api().giveDevice(email, GLOW_C, id, Hosts.api().addRoom(home, "Den", "LIVING_ROOM"));
        // Renames the device itself; the appliance name goes into the trigger, not here.
        Session.call("PATCH", "v1/users/self/devices/" + GLOW_C + "/" + id, token, "{\"name\":\"Plug\"}");
        // This path joins type and id with an underscore, unlike the slash in the PATCH above. The
        // stored schedule's seven days and hours are what the schedule test edits and the air test
        // replaces.
        Session.call("POST", "v1/users/self/devices/" + GLOW_C + "_" + id + "/states:desire", token,
                "{\"states\":{\"trigger\":{\"trigger_name\":\"" + appliance + "\",\"trigger_type\":\"SCHEDULE\","
                        + "\"schedule_trigger\":{\"day_of_week\":[0,1,2,3,4,5,6],\"start_hour\":7,"
                        + "\"start_minute\":30,\"end_hour\":22,\"end_minute\":0}}}}");

        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=" + GLOW_C + "&deviceId=" + id));
        ViewGroup tabs = device.findViewById(R.id.device_main_sliding_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // Idles a second so the tab switch settles before the caller looks for its page.
        AppHost.idle(Duration.ofSeconds(1));
        return device;
    }

    /** A finger's tap: the view is pressed while its click runs. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        // Pressed state is cleared afterwards, so every tap starts unpressed.
        view.setPressed(false);
    }

    /** The trigger the app last asked the Glow C to run (states:desire), or an empty map. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> trigger(int id) {
        // Anything that is not a map, absent or null, gives an empty map, so polling callers read
        // null fields instead of failing.
        Object trigger = Hosts.api().desiredIoTState(GLOW_C, id, "trigger");
        return trigger instanceof Map ? (Map<String, Object>) trigger : Map.of();
    }

    /**
     * The schedule part of the current trigger, or an empty map when it has none, so get on it
     * returns null rather than throwing.
     */
    private static Map<?, ?> schedule(int id) {
        Object schedule = trigger(id).get("schedule_trigger");
        return schedule instanceof Map ? (Map<?, ?>) schedule : Map.of();
    }
}
