package co.cysavan.awair.feature.overview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.Session;


import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/** Steps the overview job tests share: devices with a score, the overview, its tiles and cards. */
public final class OverviewSteps {


    private OverviewSteps() {
    }

    /** Gives the signed-in user a named device in the room with a fresh score, as the device would report it. */
    public static void device(String token, String type, int id, String name, String roomId, int score)
            throws Exception {
        String email = Session.call("GET", "v1/users/self", token, null).get("email").asText();
        Hosts.api().giveDevice(email, type, id, roomId);
        Session.call("PATCH", "v1/users/self/devices/" + type + "/" + id, token, "{\"name\":\"" + name + "\"}");
        // Stamped a minute ahead: the app shows a score only while it is under 40 s old, and a
        // slow run must not turn the tiles to "-".
        Hosts.api().reportScore(type, id, score(score, Instant.now().plusSeconds(60)));
    }

    /** A score event as a device reports it: score, colour, per-sensor index and values. */
    public static Map<String, Object> score(int score, Instant at) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("score", score);
        event.put("color", score >= 80 ? "green" : score >= 60 ? "amber" : "red");
        event.put("timestamp", at.toString());
        event.put("index", Map.of("temp", 0, "humid", 1, "co2", 0, "voc", 1, "dust", 0));
        event.put("sensor", Map.of("temp", 22.5, "humid", 48.0, "co2", 620.0, "voc", 310.0, "dust", 12.0));
        return event;
    }

    /** Starts the app from the launcher and follows it to the overview. */
    public static OverviewActivity open() {
        Activity shown = AppHost.start(AppHost.launcherIntent());
        return (OverviewActivity) shown;
    }

    /** What the system does when the user switches to another app and back: pause, stop, restart, resume. */
    public static void leaveAndComeBack(Activity activity) {
        android.app.Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnRestart(activity);
            instrumentation.callActivityOnStart(activity);
            instrumentation.callActivityOnResume(activity);
        });
    }

    /** The device tile showing {@code name} in the overview list, scrolled into view, or null. */
    public static View tile(Activity overview, String name) {
        return scrollTo(overview.findViewById(R.id.overview_device_recyclerview), name);
    }

    /** The home card (or the all-devices card) showing {@code name} in the homes pager, opened from the title if folded; or null. */
    public static View homeCard(Activity overview, String name) {
        if (!overview.findViewById(R.id.overview_home_list).isShown()) {
            overview.findViewById(R.id.overview_title_dropdown_container).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View card = scrollTo(overview.findViewById(R.id.overview_home_list), name);
        View home = card == null ? null : card.findViewById(R.id.homeroom_homeroom_card_button);
        return home != null || card == null ? home : card.findViewById(R.id.homeroom_title_desc_button);
    }

    /** The score text on a device tile. */
    public static String score(Activity overview, String name) {
        TextView score = tile(overview, name).findViewById(R.id.item_device_score)
                .findViewById(R.id.tv_score);
        return score.getText().toString();
    }

    public static View plug(Activity overview, String name) {
        return tile(overview, name).findViewById(R.id.item_device_glow_on_off_container);
    }

    public static ImageView plugIcon(Activity overview, String name) {
        return tile(overview, name).findViewById(R.id.item_device_glow_on_off);
    }

    /** The device list the app keeps in its preferences (DeviceStore, PREF_DEVICES). */
    public static String storedDevices() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .getString("PREF_DEVICES", "");
    }

    /** Scrolls the list, as a user would, until a row showing {@code text} is on screen; null if none. */
    private static View scrollTo(RecyclerView list, String text) {
        View row = child(list, text);
        for (int i = 0; row == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            row = child(list, text);
        }
        return row;
    }

    private static View child(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppHost.viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Logs in at the stand-in as another person's phone would; returns the access token. */
    public static String login(String email, String password) throws Exception {
        return Session.call("POST", "v1/users/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").get("accessToken").asText();
    }
}
