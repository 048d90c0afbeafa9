package co.cysavan.awair.feature.device;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import co.cysavan.awair.feature.overview.OverviewSteps;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.Duration;

/** Steps the device-screen job tests share: a home with a named device, and tapping its tile. */
public final class DeviceJobSteps {

    private DeviceJobSteps() {
    }

    /** A home with one room holding the device, set up as the app's own screens would have. */
    public static void homeWithDevice(String token, String email, String type, int id, String name)
            throws Exception {
        String home = call("POST", "v1/users/self/spaces", token,
                "{\"name\":\"Home\",\"kind\":\"HOUSE\"}").get("id").asText();
        String room = call("POST", "v1/users/self/spaces/" + home + "/rooms", token,
                "{\"name\":\"Room\",\"kind\":\"BEDROOM\"}").get("id").asText();
        Hosts.api().giveDevice(email, type, id, room);
        call("PATCH", "v1/users/self/devices/" + type + "/" + id, token, "{\"name\":\"" + name + "\"}");
    }

    /** Taps the overview tile that shows {@code name} and follows to the device screen. */
    public static Activity openTile(Activity overview, String name) {
        AppHost.waitFor(() -> OverviewSteps.tile(overview, name) != null, Duration.ofSeconds(20));
        OverviewSteps.tile(overview, name).performClick();
        return AppHost.follow(overview, Duration.ofSeconds(3));
    }

    /** Taps the tab of the device screen titled {@code title} and lets the page load. */
    public static void tab(Activity deviceMain, String title) {
        View strip = deviceMain.findViewById(co.cysavan.awair.R.id.device_main_sliding_tab_layout);
        View tab = AppHost.viewWithText(strip, title);
        while (!(tab.getParent() instanceof ViewGroup) || ((View) tab.getParent()).getParent() != strip) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    /** The fragment of the device screen's pager of the given type. */
    public static <T extends androidx.fragment.app.Fragment> T page(Activity deviceMain, Class<T> type) {
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) deviceMain).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Publishes a device event on mosquitto, as the device does. */
    public static void publish(String topic, String json) throws Exception {
        org.eclipse.paho.client.mqttv3.MqttClient client = new org.eclipse.paho.client.mqttv3.MqttClient(
                Hosts.MQTT_URL, "devicemain-" + System.nanoTime(), new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
        client.connect();
        client.publish(topic, json.getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, false);
        client.disconnect();
        client.close();
    }

    /** The first view of the type under root (depth first). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under root, in order. */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static JsonNode call(String method, String path, String token, String body)
            throws IOException, InterruptedException {
        return Session.call(method, path, token, body);
    }
}
