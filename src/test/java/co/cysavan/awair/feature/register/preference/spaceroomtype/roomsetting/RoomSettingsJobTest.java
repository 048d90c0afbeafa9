package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a room to a home from its settings, then rename and delete it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsJobTest extends JobTest {

    @BeforeClass
    public static void types() {
        Hosts.api().addSpaceType("HOME", "Home");
        Hosts.api().addSpaceType("OFFICE", "Office");
        Hosts.api().addSpaceType("OTHERS", "Others");
        Hosts.api().addRoomType("HOME", "BEDROOM", "Bedroom");
        Hosts.api().addRoomType("HOME", "LIVING_ROOM", "Living room");
        Hosts.api().addRoomType("HOME", "KIDS_ROOM", "Kids room");
    }

    @Before
    @Override
    public void boot() throws Exception {
        super.boot();
        // Granting fine location before any screen opens keeps a permission prompt out of the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addsANurseryThenRenamesAndDeletesIt() throws Exception {
        Activity home = homeSettings("rooms@example.com");

        home.findViewById(R.id.space_add_room).performClick();
        // The add intent is kept so the room screen's result can later be matched to it on the
        // home screen.
        Intent add = started();
        Activity room = AppHost.launch(add);
        ((EditText) room.findViewById(R.id.room_settings_name_edittext)).setText("Nursery");
        clickRowShowing(room.findViewById(R.id.roomtype_list), "Kids room", R.id.select_roomitem_layout);
        room.findViewById(R.id.toolbar_save_button).performClick();
        assertTrue(AppHost.waitFor(room::isFinishing, Duration.ofSeconds(10)));
        assertEquals("KIDS_ROOM", room("rooms@example.com", "Nursery").get("kind"));

        // Activities launched by hand get no automatic result routing, so the room screen's result
        // is handed to the home screen, which must then list the new room.
        shadowOf(home).receiveResult(add, shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("Nursery"), Duration.ofSeconds(10)));
        Activity edit = openRoom(home, "Nursery");
        ((EditText) edit.findViewById(R.id.room_settings_name_edittext)).setText("Baby room");
        edit.findViewById(R.id.toolbar_save_button).performClick();
        assertTrue(AppHost.waitFor(edit::isFinishing, Duration.ofSeconds(10)));
        // Renaming keeps the room kind chosen at creation.
        assertEquals("KIDS_ROOM", room("rooms@example.com", "Baby room").get("kind"));

        // The edit screen was launched from its own intent, so that intent is the one paired with
        // its result.
        shadowOf(home).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("Baby room"), Duration.ofSeconds(10)));
        Activity delete = openRoom(home, "Baby room");
        delete.findViewById(R.id.room_delete_device_button).performClick();
        confirm();
        assertTrue(AppHost.waitFor(delete::isFinishing, Duration.ofSeconds(10)));
        // Only the original room is left.
        assertEquals(List.of("Bedroom"), roomNames("rooms@example.com"));
    }

    /**
     * Deleting the single room of a home is refused with a toast, the screen stays open and the
     * room remains.
     */
    @Test
    public void theOnlyRoomCannotBeDeleted() throws Exception {
        Activity home = homeSettings("oneroom@example.com");

        Activity room = openRoom(home, "Bedroom");
        room.findViewById(R.id.room_delete_device_button).performClick();
        confirm();

        assertTrue(AppHost.waitFor(() -> "You need at least one room.".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
        assertFalse(room.isFinishing());
        assertEquals(List.of("Bedroom"), roomNames("oneroom@example.com"));
    }

    @Test
    public void aRoomWithoutANameIsNotSaved() throws Exception {
        Activity home = homeSettings("noname@example.com");
        home.findViewById(R.id.space_add_room).performClick();
        Activity room = AppHost.launch(started());

        TextView save = room.findViewById(R.id.toolbar_save_button);
        // Save is grey while the name is empty, blue once it has text, and grey again when the
        // name is cleared.
        int grey = room.getColor(R.color.awair_gray_6), blue = room.getColor(R.color.awair_azure);
        assertEquals(grey, save.getCurrentTextColor());
        ((EditText) room.findViewById(R.id.room_settings_name_edittext)).setText("Den");
        assertEquals(blue, save.getCurrentTextColor());
        ((EditText) room.findViewById(R.id.room_settings_name_edittext)).setText("");
        assertEquals(grey, save.getCurrentTextColor());
        // Clicking the grey save anyway must neither close the screen nor add a room.
        save.performClick();
        AppHost.idle(Duration.ofSeconds(1));

        assertFalse(room.isFinishing());
        assertEquals(List.of("Bedroom"), roomNames("noname@example.com"));
    }

    /** Signs in with one home and room, and opens the home's settings from the overview's gear. */
    private static Activity homeSettings(String email) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Lake house", "HOME");
        Hosts.api().addRoom(home, "Bedroom", "BEDROOM");
        Activity overview = AppHost.start(AppHost.launcherIntent());
        overview.findViewById(R.id.overview_toolbar_home_setting).performClick();
        Activity settings = AppHost.launch(started());
        assertEquals(SpaceSettingsActivity.class, settings.getClass());
        // Waits for the existing room to be listed, then idles so the list settles before rows are
        // clicked.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(settings).contains("Bedroom"), Duration.ofSeconds(10)));
        AppHost.idle(Duration.ofMillis(500));
        return settings;
    }

    private static Activity openRoom(Activity home, String name) {
        // Tapping the room's row must start RoomSettingsActivity, which is then launched by hand.
        clickRowShowing(home.findViewById(R.id.space_room_list), name, R.id.room_info_container);
        Activity room = AppHost.launch(started());
        assertEquals(RoomSettingsActivity.class, room.getClass());
        return room;
    }

    private static void clickRowShowing(RecyclerView list, String text, int viewId) {
        // The click goes to the given child view of the row AppHost.rowShowing finds by its text,
        // not to the row itself.
        AppHost.rowShowing(list, text).findViewById(viewId).performClick();
    }

    /**
     * Presses the positive button of the last dialog shown, which is the delete confirmation in
     * these tests.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Idles so the click's startActivity runs, then takes the next recorded start.
     * getNextStartedActivity removes it from the queue, so each call returns a newer intent; the
     * test fails if none is pending.
     */
    private static Intent started() {
        AppHost.idle(Duration.ofMillis(300));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }

    /**
     * Rooms of the user's first space; each user here owns a single home, so this is that home.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rooms(String email) {
        return (List<Map<String, Object>>) Hosts.api().spaces(email).get(0).get("rooms");
    }

    /**
     * When no room has this name, the AssertionError lists the rooms that were stored.
     */
    private static Map<String, Object> room(String email, String name) {
        return rooms(email).stream().filter(r -> name.equals(r.get("name"))).findFirst()
                .orElseThrow(() -> new AssertionError("no room " + name + " in " + rooms(email)));
    }

    private static List<Object> roomNames(String email) {
        List<Object> names = new ArrayList<>();
        rooms(email).forEach(r -> names.add(r.get("name")));
        return names;
    }
}
