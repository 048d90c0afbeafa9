package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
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

/** Create a home from the overview's home list, then edit and delete it. */
@RunWith(RobolectricTestRunner.class)
public class SpaceSettingsJobTest extends JobTest {

    @BeforeClass
    public static void types() {
        Hosts.api().addSpaceType("HOME", "Home");
        Hosts.api().addSpaceType("OFFICE", "Office");
        Hosts.api().addSpaceType("OTHERS", "Others");
        Hosts.api().addRoomType("HOME", "BEDROOM", "Bedroom");
        Hosts.api().addRoomType("OFFICE", "MEETING_ROOM", "Meeting room");
    }

    @Before
    @Override
    public void boot() throws Exception {
        super.boot();
        // The user allows the location permission the home screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void createsAnOfficeThenRenamesAndDeletesIt() throws Exception {
        signedInWithHome("maker@example.com");
        Activity overview = AppHost.start(AppHost.launcherIntent());
        assertEquals(OverviewActivity.class, overview.getClass());

        overview.findViewById(R.id.overview_title_dropdown_container).performClick();
        RecyclerView homes = overview.findViewById(R.id.overview_home_list);
        // The test taps the last item of the home list, and the screen that opens is the one where
        // the new home is created.
        clickAt(homes, homes.getAdapter().getItemCount() - 1, R.id.homeroom_one_image_layout);
        Intent create = started();
        Activity settings = AppHost.launch(create);
        ((EditText) settings.findViewById(R.id.space_settings_name_edittext)).setText("Studio");
        clickAt(settings.findViewById(R.id.create_space_list), 1, R.id.select_item_layout);
        settings.findViewById(R.id.toolbar_save_button).performClick();

        assertTrue(AppHost.waitFor(settings::isFinishing, Duration.ofSeconds(10)));
        Map<String, Object> studio = home("maker@example.com", "Studio");
        assertEquals("OFFICE", studio.get("kind"));

        // The overview gets the result, selects the new home and offers to invite people to it.
        shadowOf(overview).receiveResult(create, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // The overview's handling of the create result must start InvitationPopupActivity.
        Intent popup = started();
        assertEquals(InvitationPopupActivity.class.getName(), popup.getComponent().getClassName());
        Activity offer = AppHost.launch(popup);
        offer.findViewById(R.id.invitation_popup_no_thanks_button).performClick();
        // Declining is handed back the same way, and the overview must then show the new home.
        shadowOf(overview).receiveResult(popup, shadowOf(offer).getResultCode(), shadowOf(offer).getResultIntent());
        AppHost.idle(Duration.ofSeconds(2));
        // The texts are used as the failure message, so a failure shows what the overview
        // displayed.
        assertTrue(AppHost.texts(overview).toString(), AppHost.texts(overview).contains("Studio"));

        Activity edit = openHomeSettings(overview);
        assertTrue(AppHost.texts(edit).contains("Studio"));
        ((EditText) edit.findViewById(R.id.space_settings_name_edittext)).setText("Studio 2");
        edit.findViewById(R.id.toolbar_save_button).performClick();
        // home gives null until the rename is stored, so the lookup can be polled.
        assertTrue(AppHost.waitFor(() -> home("maker@example.com", "Studio 2") != null, Duration.ofSeconds(10)));
        assertEquals("OFFICE", home("maker@example.com", "Studio 2").get("kind"));

        Activity delete = openHomeSettings(overview);
        delete.findViewById(R.id.space_delete_device_button).performClick();
        confirm();
        // Deletion leaves only the account's original home.
        assertTrue(AppHost.waitFor(() -> Hosts.api().spaces("maker@example.com").size() == 1, Duration.ofSeconds(10)));
        // The delete screen's result reports the removal as the value deleted_space under
        // RESPONSE_KEY_SPACE_ID.
        assertEquals("deleted_space", shadowOf(delete).getResultIntent().getStringExtra("RESPONSE_KEY_SPACE_ID"));
    }

    @Test
    public void theOnlyHomeCannotBeDeleted() throws Exception {
        signedInWithHome("single@example.com");
        Activity overview = AppHost.start(AppHost.launcherIntent());

        Activity settings = openHomeSettings(overview);
        settings.findViewById(R.id.space_delete_device_button).performClick();
        confirm();

        assertTrue(AppHost.waitFor(() -> "You need at least one home.".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
        assertFalse(settings.isFinishing());
        assertEquals(1, Hosts.api().spaces("single@example.com").size());
    }

    /**
     * A guest sees the shared home's name and owner, no Save, and a Leave home action; confirming
     * it removes the home from the guest's list while the owner still has it.
     */
    @Test
    public void aHomeSharedWithMeIsReadOnlyAndCanBeLeft() throws Exception {
        Hosts.api().addUser("host@example.com", "Secret123");
        String shared = Hosts.api().addHome("host@example.com", "Host's flat", "HOME");
        Hosts.api().addRoom(shared, "Hall", "LIVING_ROOM");
        signedInWithHome("guest@example.com");
        inviteAccepted("host@example.com", shared, "guest@example.com");
        Activity overview = AppHost.start(AppHost.launcherIntent());

        overview.findViewById(R.id.overview_title_dropdown_container).performClick();
        RecyclerView homes = overview.findViewById(R.id.overview_home_list);
        // The gear on the shared home's own card opens its settings, instead of the toolbar gear
        // used for the current home.
        clickAt(homes, positionOfHome(homes, "Host's flat"), R.id.homeroom_card_setting);
        Activity settings = AppHost.launch(started());

        List<String> texts = AppHost.texts(settings);
        assertTrue(texts.toString(), texts.containsAll(List.of("Host's flat", "host@example.com", "Leave home")));
        assertFalse(texts.contains("Save"));
        settings.findViewById(R.id.space_delete_device_button).performClick();
        confirm();
        assertTrue(AppHost.waitFor(settings::isFinishing, Duration.ofSeconds(10)));
        assertTrue(Hosts.api().spaces("guest@example.com").stream().noneMatch(s -> s.get("id").equals(shared)));
        assertEquals(1, Hosts.api().spaces("host@example.com").size());
    }

    /**
     * Each account starts with one home that holds one room, which the single-home test relies on.
     */
    private static void signedInWithHome(String email) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Lake house", "HOME");
        Hosts.api().addRoom(home, "Bedroom", "BEDROOM");
    }

    /** The owner's invitation, accepted from the mail (the stand-in's accept). */
    private static void inviteAccepted(String owner, String spaceId, String invitee) throws Exception {
        // The owner signs in to send the invitation through the API; the invitee signs in last, so
        // the session ends as the guest.
        String token = Session.signIn(owner, "Secret123");
        Session.call("POST", "v1/invitation", token,
                "{\"inviteeEmail\":\"" + invitee + "\",\"spaceId\":\"" + spaceId + "\",\"language\":\"en\"}");
        Hosts.api().acceptInvitation(invitee, spaceId);
        Session.signIn(invitee, "Secret123");
    }

    /** The gear in the overview's toolbar opens the current home's settings. */
    private static Activity openHomeSettings(Activity overview) {
        // The gear must start SpaceSettingsActivity; the half-second idle lets the screen fill
        // before the caller reads it.
        overview.findViewById(R.id.overview_toolbar_home_setting).performClick();
        Activity settings = AppHost.launch(started());
        assertEquals(SpaceSettingsActivity.class, settings.getClass());
        AppHost.idle(Duration.ofMillis(500));
        return settings;
    }

    /** Scrolls a list to a row, as the user swipes to it, and taps a view in it. */
    private static void clickAt(RecyclerView list, int position, int viewId) {
        // RecyclerView binds only rows near the viewport, and findViewHolderForAdapterPosition
        // gives null for an unbound row, so the list is scrolled first and the idle lets layout
        // bind the row.
        list.scrollToPosition(position);
        AppHost.idle(Duration.ofMillis(300));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /**
     * Scrolls to each index in turn and reads its card title, returning the first exact match;
     * cards without that title view are skipped, and the AssertionError names the missing home.
     */
    private static int positionOfHome(RecyclerView homes, String name) {
        for (int i = 0; i < homes.getAdapter().getItemCount(); i++) {
            homes.scrollToPosition(i);
            AppHost.idle(Duration.ofMillis(200));
            android.widget.TextView title = homes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.homeroom_card_title);
            if (title != null && name.contentEquals(title.getText())) {
                return i;
            }
        }
        throw new AssertionError("no home card " + name);
    }

    private static void confirm() {
        // The last dialog shown is the delete or leave confirmation, and its positive button
        // confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Lets the click's startActivity run, then takes and removes the oldest recorded start,
     * failing the test when there is none.
     */
    private static Intent started() {
        AppHost.idle(Duration.ofMillis(300));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }

    /**
     * First space with exactly this name, or null, so callers can poll for it or check that it is
     * gone.
     */
    private static Map<String, Object> home(String email, String name) {
        return Hosts.api().spaces(email).stream().filter(s -> name.equals(s.get("name"))).findFirst().orElse(null);
    }
}
