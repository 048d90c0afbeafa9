package co.cysavan.awair.feature.register.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import standin.api.ApiStandIn;

/** Naming a new device and placing it in a home and room, then on to the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class DevicePlacementJobTest extends JobTest {

    private static final Duration LONG = Duration.ofSeconds(30);

    @Before
    @Override
    public void boot() throws Exception {
        super.boot();
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Placement for an Omni already in the room: the test checks the stored name, preference and
     * room membership, plus the timezone and preference commands sent to the device.
     */
    @Test
    public void namesAndPlacesANewOmni() throws Exception {
        ApiStandIn api = place("place3501@example.com", 3501, false);

        Activity preference = AppHost.start(preferenceIntent(3501));
        tapCard(preference, R.id.homeroom_space_items, "Home 3501");
        tapCard(preference, R.id.homeroom_room_items, "Bedroom 3501");
        ((EditText) preference.findViewById(R.id.spaceroom_device_name_edittext)).setText("Bed Omni");
        preference.findViewById(R.id.spaceroom_continue_btn).performClick();

        RecyclerView interests = waitForList(preference, R.id.pref_room_setting_list);
        rowWithText(interests, "Allergy").performClick();
        preference.findViewById(R.id.tv_room_setting_done).performClick();

        // The preference screen finishing is the sign that placement saved and moved on to the
        // next screen.
        assertTrue(AppHost.waitFor(() -> preference.isFinishing(), LONG));
        Activity shown = AppHost.follow(preference, Duration.ofSeconds(2));
        assertEquals(TutorialActivity.class, shown.getClass());
        assertEquals(3501, shown.getIntent().getIntExtra("KEY_DEVICE_ID", 0));
        Map<String, Object> device = api.device("awair-omni", 3501);
        assertEquals("Bed Omni", device.get("name"));
        assertEquals("allergy", device.get("preference"));
        Map<?, ?> room = (Map<?, ?>) ((List<?>) api.spaces("place3501@example.com").get(0).get("rooms")).get(0);
        assertEquals("Bedroom 3501", room.get("name"));
        assertEquals("Bed Omni", ((Map<?, ?>) ((List<?>) room.get("devices")).get(0)).get("name"));
        // The timezone command must carry the test JVM's default zone id, so the check follows
        // whatever zone the run uses.
        assertEquals(TimeZone.getDefault().getID(),
                ((Map<?, ?>) api.lastCommand("awair-omni", 3501, "setTimezone")).get("timezone"));
        assertEquals("allergy", ((Map<?, ?>) api.lastCommand("awair-omni", 3501, "preference")).get("preference"));
    }

    /** The launcher opens placement for a stored device with no name; an empty name is refused. */
    @Test
    public void unnamedDeviceOpensPlacementAndAnEmptyNameIsRefused() throws Exception {
        ApiStandIn api = place("place3502@example.com", 3502, true);
        // What the phone keeps from earlier: a named user, and the device without a name.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE).edit()
                .putString("PREF_USER", "{\"userId\":" + api.userId("place3502@example.com")
                        + ",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}")
                .putString("PREF_DEVICES", "[{\"id\":3502,\"type\":\"awair-omni\"}]")
                .commit();

        // commit writes synchronously, so the launcher started here already reads the stored user
        // and the unnamed device.
        Activity preference = AppHost.start(AppHost.launcherIntent());
        assertEquals(PreferenceActivity.class, preference.getClass());
        assertEquals(3502, preference.getIntent().getIntExtra("KEY_DEVICE_ID", 0));
        tapCard(preference, R.id.homeroom_space_items, "Home 3502");
        tapCard(preference, R.id.homeroom_room_items, "Bedroom 3502");
        preference.findViewById(R.id.spaceroom_continue_btn).performClick();
        // Lets the refusal toast appear and any step change settle before checking.
        AppHost.idle(Duration.ofSeconds(1));

        assertEquals(preference.getString(R.string.msg_fill_device_name), ShadowToast.getTextOfLatestToast());
        // The interest list never appeared, so the flow stayed on the naming step.
        assertNull(preference.findViewById(R.id.pref_room_setting_list));
        assertNull(api.device("awair-omni", 3502).get("name"));
    }

    /** A signed-in owner of a home with one room, and of an unnamed Omni (in that room, or in none yet). */
    private static ApiStandIn place(String email, int id, boolean inRoom) throws Exception {
        // Space and room types are registered on every call; the home and room names carry the id,
        // so accounts in different tests stay apart.
        ApiStandIn api = Hosts.api();
        Session.newAccount(email, "Secret-" + id);
        api.addSpaceType("HOME", "Home");
        api.addRoomType("HOME", "BEDROOM", "Bedroom");
        String home = api.addHome(email, "Home " + id, "HOME");
        String room = api.addRoom(home, "Bedroom " + id, "BEDROOM");
        api.giveDevice(email, "awair-omni", id, inRoom ? room : null);
        return api;
    }

    /** PreferenceActivity as device setup opens it. */
    private static Intent preferenceIntent(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), PreferenceActivity.class)
                .putExtra("KEY_DEVICE_ID", id)
                .putExtra("KEY_DEVICE_TYPE", DeviceModel.AWAIR_OMNI)
                .putExtra("KEY_FW_VERSION", "1.0.0");
    }

    /**
     * Polls until the list exists and has at least one bound row, then looks it up again, because
     * the lambda's local cannot be returned.
     */
    private static RecyclerView waitForList(Activity activity, int listId) {
        assertTrue(AppHost.waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getChildCount() > 0;
        }, LONG));
        return activity.findViewById(listId);
    }

    /** Taps the home/room card with this title once the list shows it and the step takes input. */
    private static void tapCard(Activity activity, int listId, String title) {
        assertTrue(AppHost.waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && rowWithText(list, title) != null;
        }, LONG));
        AppHost.idle(Duration.ofSeconds(3)); // the step's fade-in ends before cards take taps
        View row = rowWithText(activity.findViewById(listId), title);
        row.findViewById(R.id.homeroom_homeroom_card_button).performClick();
        // A second idle lets the tap's step change finish before the next card or field is used.
        AppHost.idle(Duration.ofSeconds(3));
    }

    /**
     * Only rows currently attached to the RecyclerView are searched, so a row scrolled off screen
     * gives null; the first matching row wins.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (containsText(row, text)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree. contentEquals compares characters, so a TextView
     * holding styled text still matches the plain title.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
