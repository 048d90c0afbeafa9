/*
 * Drives the overview screen end to end against the API host. Each test builds an account with
 * homes, rooms and scored devices through Hosts.api(), Session calls and OverviewSteps, opens the
 * app from the launcher, then waits for device tiles and reads them. Homes are switched through
 * the home cards. Server-side changes reach the screen only after OverviewSteps.leaveAndComeBack
 * pauses and resumes the activity. The plug tests click a device's on/off control and check two
 * things: the request the API host recorded (a switch command for the glow type, a desired IoT
 * state for the glow-c type) and the icon's selected state. A click by an invited member is
 * refused with a toast.
 */
package co.cysavan.awair.feature.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiStandIn;

/** Homes, rooms and devices with their air score on the overview; a Glow plug on/off. */
@RunWith(RobolectricTestRunner.class)
public class OverviewJobsTest extends JobTest {

    /**
     * The password shared by every account these tests create.
     */
    private static final String PW = "secret-pw-1";

    @Test
    public void homesRoomsAndDevicesShowWithTheirScore() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov10@example.com", PW);
        String seaside = api.addHome("ov10@example.com", "Seaside", "HOME");
        // Each device gets a freshly stamped score event; OverviewSteps.score colours it by
        // threshold, so 87 is green while 64 and 71 are amber.
        OverviewSteps.device(token, "awair-omni", 2010, "Bed Omni", api.addRoom(seaside, "Bedroom", "BEDROOM"), 87);
        OverviewSteps.device(token, "awair-mint", 2011, "Kitchen Mint", api.addRoom(seaside, "Kitchen", "KITCHEN"), 64);
        String office = api.addHome("ov10@example.com", "Office", "OFFICE");
        String desk = api.addRoom(office, "Desk", "OFFICE");
        OverviewSteps.device(token, "awair-r2", 2012, "Desk R2", desk, 71);

        OverviewActivity overview = OverviewSteps.open();

        // Two homes with devices: the all-devices tab, each home with its devices and scores.
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Desk R2") != null, Duration.ofSeconds(20));
        // Desk R2 was the last device added and sits in the other home, so once its tile shows,
        // the all-devices list holds every device. tile() scrolls each device into view before its
        // score is read.
        assertEquals("87", OverviewSteps.score(overview, "Bed Omni"));
        assertEquals("64", OverviewSteps.score(overview, "Kitchen Mint"));
        assertEquals("71", OverviewSteps.score(overview, "Desk R2"));
        assertNotNull(OverviewSteps.tile(overview, "Seaside"));
        assertNotNull(OverviewSteps.tile(overview, "Kitchen"));
        // Tapping the title unfolds the home list. The expected "3 devices" is the total over both
        // homes: 2 in Seaside plus 1 in Office.
        overview.findViewById(R.id.overview_title_dropdown_container).performClick();
        AppHost.idle(Duration.ofMillis(100));
        assertTrue(AppHost.texts(overview).contains("3 devices"));

        // The Office card shows the Office's devices alone; the all-devices card every home's again.
        OverviewSteps.homeCard(overview, "Office").performClick();
        // currentHomeText names the selected home. Bed Omni is in Seaside, so its tile has to
        // leave the list while Desk R2 keeps its score of 71.
        assertEquals("Office", overview.currentHomeText.getText().toString());
        assertTrue(AppHost.waitFor(() -> OverviewSteps.tile(overview, "Bed Omni") == null, Duration.ofSeconds(10)));
        assertEquals("71", OverviewSteps.score(overview, "Desk R2"));
        // The all-devices card's label comes from the app's string resources, so the lookup
        // follows whatever text is displayed.
        OverviewSteps.homeCard(overview, overview.getString(R.string.all_devices_title)).performClick();
        assertTrue(AppHost.waitFor(() -> OverviewSteps.tile(overview, "Bed Omni") != null, Duration.ofSeconds(10)));
        assertNotNull(OverviewSteps.tile(overview, "Desk R2"));

        // Office again; a device added there meanwhile shows when the user comes back to the app.
        OverviewSteps.homeCard(overview, "Office").performClick();
        // The new device is added on the server while the overview is already open; it reaches the
        // screen only after the resume on the next line.
        OverviewSteps.device(token, "awair-omni", 2013, "Window Omni", desk, 55);
        // The refresh on resume must keep Office selected. The Seaside tiles stay absent, and the
        // header still reads Office afterwards.
        OverviewSteps.leaveAndComeBack(overview);
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Window Omni") != null, Duration.ofSeconds(20));
        assertEquals("55", OverviewSteps.score(overview, "Window Omni"));
        assertEquals("71", OverviewSteps.score(overview, "Desk R2"));
        assertNull(OverviewSteps.tile(overview, "Bed Omni"));
        assertNull(OverviewSteps.tile(overview, "Kitchen Mint"));
        assertEquals("Office", overview.currentHomeText.getText().toString());
        // The refreshed device list is also written to the app's preferences, where each device is
        // keyed by its type and id joined with a slash.
        assertTrue(OverviewSteps.storedDevices().contains("\"uniqueKey\":\"awair-omni/2013\""));
    }

    @Test
    public void swappedDeviceShowsWhenTheUserComesBack() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov10s@example.com", PW);
        String room = api.addRoom(api.addHome("ov10s@example.com", "Cottage", "HOME"), "Nook", "LIVING_ROOM");
        OverviewSteps.device(token, "awair-omni", 2016, "Old Omni", room, 82);
        OverviewActivity overview = OverviewSteps.open();
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Old Omni") != null, Duration.ofSeconds(20));

        // The old device is removed and a new one takes its place in the same room.
        Session.call("DELETE", "v2/users/self/devices/awair-omni/2016/ownership", token, null);
        OverviewSteps.device(token, "awair-omni", 2017, "New Omni", room, 73);
        OverviewSteps.leaveAndComeBack(overview);

        assertTrue(AppHost.waitFor(() -> OverviewSteps.tile(overview, "New Omni") != null, Duration.ofSeconds(20)));
        assertEquals("73", OverviewSteps.score(overview, "New Omni"));
        assertNull(OverviewSteps.tile(overview, "Old Omni"));
    }

    @Test
    public void unknownDeviceModelAsksToUpdateTheApp() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov10u@example.com", PW);
        String room = api.addRoom(api.addHome("ov10u@example.com", "Loft", "HOME"), "Den", "LIVING_ROOM");
        OverviewSteps.device(token, "awair-omni", 2014, "Den Omni", room, 80);
        // The second device's type is one the app does not recognise. The overview then shows its
        // error view and a dialog asking the user to update the app.
        OverviewSteps.device(token, "awair-element", 2015, "New Model", room, 80);

        OverviewActivity overview = OverviewSteps.open();

        // The dialog is read from Robolectric's ShadowDialog and cast to AlertDialog, and its
        // message is compared with the update string resource.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(20));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(overview.getString(R.string.update_latest_version), message.getText().toString());
        assertTrue(overview.errorView.isShown());

        // The positive button starts an activity. That intent is taken from the application
        // shadow, and its data URI must point at the app's store page.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(Duration.ofMillis(200));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=co.cysavan.awair", market.getDataString());
    }

    @Test
    public void glowPlugTurnsOnFromItsTile() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov12g@example.com", PW);
        String room = api.addRoom(api.addHome("ov12g@example.com", "Cabin", "HOME"), "Hall", "LIVING_ROOM");
        OverviewSteps.device(token, "awair-glow", 2020, "Hall Glow", room, 90);
        // The plug is reported off before the overview opens, so its icon starts unselected.
        api.reportSwitch("awair-glow", 2020, false);
        OverviewActivity overview = OverviewSteps.open();
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Hall Glow") != null, Duration.ofSeconds(20));
        assertFalse(OverviewSteps.plugIcon(overview, "Hall Glow").isSelected());

        // The click goes to the tile's on/off container, while the selected state is read from the
        // icon inside it.
        OverviewSteps.plug(overview, "Hall Glow").performClick();

        // Waits for the API host to record a switch command for device 2020, then checks that it
        // asks to turn on. The icon turns selected only after that.
        assertTrue(AppHost.waitFor(() -> api.lastCommand("awair-glow", 2020, "switch") != null, Duration.ofSeconds(10)));
        assertEquals(Boolean.TRUE, api.lastCommand("awair-glow", 2020, "switch").get("on"));
        assertTrue(AppHost.waitFor(() -> OverviewSteps.plugIcon(overview, "Hall Glow").isSelected(),
                Duration.ofSeconds(15)));
        // The device list stored in the preferences carries the new on state as well.
        assertTrue(OverviewSteps.storedDevices().contains("\"switch\":{\"on\":true"));
    }

    @Test
    public void glowCPlugTurnsOnThroughItsDesiredState() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov12c@example.com", PW);
        String room = api.addRoom(api.addHome("ov12c@example.com", "Flat", "HOME"), "Study", "OFFICE");
        OverviewSteps.device(token, "awair-glow-c", 2021, "Study Glow C", room, 77);
        // The glow-c type keeps its on/off as an IoT state. The reported state starts off, and a
        // click is expected to set a desired state rather than send a command.
        api.reportIoTState("awair-glow-c", 2021, "switch", false);
        OverviewActivity overview = OverviewSteps.open();
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Study Glow C") != null, Duration.ofSeconds(20));

        OverviewSteps.plug(overview, "Study Glow C").performClick();

        // desiredIoTState stays null until the app writes a value, so the wait ends at the first
        // desired value; the next line checks that it is true.
        assertTrue(AppHost.waitFor(() -> api.desiredIoTState("awair-glow-c", 2021, "switch") != null,
                Duration.ofSeconds(10)));
        assertEquals(Boolean.TRUE, api.desiredIoTState("awair-glow-c", 2021, "switch"));
        assertTrue(AppHost.waitFor(() -> OverviewSteps.plugIcon(overview, "Study Glow C").isSelected(),
                Duration.ofSeconds(10)));
    }

    @Test
    public void glowAndGlowCPlugsSwitchBothWaysOnTheDeviceScreen() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("ov12d@example.com", PW);
        String room = api.addRoom(api.addHome("ov12d@example.com", "Barn", "HOME"), "Loft", "LIVING_ROOM");
        OverviewSteps.device(token, "awair-glow", 2023, "Loft Glow", room, 90);
        OverviewSteps.device(token, "awair-glow-c", 2024, "Loft Glow C", room, 80);
        // The glow starts reported on, so both plugs start in the on state.
        api.reportSwitch("awair-glow", 2023, true);
        // the Glow C was switched on earlier (its desired state)
        Session.call("POST", "v1/users/self/devices/awair-glow-c_2024/states:desire", token, "{\"states\":{\"switch\":true}}");
        OverviewActivity overview = OverviewSteps.open();

        // openTile opens the device screen from the overview tile. Its plug button must be
        // selected and show the plug-on string before the first click.
        android.app.Activity glowScreen = DeviceJobSteps.openTile(overview, "Loft Glow");
        View glow = glowScreen.findViewById(R.id.score_plug_button);
        assertTrue(AppHost.waitFor(() -> glow.isSelected()
                && DeviceJobSteps.texts(glow).contains(overview.getString(R.string.plug_on)), Duration.ofSeconds(10)));
        // Each click flips the plug. The first must record a command with on false and show
        // plug-off; the second must record a command with on true.
        glow.performClick();
        // on() yields null until a command exists, and Boolean.FALSE.equals(null) is false, so the
        // wait keeps polling instead of throwing.
        assertTrue(AppHost.waitFor(() -> Boolean.FALSE.equals(on(api.lastCommand("awair-glow", 2023, "switch"))),
                Duration.ofSeconds(10)));
        assertTrue(AppHost.waitFor(() -> !glow.isSelected()
                && DeviceJobSteps.texts(glow).contains(overview.getString(R.string.plug_off)), Duration.ofSeconds(10)));
        glow.performClick();
        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(on(api.lastCommand("awair-glow", 2023, "switch"))),
                Duration.ofSeconds(10)));

        // The glow screen is finished before the glow-c screen is opened from the same overview.
        glowScreen.finish();
        View glowC = DeviceJobSteps.openTile(overview, "Loft Glow C").findViewById(R.id.score_glowc_plug_button);
        // The glow-c button starts selected because of the desired state posted before the
        // overview opened. Each click then flips the desired state and the button together.
        assertTrue(AppHost.waitFor(glowC::isSelected, Duration.ofSeconds(10)));
        glowC.performClick();
        assertTrue(AppHost.waitFor(() -> Boolean.FALSE.equals(api.desiredIoTState("awair-glow-c", 2024, "switch"))
                && !glowC.isSelected(), Duration.ofSeconds(10)));
        glowC.performClick();
        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(api.desiredIoTState("awair-glow-c", 2024, "switch"))
                && glowC.isSelected(), Duration.ofSeconds(10)));
    }

    /**
     * Null-safe read of a command's "on" field, so waitFor can poll before any command has been
     * recorded.
     */
    private static Object on(java.util.Map<String, Object> command) {
        return command == null ? null : command.get("on");
    }

    @Test
    public void plugInSomeoneElsesHomeIsRefused() throws Exception {
        ApiStandIn api = Hosts.api();
        // The owner is a separate user who logs in directly; only the owner's token creates the
        // home, the room and the glow device.
        api.addUser("own12@example.com", PW);
        String ownerToken = OverviewSteps.login("own12@example.com", PW);
        String lake = api.addHome("own12@example.com", "Lake House", "HOME");
        OverviewSteps.device(ownerToken, "awair-glow", 2022, "Porch Glow", api.addRoom(lake, "Porch", "OTHERS"), 66);
        // The owner invites the test user into the Lake House home by its id, and the API host
        // accepts that invitation for the invitee. The invitee then sees the home without owning
        // it.
        Session.call("POST", "v1/invitation", ownerToken,
                "{\"inviteeEmail\":\"ov12s@example.com\",\"spaceId\":\"" + lake + "\",\"language\":\"en\"}");
        Session.newAccount("ov12s@example.com", PW);
        api.acceptInvitation("ov12s@example.com", lake);
        OverviewActivity overview = OverviewSteps.open();
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Porch Glow") != null, Duration.ofSeconds(20));

        OverviewSteps.plug(overview, "Porch Glow").performClick();
        // A second of idling gives the app time to send a command if it were going to, so the
        // assertNull on the last command means something.
        AppHost.idle(Duration.ofSeconds(1));

        // The refusal toast names the owner's home, which is filled into the string resource as
        // its argument.
        assertEquals(overview.getString(R.string.glow_people_click_message, "Lake House"), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastCommand("awair-glow", 2022, "switch"));
    }
}
