/*
 * Drives the e-mail sign-in and password-reset screens end to end under Robolectric, against the
 * fake API and mail store reached through Hosts.api(). Each test seeds server state, taps and
 * types through RegisterSteps helpers, and follows whichever screen the app opens next with
 * followTo. It then checks both the UI and what the app wrote to its preferences: the user JSON,
 * the access token, and an MQTT token the server must map back to the same user id. Each test uses
 * its own address, and mailKinds filters the shared mail list by that exact address.
 */
package co.cysavan.awair.feature.register;

import static co.cysavan.awair.feature.register.RegisterSteps.fillAndSubmit;
import static co.cysavan.awair.feature.register.RegisterSteps.followConfirmationMail;
import static co.cysavan.awair.feature.register.RegisterSteps.followTo;
import static co.cysavan.awair.feature.register.RegisterSteps.logIn;
import static co.cysavan.awair.feature.register.RegisterSteps.namedUser;
import static co.cysavan.awair.feature.register.RegisterSteps.openSignUp;
import static co.cysavan.awair.feature.register.RegisterSteps.prefs;
import static co.cysavan.awair.feature.register.RegisterSteps.signUp;
import static co.cysavan.awair.feature.register.RegisterSteps.signUpError;
import static co.cysavan.awair.feature.register.RegisterSteps.string;
import static co.cysavan.awair.feature.register.RegisterSteps.tap;
import static co.cysavan.awair.feature.register.RegisterSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with e-mail; reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends JobTest {

    @Test
    public void signedUpAndLoggedInThroughTheAppTheLauncherShowsTheHome() throws Exception {
        String email = "signin-1@example.com";
        // signUp returns the confirm screen, and the account stays unconfirmed until
        // followConfirmationMail below.
        Activity confirm = signUp(email, "secret12");
        followConfirmationMail(email);
        // Going back twice from the confirm screen is what reaches the start screen that followTo
        // picks up next.
        RegisterSteps.backTwice(confirm);
        SignUpActivity start = (SignUpActivity) followTo(confirm, SignUpActivity.class);
        // The start screen opens in sign-up mode, so it has to be switched to sign-in mode before
        // the form is filled.
        tap(start, R.id.sign_up_sign_in_btn);
        fillAndSubmit(start, email, "secret12");
        // A confirmed user who has no name yet is sent to the profile, not to the overview.
        Activity profile = followTo(start, ProfileActivity.class);
        assertEquals(ProfileActivity.class, profile.getClass());
        Activity overview = completeProfile(profile, "Mia", "Park");
        assertEquals(OverviewActivity.class, overview.getClass());
        String home = Hosts.api().addHome(email, "Maple House", "HOUSE");
        Hosts.api().addRoom(home, "Study", "STUDY");
        // Finishing the overview makes the launcher start build a fresh screen from the stored
        // login alone.
        overview.finish();

        Activity shown = AppHost.start(AppHost.launcherIntent());

        assertEquals(OverviewActivity.class, shown.getClass());
        // The home name appears only once loading completes, hence the 15-second wait rather than
        // a direct check.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(shown).contains("Maple House"), Duration.ofSeconds(15)));
        assertEquals("Mia", Hosts.api().user(email).get("firstName"));
        assertTrue(prefs().getString("PREF_USER", "").contains(email));
        // The stored MQTT token must resolve on the server to this user's id, not merely be
        // present.
        assertEquals(Hosts.api().userId(email), Hosts.api().userIdForMqttToken(prefs().getString("PREF_MQTT_TOKEN", "")));
    }

    @Test
    public void aUserWithANameLogsInStraightToTheOverview() throws Exception {
        namedUser("signin-2@example.com", "secret12", "Leo", "Kim");

        // The account was created in lower case, so this mixed-case login only passes if the
        // address is matched without regard to case.
        Activity shown = logIn("SignIn-2@example.com", "secret12", OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        // The quotes make this match a JSON string value, not a substring of some other field.
        assertTrue(prefs().getString("PREF_USER", "").contains("\"Leo\""));
        assertFalse(prefs().getString("PREF_ACCESS_TOKEN", "").isEmpty());
    }

    @Test
    public void aWrongPasswordOrAnUnconfirmedEmailIsTold() {
        Hosts.api().addUser("signin-3@example.com", "secret12");
        // On failure the app stays on the start screen and shows its error there.
        Activity wrong = RegisterSteps.submitLogIn("signin-3@example.com", "wrong123");
        assertEquals(string(R.string.check_pw), signUpError(wrong));
        RegisterSteps.closeError(wrong);

        // Finishing the confirm screen leaves an unconfirmed account, and logIn then starts from a
        // fresh screen.
        signUp("signin-4@example.com", "secret12").finish();
        Activity unconfirmed = logIn("signin-4@example.com", "secret12", ConfirmEmailActivity.class);
        assertEquals(ConfirmEmailActivity.class, unconfirmed.getClass());
        // The empty default also matches a missing key, so this only proves no user JSON was
        // stored.
        assertEquals("", prefs().getString("PREF_USER", ""));
    }

    @Test
    public void forgottenPasswordMailsAResetAndTheNewPasswordLogsIn() throws Exception {
        String email = "signin-5@example.com";
        namedUser(email, "secret12", "Ada", "Moss");
        SignUpActivity start = openSignUp();
        tap(start, R.id.sign_up_sign_in_btn);
        type(start, R.id.sign_up_email_edit_text, email);
        // In sign-in mode, tapping the information text switches the form to reset mode, which
        // relabels the toolbar button as submit.
        tap(start, R.id.sign_up_information_text);
        assertEquals(string(R.string.submit), ((TextView) start.findViewById(R.id.toolbar_menu_btn)).getText().toString());

        tap(start, R.id.toolbar_menu_btn);
        Activity check = followTo(start, ConfirmEmailActivity.class);

        assertTrue(AppHost.texts(check).contains(string(R.string.email_check_ur_email)));
        // Exactly one mail, of kind reset-password, must have gone to this address.
        assertEquals(List.of("reset-password"), mailKinds(email));
        String code = Hosts.api().resetCode(email);
        assertNotNull(code);
        // the mailed page sets the new password with the code
        RegisterSteps.http("POST", "v1/users/" + Hosts.api().userId(email) + "/reset-password", null,
                "{\"code\":\"" + code + "\",\"newPassword\":\"fresh123\"}");
        // After the reset, the confirm screen's button leads back to the start screen, where the
        // new password is tried.
        tap(check, R.id.confirm_email_button_container);
        SignUpActivity again = (SignUpActivity) followTo(check, SignUpActivity.class);
        tap(again, R.id.sign_up_sign_in_btn);
        fillAndSubmit(again, email, "fresh123");
        assertEquals(OverviewActivity.class, followTo(again, OverviewActivity.class).getClass());
    }

    @Test
    public void resetForAnUnknownEmailIsRefusedAndResendMailsAgain() {
        SignUpActivity start = openSignUp();
        tap(start, R.id.sign_up_sign_in_btn);
        type(start, R.id.sign_up_email_edit_text, "nobody@example.com");
        tap(start, R.id.sign_up_information_text);
        tap(start, R.id.toolbar_menu_btn);
        // An unknown address gets an error on the same screen and opens nothing.
        assertEquals(string(R.string.no_such_email_exists), signUpError(start));
        RegisterSteps.closeError(start);

        Hosts.api().addUser("signin-6@example.com", "secret12");
        // The same screen is reused after closing the error; it stays in reset mode, so only the
        // address is retyped.
        type(start, R.id.sign_up_email_edit_text, "signin-6@example.com");
        tap(start, R.id.toolbar_menu_btn);
        Activity check = followTo(start, ConfirmEmailActivity.class);
        tap(check, R.id.confirm_email_resend_email);
        // The expected toast is the resource text formatted with the address.
        assertEquals(String.format(string(R.string.reset_password_completed), "signin-6@example.com"),
                RegisterSteps.toast());
        // One mail comes from the submit and one from the resend, in that order.
        assertEquals(List.of("reset-password", "reset-password"), mailKinds("signin-6@example.com"));
    }

    /** Name, then birth year (as shown), then gender (as chosen): the three profile steps. */
    static Activity completeProfile(Activity profile, String first, String last) {
        type(profile, R.id.et_profile_first_name, first);
        type(profile, R.id.et_profile_last_name, last);
        tap(profile, R.id.tv_profile_top);
        tap(profile, R.id.tv_profile_top);
        tap(profile, R.id.tv_profile_top);
        return followTo(profile, OverviewActivity.class);
    }

    /**
     * Uses exact, case-sensitive matching and keeps the mail order; it yields an empty list when
     * nothing matches. Calling email.equals means a mail without a "to" entry is simply skipped.
     */
    private static List<String> mailKinds(String email) {
        return Hosts.api().mails().stream().filter(m -> email.equals(m.get("to")))
                .map(m -> (String) m.get("kind")).collect(Collectors.toList());
    }
}
