package co.cysavan.awair.feature.register;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** A user's steps on the sign-up / sign-in screens, for the register job tests. */
public final class RegisterSteps {

    private RegisterSteps() {
    }

    /** Opens the app from the launcher; a user who is not signed in lands on the sign-up screen. */
    public static SignUpActivity openSignUp() {
        Activity shown = AppHost.start(AppHost.launcherIntent());
        assertEquals(SignUpActivity.class, shown.getClass());
        return (SignUpActivity) shown;
    }

    /** Sign up from the launcher: "sign up", e-mail, password, submit. Returns the screen it ends on. */
    public static Activity signUp(String email, String password) {
        return followTo(submitSignUp(email, password), co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity.class);
    }

    /** Log in from the launcher: "log in", e-mail, password, submit; follows the app to {@code next}. */
    public static Activity logIn(String email, String password, Class<? extends Activity> next) {
        return followTo(submitLogIn(email, password), next);
    }

    public static SignUpActivity submitSignUp(String email, String password) {
        SignUpActivity screen = openSignUp();
        tap(screen, R.id.sign_up_sign_up_btn);
        fillAndSubmit(screen, email, password);
        return screen;
    }

    public static SignUpActivity submitLogIn(String email, String password) {
        SignUpActivity screen = openSignUp();
        tap(screen, R.id.sign_up_sign_in_btn);
        fillAndSubmit(screen, email, password);
        return screen;
    }

    public static void fillAndSubmit(SignUpActivity screen, String email, String password) {
        type(screen, R.id.sign_up_email_edit_text, email);
        type(screen, R.id.sign_up_password_edit_text, password);
        tap(screen, R.id.toolbar_menu_btn);
    }

    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
        runDue(() -> false, Duration.ofMillis(100));
    }

    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        runDue(() -> false, Duration.ofMillis(300));
    }

    /**
     * Runs the main looper's due work one task at a time (server answers landing) until
     * {@code done} holds or {@code limit} of real time passes. Used on the sign-up screens: a shown
     * error banner re-places itself on every layout pass, so a full idle of the looper never ends.
     */
    public static boolean runDue(java.util.function.BooleanSupplier done, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            org.robolectric.shadows.ShadowLooper main =
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
            if (!main.isIdle()) {
                main.runOneTask();
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
        return true;
    }

    /** Follows the app until it has started no new screen for a while. */
    public static Activity settle(Activity current) {
        return AppHost.follow(current, Duration.ofSeconds(3));
    }

    /** Follows the app until the given screen shows (or 20 s pass); returns the last screen. */
    public static Activity followTo(Activity current, Class<? extends Activity> target) {
        Activity[] shown = {current};
        AppHost.waitFor(() -> (shown[0] = AppHost.follow(shown[0], Duration.ofMillis(300))).getClass() == target,
                Duration.ofSeconds(20));
        return shown[0];
    }

    /** The text of a view once its container is visible (waits up to 10 s); null if it never shows. */
    public static String shownText(Activity screen, int containerId, int textId) {
        View container = screen.findViewById(containerId);
        boolean shown = runDue(() -> container.getVisibility() == View.VISIBLE
                && ((TextView) screen.findViewById(textId)).getText().length() > 0, Duration.ofSeconds(10));
        return shown ? ((TextView) screen.findViewById(textId)).getText().toString() : null;
    }

    /** The sign-up screen's error banner text, once shown. */
    public static String signUpError(Activity screen) {
        return shownText(screen, R.id.sign_up_error_container, R.id.sign_up_error_description);
    }

    /** Closes the error banner (it re-places itself on every layout pass while shown). */
    public static void closeError(Activity screen) {
        screen.findViewById(R.id.sign_up_error_close_btn).performClick();
    }

    /** The text of the app's latest toast (its own layout, text in tv_toast), waiting up to 10 s. */
    public static String toast() {
        runDue(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null, Duration.ofSeconds(10));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The Back key, pressed twice as the confirm screen asks (one press is only remembered). */
    public static void backTwice(Activity screen) {
        for (int i = 0; i < 2; i++) {
            screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        }
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }

    /** Follows the link of the last confirmation mail, as the user would in the mail app. */
    public static void followConfirmationMail(String email) throws Exception {
        String code = Hosts.api().confirmationCode(email);
        http("GET", "standin/confirm-email?email=" + email + "&code=" + code, null, null);
    }

    /** A plain HTTP call at the API stand-in (what another client of the server would send). */
    public static JsonNode http(String method, String path, String token, String body) throws Exception {
        return Session.call(method, path, token, body);
    }

    /** A confirmed user at the server with a name (signed up and profiled on another phone). */
    public static void namedUser(String email, String password, String first, String last) throws Exception {
        Hosts.api().addUser(email, password);
        String token = http("POST", "v1/users/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").get("accessToken").asText();
        http("PATCH", "v1/users/self", token, "{\"firstName\":\"" + first + "\",\"lastName\":\"" + last + "\"}");
    }
}
