package co.cysavan.awair.feature.device.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

/** Steps the device-settings job tests share: a signed-in owner of one named device. */
final class DeviceSettingJobSteps {

    /** Access token of the account made by {@link #owner}. */
    static String token;
    /** Id of the home and of its room made by {@link #owner}. */
    static String homeId, roomId;

    private DeviceSettingJobSteps() {
    }

    /**
     * A signed-in user whose home "Home" has a room "Bedroom" holding the device, named
     * {@code name}.
     */
    static void owner(String email, String type, int id, String name) throws Exception {
        token = Session.newAccount(email, "pw123456");
        homeId = call("POST", "v1/users/self/spaces", "{\"name\":\"Home\",\"kind\":\"HOUSE\"}").get("id").asText();
        roomId = call("POST", "v1/users/self/spaces/" + homeId + "/rooms",
                "{\"name\":\"Bedroom\",\"kind\":\"BEDROOM\"}").get("id").asText();
        String uuid = Hosts.api().giveDevice(email, type, id, roomId);
        call("PUT", "v1/users/self/devices/" + uuid, "{\"name\":\"" + name + "\"}");
    }

    /** The device reports its air (the app counts a device on line while its last score is under 40 s old). */
    static void reportScore(String type, int id) {
        Hosts.api().reportScore(type, id, Map.of("score", 85, "color", "green",
                "index", Map.of("temp", 0, "humid", 0, "co2", 0, "voc", 0, "pm25", 0),
                "sensor", Map.of("temp", 22.0, "humid", 45.0, "co2", 600.0, "voc", 100.0, "pm25", 5.0)));
    }

    /** From the launcher: the overview tile showing {@code name}, then the gear of the device screen. */
    static Activity openSettingsFromTile(String name) {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        AppHost.waitFor(() -> AppHost.viewWithText(overview.getWindow().getDecorView(), name) != null, Duration.ofSeconds(20));
        View tile = AppHost.viewWithText(overview.getWindow().getDecorView(), name);
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity main = AppHost.follow(overview, Duration.ofSeconds(2));
        main.findViewById(R.id.device_main_setting_button).performClick();
        return AppHost.follow(main, Duration.ofSeconds(2));
    }

    /**
     * From the launcher to the overview, then the settings screen by the intent the device screen's
     * gear builds (DeviceMainActivity.openDeviceSettings).
     */
    static Activity openSettings(DeviceModel type, int id) {
        reportScore(type.getValue(), id);
        return openSettingsAsIs(type, id);
    }

    /** {@link #openSettings} for a device that has reported nothing lately. */
    static Activity openSettingsAsIs(DeviceModel type, int id) {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        Intent intent = new Intent(overview, DeviceSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", id);
        intent.putExtra("KEY_DEVICE_TYPE", type);
        return AppHost.start(intent);
    }

    /** Taps the row of the settings list whose title (or text) is {@code title}; returns the screen it leads to. */
    static Activity tapSetting(Activity settings, String title) {
        View row = row(settings.findViewById(R.id.lv_dv_mqtt), title);
        if (row == null) {
            throw new AssertionError("no row " + title + " in " + texts(settings.findViewById(R.id.lv_dv_mqtt)));
        }
        row.findViewById(R.id.item_device_setting_container).performClick();
        return AppHost.follow(settings, Duration.ofSeconds(2));
    }

    /** The row of a list that shows {@code text}, once the list has laid it out (null if none). */
    static View row(View list, String text) {
        RecyclerView recycler = (RecyclerView) list;
        AppHost.waitFor(() -> rowOf(recycler, text) != null, Duration.ofSeconds(10));
        return rowOf(recycler, text);
    }

    private static View rowOf(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < Math.max(1, count); position++) {
            // scrolled to each item in turn, as a finger would (a horizontal list shows one card at a time)
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHost.viewWithText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Taps what shows {@code text} under {@code root}: the view that listens for taps in the
     * smallest part of the screen holding the text (the row it is on).
     */
    static void tap(View root, String text) {
        View view = AppHost.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        View target = listening(view);
        while (target == null) {
            view = (View) view.getParent();
            target = listening(view);
        }
        target.performClick();
        AppHost.idle(Duration.ofMillis(300));
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the dialog fragment shown under {@code tag}. */
    static View dialog(Activity activity, String tag) {
        AppHost.waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null,
                Duration.ofSeconds(5));
        DialogFragment fragment = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(tag);
        return fragment.getDialog().getWindow().getDecorView();
    }

    /**
     * What the system does when a screen started for a result finishes: hands its result to the
     * screen that started it, and shows that one again.
     */
    static Activity back(Activity finished, Activity caller) {
        AppHost.waitFor(finished::isFinishing, Duration.ofSeconds(5));
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        AppHost.idle(Duration.ofMillis(300));
        return caller;
    }

    /** Waits until the stand-in holds a payload for the command that satisfies {@code check}. */
    static Map<String, Object> command(String type, int id, String commandType,
            java.util.function.Predicate<Map<String, Object>> check) {
        AppHost.waitFor(() -> {
            Map<String, Object> payload = Hosts.api().lastCommand(type, id, commandType);
            return payload != null && check.test(payload);
        }, Duration.ofSeconds(10));
        return Hosts.api().lastCommand(type, id, commandType);
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static JsonNode call(String method, String path, String body) throws IOException, InterruptedException {
        return Session.call(method, path, token, body);
    }
}
