/*
 * Each test signs in through Session, opens the account screen from the overview's toolbar button,
 * then drives a dialog or a child screen. It checks both the user record held by Hosts.api() and
 * the text the account screen shows. Child screens are started for a result, so a test takes the
 * recorded intent and launches it itself. After that screen finishes, the test hands its result
 * code and intent back with receiveResult so the account screen can redraw. named seeds a full
 * profile with a PATCH before the app signs in. openAccount asserts that the launcher lands on the
 * overview and that the button starts AccountSettingActivity.
 */
package co.cysavan.awair.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.FirebaseHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account details, push notifications on/off, log out, legal/help/feedback links. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTest {

    @Test
    public void editsNameFromTheAccountScreen() throws Exception {
        Session.newAccount("name@example.com", "Secret123");
        // The account screen is opened only after the account exists, so it loads this user.
        Activity account = openAccount();

        // Tapping the row shows a dialog fragment; the idle lets its transaction commit before the
        // lookup by the "nameDialog" tag.
        account.findViewById(R.id.account_setting_name_container).performClick();
        AppHost.idle(Duration.ofMillis(500));
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) account).getSupportFragmentManager()
                .findFragmentByTag("nameDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_user_name_dialog_first)).setText("Mia");
        ((EditText) dialog.getView().findViewById(R.id.et_user_name_dialog_last)).setText("Park");
        // Idles so the typed text is settled before save reads the fields.
        AppHost.idle(Duration.ofMillis(300));
        dialog.getView().findViewById(R.id.tv_user_name_dialog_save).performClick();

        // The save reaches the server asynchronously, so the test polls the stored first name for
        // up to ten seconds before it checks the last name.
        assertTrue(AppHost.waitFor(() -> "Mia".equals(Hosts.api().user("name@example.com").get("firstName")),
                Duration.ofSeconds(10)));
        assertEquals("Park", Hosts.api().user("name@example.com").get("lastName"));
        // The screen shows the first and last names joined by a space.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(account).contains("Mia Park"), Duration.ofSeconds(10)));
    }

    @Test
    public void savesGenderAndShowsIt() throws Exception {
        // named seeds the gender as male, so picking female below is a visible change.
        named("gender@example.com");
        Activity account = openAccount();

        account.findViewById(R.id.account_setting_gender_container).performClick();
        // The gender screen is only recorded as started, not run, so the test takes its intent and
        // launches it itself.
        Intent started = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity gender = AppHost.launch(started);
        gender.findViewById(R.id.ll_gender_fragment_female).performClick();
        AppHost.idle(Duration.ofMillis(300));
        gender.findViewById(R.id.toolbar_save_button).performClick();

        assertTrue(AppHost.waitFor(gender::isFinishing, Duration.ofSeconds(10)));
        assertEquals("female", Hosts.api().user("gender@example.com").get("gender"));
        // the change sends the gender alone: the name and birth date stay at the server
        assertEquals("Ana", Hosts.api().user("gender@example.com").get("firstName"));
        assertEquals(1985, Hosts.api().user("gender@example.com").get("dobYear"));
        assertEquals(7, Hosts.api().user("gender@example.com").get("dobMonth"));
        // Handing the result back lets the account screen redraw with the new gender label.
        shadowOf(account).receiveResult(started, shadowOf(gender).getResultCode(), shadowOf(gender).getResultIntent());
        assertTrue(AppHost.texts(account).contains(account.getString(R.string.female)));
    }

    @Test
    public void clearRemovesTheBirthYearAndTheGender() throws Exception {
        named("clear@example.com");
        Activity account = openAccount();
        // The seeded birth year must show first, so its absence at the end proves the clear.
        assertTrue(AppHost.texts(account).contains("1985"));

        account.findViewById(R.id.account_setting_birthday_container).performClick();
        Intent started = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity birthday = AppHost.launch(started);
        // Clear finishes the birthday screen without a save tap; the test waits for that finish.
        birthday.findViewById(R.id.tv_birthday_clear).performClick();
        assertTrue(AppHost.waitFor(birthday::isFinishing, Duration.ofSeconds(10)));
        shadowOf(account).receiveResult(started, shadowOf(birthday).getResultCode(), shadowOf(birthday).getResultIntent());

        account.findViewById(R.id.account_setting_gender_container).performClick();
        // started is reused for the gender screen's intent, because receiveResult must get the
        // intent of the screen being answered.
        started = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity gender = AppHost.launch(started);
        gender.findViewById(R.id.tv_gender_clear).performClick();
        assertTrue(AppHost.waitFor(gender::isFinishing, Duration.ofSeconds(10)));
        shadowOf(account).receiveResult(started, shadowOf(gender).getResultCode(), shadowOf(gender).getResultIntent());

        // On the server, both cleared fields read as null while the seeded first name stays.
        Map<String, Object> user = Hosts.api().user("clear@example.com");
        assertEquals(null, user.get("dobYear"));
        assertEquals(null, user.get("gender"));
        assertEquals("Ana", user.get("firstName"));
        assertFalse(AppHost.texts(account).contains("1985"));
        // The seeded male label must no longer be shown.
        assertFalse(AppHost.texts(account).contains(account.getString(R.string.male)));
    }

    @Test
    public void turnsPushNotificationsOffAtTheServer() throws Exception {
        Session.newAccount("push@example.com", "Secret123");
        // The token is issued before the overview opens, since the overview registers it.
        FirebaseHost.issueToken("fcm-push-49");
        Activity account = openAccount();

        // The dialog tag here has a space in it, unlike the name dialog's tag.
        account.findViewById(R.id.account_setting_notification_container).performClick();
        AppHost.idle(Duration.ofMillis(500));
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) account).getSupportFragmentManager()
                .findFragmentByTag("notification dialog");
        RecyclerView options = dialog.getView().findViewById(R.id.rv_awair_dialog);
        // The second option row is tapped; the test then expects the token stored as disabled and
        // the screen to show the off label.
        options.getChildAt(1).findViewById(R.id.item_setting_dialog_container).performClick();

        // The overview registered the token, enabled; the choice posts it again, disabled.
        assertTrue(AppHost.waitFor(() -> Boolean.FALSE.equals(((Map<?, ?>) Hosts.api()
                .mobileTokens("push@example.com").getOrDefault("fcm-push-49", Map.of())).get("enabled")),
                Duration.ofSeconds(10)));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(account).contains(account.getString(R.string.common_off)),
                Duration.ofSeconds(5)));
    }

    @Test
    public void logOutForgetsTheUserAndReturnsToTheSplash() throws Exception {
        Session.newAccount("out@example.com", "Secret123");
        Activity overview = AppHost.start(AppHost.launcherIntent());
        android.widget.ImageView button = overview.findViewById(R.id.overview_toolbar_account);
        // The button must be drawn on screen: shown, with a nonzero width and an icon.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getDrawable() != null);
        // The "Account" label is looked up under the button's parent, not inside the button
        // itself.
        assertNotNull(AppHost.viewWithText((View) button.getParent(), "Account"));
        button.performClick();
        Intent started = shadowOf(overview).getNextStartedActivityForResult().intent;
        Activity account = AppHost.launch(started);

        account.findViewById(R.id.account_setting_logout_container).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Logging out only happens after the confirm dialog's positive button is pressed.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(account::isFinishing, Duration.ofSeconds(10)));
        // The account screen finishes with result code 1000, which the overview then receives.
        assertEquals(1000, shadowOf(account).getResultCode());
        // Logging out empties the stored access token in the app's config preferences.
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREF_AWAIR_CONFIG", android.content.Context.MODE_PRIVATE)
                .getString("PREF_ACCESS_TOKEN", ""));
        // A null data intent is passed, matching a finish that carries only the code.
        shadowOf(overview).receiveResult(started, 1000, null);
        // The overview reacts by starting the sign-up screen.
        Activity shown = AppHost.follow(overview, Duration.ofSeconds(3));
        assertEquals(co.cysavan.awair.feature.register.SignUpActivity.class, shown.getClass());
    }

    @Test
    public void linkRowsOpenTheirPagesAndFeedbackMailsTheAccount() throws Exception {
        Session.newAccount("links@example.com", "Secret123");
        Activity account = openAccount();

        account.findViewById(R.id.account_setting_privacy_policy_container).performClick();
        Intent privacy = shadowOf(account).getNextStartedActivity();
        account.findViewById(R.id.account_setting_submit_feedback_container).performClick();
        // Each tap records one started activity, and they are taken in tap order.
        Intent feedback = shadowOf(account).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(co.cysavan.awair.util.HelpLinks.PRIVACY.getUrl(), privacy.getDataString());
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The data URI's scheme-specific part must contain the signed-in account's email.
        assertTrue(feedback.getData().getSchemeSpecificPart().contains("links@example.com"));
    }

    /** An account signed in on the phone whose name, birth year and month and gender are set. */
    private static void named(String email) throws Exception {
        // The account is created through Session, which returns the token the PATCH uses.
        String token = Session.newAccount(email, "Secret123");
        // Seeds the first and last names, a 1985 birth year, month 7 and male as the gender.
        Session.call("PATCH", "v1/users/self", token,
                "{\"firstName\":\"Ana\",\"lastName\":\"Lee\",\"dobYear\":1985,\"dobMonth\":7,\"gender\":\"male\"}");
        // Signs in again after the PATCH.
        Session.signIn(email, "Secret123");
    }

    private static Activity openAccount() {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        assertEquals(OverviewActivity.class, overview.getClass());
        overview.findViewById(R.id.overview_toolbar_account).performClick();
        // The started activity is read from the application shadow and launched by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.launch(next);
    }
}
