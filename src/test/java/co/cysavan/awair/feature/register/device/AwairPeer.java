package co.cysavan.awair.feature.register.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for a monitor in setup mode (the device is not rebuilt): it advertises under its
 * Bluetooth name, accepts the app's GATT connection, collects the JSON commands the app writes in
 * 20-byte chunks and answers each with the JSON the device sends, as 20-byte notifications of the
 * same characteristic delivered to the app's BluetoothGattCallback.
 */
final class AwairPeer {

    static final UUID SERVICE = UUID.fromString("0000ab00-0000-1000-8000-00805f9b34fb");
    static final UUID CHARACTERISTIC = UUID.fromString("0000ab01-0000-1000-8000-00805f9b34fb");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final BluetoothDevice device;
    /** Every command the app wrote, in order. */
    final List<JSONObject> commands = new ArrayList<>();
    /** Replies by command ("cmd"); each string is one whole reply. */
    final Map<String, List<String>> replies = new HashMap<>();
    String announce;
    /** True once the device has announced itself (the app turned notifications on). */
    volatile boolean announced;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
            BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE);
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final StringBuilder incoming = new StringBuilder();

    /** A device of a model that registers through the app: type, id and secure code as sold. */
    AwairPeer(String name, String address, String type, int id, String secureCode) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        announce = "{\"connected\":\"success\",\"device_type\":\"" + type + "\"}";
        answer("set_country", "{\"success\":true,\"reboot\":false}");
        answer("get_fw_version", "{\"success\":true,\"fw_version\":\"1.4.0\"}");
        answer("wifi_setup", "[{\"SSID\":\"Home-" + id + "\",\"RSSI\":-48,\"security\":\"WPA2 PSK\",\"chan\":6},"
                + "{\"SSID\":\"Home-" + id + "\",\"RSSI\":-70,\"security\":\"WPA2 PSK\",\"chan\":11},"
                + "{\"SSID\":\"Cafe\",\"RSSI\":-80,\"security\":\"None\",\"chan\":1}]");
        answer("wifi_config", "{\"end\":false,\"success\":false,\"state\":\"connecting\"}",
                "{\"end\":true,\"success\":true,\"state\":\"connected\",\"device_id\":" + id + "}");
        answer("tcp_connection_test", "{\"success\":true,\"mqtts\":1,\"https-ota\":1,\"https-time\":1}");
        answer("device_register_for_omni", "{\"success\":true,\"device_id\":" + id + ",\"device_type\":\"" + type
                + "\",\"sccd\":\"" + secureCode + "\"}");
        answer("set_mqtt_token", "{\"success\":true,\"mqtt-connected\":true}");
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Sets what the device answers to a command. */
    AwairPeer answer(String cmd, String... replyList) {
        replies.put(cmd, Arrays.asList(replyList));
        return this;
    }

    /** What a scan sees while the device advertises. */
    ScanResult advertisement() {
        return new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos());
    }

    /** The last command of this name the app wrote, or null. */
    JSONObject last(String cmd) {
        for (int i = commands.size() - 1; i >= 0; i--) {
            if (cmd.equals(commands.get(i).optString("cmd"))) {
                return commands.get(i);
            }
        }
        return null;
    }

    List<String> commandNames() {
        List<String> names = new ArrayList<>();
        for (JSONObject command : commands) {
            names.add(command.optString("cmd"));
        }
        return names;
    }

    /** The device drops the link (switched off, out of range). */
    void dropLink() {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.notifyDisconnection(device.getAddress());
    }

    /** Sends one reply, in notifications of at most 20 bytes. */
    void send(String reply) {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        for (int from = 0; from < bytes.length; from += 20) {
            characteristic.setValue(Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + 20)));
            app.onCharacteristicChanged(gatt, characteristic);
        }
    }

    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        shadow.setGattCallback(new Link());
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /** The app's callback, seen from the device's side of the link. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
            // Notifications are on: the device announces itself.
            main.post(() -> {
                send(announce);
                announced = true;
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            incoming.append(new String(c.getValue(), StandardCharsets.UTF_8));
            app.onCharacteristicWrite(g, c, status);
            JSONObject command;
            try {
                command = new JSONObject(incoming.toString());
            } catch (JSONException notYetWhole) {
                return;
            }
            incoming.setLength(0);
            commands.add(command);
            List<String> answers = replies.get(command.optString("cmd"));
            if (answers != null) {
                for (String reply : answers) {
                    main.post(() -> send(reply));
                }
            }
        }
    }
}
