package co.cysavan.awair.feature.device.setting;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.host.AppHost;


import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Steps the device-settings tests share: the way to a device's settings (its owner made by {@link DeviceSettingJobSteps#owner}). */
final class GearSteps {

    private GearSteps() {
    }

    /** From the launcher to the overview, once it shows the device {@code name}. */
    static Activity overview(String name) {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        AppHost.waitFor(() -> tile(overview, name) != null, Duration.ofSeconds(40));
        return overview;
    }

    /** From the launcher to the overview, once it has loaded the user's devices (it keeps them in PREF_DEVICES). */
    static Activity overviewLoaded(String name) {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        AppHost.waitFor(() -> prefs().getString("PREF_DEVICES", "").contains(name), Duration.ofSeconds(40));
        return overview;
    }

    /** From the launcher: the overview tile showing {@code name}, then the gear of the device screen. */
    static Activity openSettingsFromLauncher(String name) {
        Activity overview = overview(name);
        tile(overview, name).performClick();
        Activity main = AppHost.follow(overview, Duration.ofSeconds(2));
        main.findViewById(R.id.device_main_setting_button).performClick();
        return AppHost.follow(main, Duration.ofSeconds(2));
    }

    /** The settings screen started as the device screen's gear starts it. */
    static Activity openSettings(DeviceModel type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", id);
        intent.putExtra("KEY_DEVICE_TYPE", type);
        return AppHost.start(intent);
    }

    /**
     * The device reports its score over MQTT now, as an online device does; returns once the app
     * has stored it (a score younger than 40 s means online).
     */
    static void liveScore(String type, int id) throws Exception {
        String timestamp = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
        String sensors = "{\"temp\":0,\"humid\":0,\"co2\":0,\"voc\":0,\"dust\":0}";
        String score = "{\"score\":90,\"color\":\"green\",\"timestamp\":\"" + timestamp + "\",\"index\":"
                + sensors + ",\"sensor\":" + sensors + "}";
        DeviceJobSteps.publish("device/" + type + "/" + id + "/event/" + ("awair".equals(type) ? "score/format/json" : "score"), score);
        AppHost.waitFor(() -> prefs().getString("PREF_DEVICE_" + type + "_" + id, "").contains(timestamp),
                Duration.ofSeconds(20));
    }

    /** Taps the row of the settings list whose title or value shows {@code text}. */
    static void tapRow(Activity settings, String text) {
        row(settings, R.id.lv_dv_mqtt, text).findViewById(R.id.item_device_setting_container).performClick();
        AppHost.idle(Duration.ofMillis(300));
    }

    /** Picks {@code choice} in the open setting list dialog. */
    static void choose(Activity settings, String choice) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentByTag("setting dialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_awair_dialog);
        AppHost.waitFor(() -> rowOf(list, choice) != null, Duration.ofSeconds(5));
        rowOf(list, choice).findViewById(R.id.item_setting_dialog_container).performClick();
        AppHost.idle(Duration.ofMillis(300));
    }

    /** Closes the open setting list dialog with its close button. */
    static void closeDialog(Activity settings) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentByTag("setting dialog");
        dialog.getDialog().findViewById(R.id.tv_awair_dialog_cancel).performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    /** The settings row that shows {@code title}, as (title, value) texts. */
    static String valueOf(Activity settings, String title) {
        View row = row(settings, R.id.lv_dv_mqtt, title);
        return ((TextView) row.findViewById(R.id.device_setting_description)).getText().toString();
    }

    /** The next activity the app asked to start, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The app's preferences. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }

    private static View tile(Activity overview, String name) {
        return rowOf(overview.findViewById(R.id.overview_device_recyclerview), name);
    }

    /** The row of a list that shows {@code text}, once the list has it. */
    static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        AppHost.waitFor(() -> rowOf(list, text) != null, Duration.ofSeconds(10));
        return rowOf(list, text);
    }

    private static View rowOf(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
