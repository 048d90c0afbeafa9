/*
 * Drives the home-sharing screens end to end under Robolectric: each test signs up a fresh account
 * with one home and one room, walks from the launcher's overview into the home settings and on to
 * the people list, and acts on the dialogs that ShadowDialog reports. Outcomes are checked both on
 * the rendered texts and on the invitations and mails that Hosts.api() records, so a screen that
 * updates without reaching the server still fails. Screen changes go through started(), which pops
 * the started intents in order, so each click that opens a screen must be followed by exactly one
 * started() call before the next such click.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share a home: invite someone by e-mail, see the list, withdraw the invitation. */
@RunWith(RobolectricTestRunner.class)
public class SpaceInvitationJobTest extends JobTest {

    /**
     * Runs once per class before any test, registering the "HOME" type code that signedInWithHome
     * later passes to addHome.
     */
    @BeforeClass
    public static void types() {
        Hosts.api().addSpaceType("HOME", "Home");
    }

    @Before
    @Override
    public void boot() throws Exception {
        // The base boot runs first. Granting fine location on the shadow application makes the
        // app's permission checks report it as already held.
        super.boot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void invitesAFriendThenWithdrawsTheInvitation() throws Exception {
        String home = signedInWithHome("sharer@example.com");
        Activity people = openPeople();
        // The owner's own address is listed before anyone is invited, which matters for the row
        // picked when withdrawing below.
        assertTrue(AppHost.texts(people).contains("sharer@example.com"));

        people.findViewById(R.id.space_invitation_invite_button).performClick();
        // getLatestDialog returns the most recently shown dialog, so it must be read after the
        // click that opens the invite dialog.
        Dialog invite = ShadowDialog.getLatestDialog();
        ((EditText) invite.findViewById(R.id.space_invitation_invite_edittext)).setText("friend@example.com");
        invite.findViewById(R.id.space_invitation_invite_send_btn).performClick();

        // Sending completes asynchronously, so the list's texts are polled for up to 10 seconds.
        // The toast, "Pending" and API checks after it rely on this wait.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(people).contains("friend@example.com"), Duration.ofSeconds(10)));
        assertEquals("Invitation sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(people).contains("Pending"));
        // invitations(home) maps each invited address to a boolean. The new invitation is expected
        // with false while the screen shows it as Pending.
        assertEquals(Map.of("friend@example.com", false), Hosts.api().invitations(home));
        // At least one recorded mail must be addressed to the invitee and carry this home's id.
        assertTrue(Hosts.api().mails().stream().anyMatch(m -> "friend@example.com".equals(m.get("to"))
                && home.equals(m.get("spaceId"))));

        RecyclerView list = people.findViewById(R.id.space_invitation_people_list);
        // getChildAt(0) takes the first laid-out row of the list. The empty map asserted below
        // shows that this row's delete button withdrew the friend's invitation.
        list.getChildAt(0).findViewById(R.id.space_invitation_people_delete).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        withdraw.findViewById(R.id.space_invitation_invite_delete_btn).performClick();

        // Withdrawal is asynchronous too. The empty map afterwards means the invitation is
        // removed, not kept with a changed flag.
        assertTrue(AppHost.waitFor(() -> !AppHost.texts(people).contains("friend@example.com"), Duration.ofSeconds(10)));
        assertEquals(Map.of(), Hosts.api().invitations(home));
    }

    @Test
    public void theOwnersOwnAddressIsNotInvited() throws Exception {
        String home = signedInWithHome("self@example.com");
        Activity people = openPeople();

        people.findViewById(R.id.space_invitation_invite_button).performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        ((EditText) invite.findViewById(R.id.space_invitation_invite_edittext)).setText("self@example.com");
        invite.findViewById(R.id.space_invitation_invite_send_btn).performClick();
        // A one-second idle stands in for a wait condition, because a correctly refused send
        // leaves nothing on screen to poll for.
        AppHost.idle(Duration.ofSeconds(1));

        assertEquals(Map.of(), Hosts.api().invitations(home));
        // Matches on "kind" rather than on the recipient, so an invitation mail for this home to
        // any address fails the test.
        assertTrue(Hosts.api().mails().stream().noneMatch(m -> "invitation".equals(m.get("kind"))
                && home.equals(m.get("spaceId"))));
    }

    /** After a home is saved the overview offers to invite people; "Invite" points at the home's settings. */
    @Test
    public void theInvitationOfferAfterSavingAHomeLeadsToItsSettings() throws Exception {
        signedInWithHome("offer@example.com");
        Activity overview = AppHost.start(AppHost.launcherIntent());
        overview.findViewById(R.id.overview_toolbar_home_setting).performClick();
        // The intent is kept so that receiveResult below can pair the settings result with the
        // request that opened settings.
        Intent edit = started();
        Activity settings = AppHost.launch(edit);
        settings.findViewById(R.id.toolbar_save_button).performClick();
        // Saving finishes the settings screen asynchronously, so isFinishing is polled.
        assertTrue(AppHost.waitFor(settings::isFinishing, Duration.ofSeconds(10)));
        // Robolectric does not pass a finished activity's result back to its caller by itself.
        // receiveResult feeds the settings result code and data to the overview as the answer to
        // the edit request.
        shadowOf(overview).receiveResult(edit, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        // The overview reacts to that result by starting the invitation offer, which is the next
        // captured intent.
        Intent offer = started();
        assertEquals(InvitationPopupActivity.class.getName(), offer.getComponent().getClassName());
        Activity popup = AppHost.launch(offer);
        popup.findViewById(R.id.invitation_popup_invite_button).performClick();
        // Unlike saving, the popup's invite button finishes the popup synchronously.
        assertTrue(popup.isFinishing());
        shadowOf(overview).receiveResult(offer, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        AppHost.idle(Duration.ofSeconds(1));

        // "Invite" leads to a tooltip on the overview and a visible settings button, and does not
        // itself open another screen.
        assertEquals(View.VISIBLE, overview.findViewById(R.id.overview_invitation_popup_tooltip).getVisibility());
        assertEquals(View.VISIBLE, overview.findViewById(R.id.overview_toolbar_home_setting).getVisibility());
    }

    /**
     * Creates the account and session, then adds one home with one "Bedroom" room. The returned
     * home id is what the tests use to query invitations and mails.
     */
    private static String signedInWithHome(String email) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Lake house", "HOME");
        Hosts.api().addRoom(home, "Bedroom", "BEDROOM");
        return home;
    }

    /** Overview gear -> home settings -> people row. */
    private static Activity openPeople() {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        assertEquals(OverviewActivity.class, overview.getClass());
        overview.findViewById(R.id.overview_toolbar_home_setting).performClick();
        Activity settings = AppHost.launch(started());
        assertEquals(SpaceSettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.space_invitation_btn).performClick();
        Activity people = AppHost.launch(started());
        assertEquals(SpaceInvitationActivity.class, people.getClass());
        // A half-second idle lets the people list load before callers read its texts.
        AppHost.idle(Duration.ofMillis(500));
        return people;
    }

    private static Intent started() {
        // The 300 ms idle lets the click's posted work call startActivity before the queue is
        // read. The assertion gives a readable message when no screen was opened.
        AppHost.idle(Duration.ofMillis(300));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }
}
