/*
 * Drives the e-mail sign-up flow from the start screen through confirmation under Robolectric,
 * using the fake API and mail store from Hosts.api(). Tests sign up through RegisterSteps, act on
 * the confirm screen, and check navigation, mails sent, and the login data kept in preferences.
 * One test also proves that after the first login the app listens to its user's devices over MQTT:
 * scoreHeard publishes as a device would and watches the app's event bus for the result.
 */
package co.cysavan.awair.feature.register;

import static co.cysavan.awair.feature.register.RegisterSteps.followConfirmationMail;
import static co.cysavan.awair.feature.register.RegisterSteps.followTo;
import static co.cysavan.awair.feature.register.RegisterSteps.prefs;
import static co.cysavan.awair.feature.register.RegisterSteps.shownText;
import static co.cysavan.awair.feature.register.RegisterSteps.signUp;
import static co.cysavan.awair.feature.register.RegisterSteps.signUpError;
import static co.cysavan.awair.feature.register.RegisterSteps.string;
import static co.cysavan.awair.feature.register.RegisterSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.mqtt.MqttMessage;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up with e-mail; confirm the e-mail and finish the first login. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest extends JobTest {

    @Test
    public void signUpWithEmailOpensTheConfirmScreen() {
        // The address is typed with a capital letter, while the checks below use lower case, so
        // the app and server must store and show it lowercased.
        Activity shown = signUp("Signup-1@example.com", "secret12");

        assertEquals(ConfirmEmailActivity.class, shown.getClass());
        // The confirm screen shows the sent-mail text directly followed by the lowercased address.
        assertTrue(AppHost.texts(shown).contains(string(R.string.email_just_send) + "signup-1@example.com"));
        assertFalse(Hosts.api().isConfirmed("signup-1@example.com"));
        assertEquals(List.of("confirmation"), mailKinds("signup-1@example.com"));
    }

    @Test
    public void confirmingAndContinuingLogsInSubscribesAndOpensTheProfile() throws Exception {
        String email = "signup-2@example.com";
        Activity confirm = signUp(email, "secret12");
        tap(confirm, R.id.confirm_email_resend_email);
        assertEquals(string(R.string.resend_confirmation_completed), RegisterSteps.toast());
        followConfirmationMail(email);
        // The device is given to the user before continuing, so the login that follows has device
        // 1001 to subscribe to.
        Hosts.api().giveDevice(email, "awair-omni", 1001, null);

        tap(confirm, R.id.confirm_email_button_container);
        Activity shown = followTo(confirm, ProfileActivity.class);

        assertEquals(ProfileActivity.class, shown.getClass());
        assertEquals(List.of("confirmation", "confirmation"), mailKinds(email));
        assertFalse(prefs().getString("PREF_ACCESS_TOKEN", "").isEmpty());
        assertEquals(Hosts.api().userId(email), Hosts.api().userIdForMqttToken(prefs().getString("PREF_MQTT_TOKEN", "")));
        assertTrue(prefs().getString("PREF_USER", "").contains(email));
        // Passes only if the app, after logging in, is subscribed to this device's score topic.
        assertTrue("the app hears device 1001 over MQTT", scoreHeard("awair-omni", 1001));
    }

    @Test
    public void continuingBeforeConfirmingWarnsToConfirm() {
        Activity confirm = signUp("signup-3@example.com", "secret12");

        tap(confirm, R.id.confirm_email_button_container);

        // Continuing while unconfirmed keeps the confirm screen and shows the warning inside it.
        assertEquals(string(R.string.email_warning_confirm),
                shownText(confirm, R.id.confirm_email_warning_container, R.id.confirm_email_warning_text));
        assertEquals("", prefs().getString("PREF_USER", ""));
    }

    @Test
    public void signingUpWithATakenEmailHintsOrReconfirms() {
        Hosts.api().addUser("signup-4@example.com", "secret12");
        // A taken address gets the already-exist error, whatever password is tried.
        Activity existing = RegisterSteps.submitSignUp("signup-4@example.com", "other123");
        assertEquals(string(R.string.already_exist), signUpError(existing));
        RegisterSteps.closeError(existing);

        Activity first = signUp("signup-5@example.com", "secret12");
        // The first confirm screen is finished, so the second signUp starts from a fresh screen.
        first.finish();
        // Signing up again with an unconfirmed address leads back to the confirm screen instead of
        // an error.
        Activity again = signUp("signup-5@example.com", "secret12");
        assertEquals(ConfirmEmailActivity.class, again.getClass());
    }

    @Test
    public void backOnTheConfirmScreenReturnsToTheStart() {
        Activity confirm = signUp("signup-6@example.com", "secret12");

        RegisterSteps.backTwice(confirm);
        Activity shown = followTo(confirm, SignUpActivity.class);

        assertEquals(SignUpActivity.class, shown.getClass());
        // Back leaves the confirm screen finishing, not merely hidden under the start screen.
        assertTrue(confirm.isFinishing());
    }

    private static List<String> mailKinds(String email) {
        return Hosts.api().mails().stream().filter(m -> email.equals(m.get("to")))
                .map(m -> (String) m.get("kind")).collect(Collectors.toList());
    }

    /** Publishes a score as the device would and waits for the app to post it on its bus. */
    private static boolean scoreHeard(String type, int id) throws Exception {
        // The listener is registered before publishing, so a message the app posts right away is
        // not missed.
        ScoreListener listener = new ScoreListener();
        co.cysavan.awair.bus.BusProvider.getBus().register(listener);
        // The nanoTime suffix gives each call its own client id on the broker.
        MqttClient device = new MqttClient(Hosts.MQTT_URL, "signin-" + System.nanoTime(), new MemoryPersistence());
        try {
            device.connect();
            // Published at QoS 0 and not retained, so it reaches the app only if the app is
            // already subscribed when it is sent.
            device.publish("device/" + type + "/" + id + "/event/score", "{\"score\":77}".getBytes(), 0, false);
            // Waits up to 10 seconds for any bus message carrying this device id; other devices'
            // messages are ignored.
            return AppHost.waitFor(() -> listener.heard.stream().anyMatch(m -> m.getDeviceId() == id), Duration.ofSeconds(10));
        } finally {
            device.disconnect();
            device.close();
            // Unregistering here keeps this listener from staying on the shared bus after the
            // check.
            co.cysavan.awair.bus.BusProvider.getBus().unregister(listener);
        }
    }

    public static class ScoreListener {
        /**
         * Written by the bus callback and streamed by the waitFor condition; the copy-on-write
         * list lets the stream run while adds happen without a ConcurrentModificationException.
         */
        final List<MqttMessage> heard = new CopyOnWriteArrayList<>();

        @Subscribe(tags = {@Tag("mqtt_subscribe_score")}, thread = EventThread.MAIN_THREAD)
        public void onScore(MqttMessage message) {
            heard.add(message);
        }
    }
}
