package co.cysavan.awair.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound service that holds the GATT connection to the device being set up. Commands are JSON
 * objects written to the device's characteristic in chunks of CHUNK_SIZE bytes; replies arrive as
 * notifications that LeGattCallback collects in buffer and broadcasts once complete.
 */
public class BluetoothLeService extends Service {

    static final String TAG = "BluetoothLeService";

    /**
     * Payload bytes of one characteristic write with the default ATT MTU of 23.
     */
    private static final int CHUNK_SIZE = 20;

    /**
     * Client Characteristic Configuration descriptor, written to turn notifications on.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder binder = new LocalBinder();

    BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private String bluetoothDeviceAddress;
    BluetoothGatt bluetoothGatt;
    int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * The characteristic commands are written to and replies are notified on.
     */
    private BluetoothGattCharacteristic awairCharacteristic;

    /**
     * Request the current reply belongs to; LeGattCallback picks the reply terminator by it.
     */
    GattCommand requestType = GattCommand.FIRST_ANNOUNCE;
    String buffer = "";

    /**
     * The command being written, its number of chunks and the index of the next chunk to write.
     */
    byte[] lastData;
    int packetCount;
    int sentBytes;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The activity that bound the service is gone, so the connection is released with it.
        close();
        return super.onUnbind(intent);
    }

    public void initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return;
            }
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
        }
    }

    /**
     * Connects to the GATT server of the device with this address. The result is reported
     * asynchronously through LeGattCallback.onConnectionStateChange.
     */
    public void connect(final String address) {
        if (bluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }

        // Previously connected device. Try to reconnect.
        if (address.equals(bluetoothDeviceAddress) && bluetoothGatt != null) {
            Log.d(TAG, "Trying to use an existing bluetoothGatt for connection.");
            if (bluetoothGatt.connect()) {
                connectionState = BluetoothProfile.STATE_CONNECTING;
            }
            return;
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // Another device's connection is released before the new one replaces it.
        close();
        bluetoothGatt = device.connectGatt(this, false, new LeGattCallback(this));
        Log.d(TAG, "Trying to create a new connection.");
        bluetoothDeviceAddress = address;
        connectionState = BluetoothProfile.STATE_CONNECTING;
    }

    public void disconnect() {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        bluetoothGatt.disconnect();
    }

    private void close() {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
        awairCharacteristic = null;
    }

    /**
     * A bonded device can now be reached, so it is connected.
     */
    public void onBonded(String address) {
        connect(address);
    }

    /**
     * Picks the characteristic that can be written and notifies, and turns its notifications on,
     * so the device's replies reach onCharacteristicChanged.
     */
    void findAwairCharacteristic() {
        if (bluetoothGatt == null) {
            return;
        }
        for (BluetoothGattService gattService : bluetoothGatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
                int properties = characteristic.getProperties();
                boolean writable = (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
                boolean notifying = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
                if (writable && notifying) {
                    awairCharacteristic = characteristic;
                    bluetoothGatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        bluetoothGatt.writeDescriptor(descriptor);
                    }
                    Log.d(TAG, "Awair characteristic: " + characteristic.getUuid());
                    return;
                }
            }
        }
        Log.w(TAG, "No Awair characteristic found");
    }

    void broadcastAction(final String action) {
        sendBroadcast(new Intent(action));
    }

    void broadcastResponse(final String action, GattCommand requestType, String data) {
        final Intent intent = new Intent(action);
        intent.putExtra("co.cysavan.awair.bluetooth.EXTRA_REQUEST_TYPE", requestType);
        intent.putExtra("co.cysavan.awair.bluetooth.EXTRA_DATA", data);
        sendBroadcast(intent);
    }

    public void setCountryCode(String countryCode, DeviceModel deviceType, int deviceId) {
        JSONObject command = buildCommand(GattCommand.SET_COUNTRY);
        try {
            command.put("country_code", countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsEvents.logSetCountryCodeRequest(countryCode, deviceType, deviceId, command.toString());
        sendCommand(GattCommand.SET_COUNTRY, command.toString());
    }

    /**
     * The country has been set; the firmware version is asked for next.
     */
    public void onCountrySet(DeviceModel deviceType, int deviceId) {
        String payload = buildCommand(GattCommand.GET_FW_VERSION).toString();
        AnalyticsEvents.logRequestGetFwVersion(deviceType, deviceId, payload);
        sendCommand(GattCommand.GET_FW_VERSION, payload);
    }

    /**
     * Asks the device for the Wi-Fi networks it sees; the reply is a JSON array.
     */
    public void requestWifiScan(DeviceModel deviceType, int deviceId) {
        String payload = buildCommand(GattCommand.WIFI_SETUP).toString();
        AnalyticsEvents.logRequestWifiSetup(deviceType, deviceId, payload);
        sendCommand(GattCommand.WIFI_SETUP, payload);
    }

    /**
     * Sends the network to join. password is null for an open network. fromList tells whether the
     * network was picked from the scanned list.
     */
    public void configureWifi(String ssid, String password, String security, DeviceModel deviceType, int deviceId, boolean fromList) {
        JSONObject command = buildCommand(GattCommand.WIFI_CONFIG);
        try {
            command.put("ssid", ssid);
            if (password != null) {
                command.put("password", password);
            }
            command.put("security", security);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String payload = command.toString();
        command.remove("password");
        AnalyticsEvents.logWifiConfigRequest(ssid, security, deviceType, deviceId, command.toString(), fromList);
        sendCommand(GattCommand.WIFI_CONFIG, payload);
    }

    /**
     * Wi-Fi is configured; the device is asked to test its connections to the servers next.
     */
    public void onWifiConfigured(DeviceModel deviceType, int deviceId) {
        String payload = buildCommand(GattCommand.TCP_CONNECTION_TEST).toString();
        AnalyticsEvents.logRequestConnectionTest(deviceType, deviceId, payload);
        sendCommand(GattCommand.TCP_CONNECTION_TEST, payload);
    }

    /**
     * Asks the device to register itself to the user. Awair and Awair Glow register on their own
     * and reply with success only; the other models reply with their id, type and secure code
     * (sccd), which the app registers with the server.
     */
    public void startWifiScan(DeviceModel deviceType, int deviceId, int userId) {
        GattCommand registerCommand = (deviceType == DeviceModel.AWAIR || deviceType == DeviceModel.AWAIR_GLOW)
                ? GattCommand.DEVICE_REGISTER : GattCommand.DEVICE_REGISTER_FOR_OMNI;
        JSONObject command = buildCommand(registerCommand);
        try {
            command.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsEvents.logDeviceRegisterRequest(userId, deviceType, deviceId, command.toString());
        sendCommand(registerCommand, command.toString());
    }

    /**
     * Hands the device the token the server issued at registration, so it can connect to MQTT.
     */
    public void sendDeviceToken(String deviceType, Integer deviceId, String deviceToken) {
        JSONObject command = buildCommand(GattCommand.SET_MQTT_TOKEN);
        try {
            command.put("mqtt_token", deviceToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String payload = command.toString();
        command.remove("mqtt_token");
        AnalyticsEvents.logMqttSubscribeRequest(deviceType, deviceId, command.toString());
        sendCommand(GattCommand.SET_MQTT_TOKEN, payload);
    }

    /**
     * A command is an object whose "cmd" is the lowercased GattCommand name.
     */
    private JSONObject buildCommand(GattCommand gattCommand) {
        JSONObject command = new JSONObject();
        try {
            command.put("cmd", gattCommand.name().toLowerCase());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return command;
    }

    /**
     * Starts writing a command. Only the first chunk is written here; LeGattCallback writes each
     * next chunk when the previous write is acknowledged.
     */
    private void sendCommand(GattCommand gattCommand, String payload) {
        if (bluetoothGatt == null || awairCharacteristic == null) {
            Log.w(TAG, "Not connected, " + gattCommand + " not sent");
            return;
        }
        requestType = gattCommand;
        buffer = "";
        lastData = payload.getBytes(Charset.forName("UTF-8"));
        packetCount = (lastData.length + CHUNK_SIZE - 1) / CHUNK_SIZE;
        sentBytes = 0;
        Log.d(TAG, "send " + gattCommand + ": " + lastData.length + " bytes");
        writeChunk(lastData, sentBytes);
    }

    /**
     * Writes chunk number index of data.
     */
    void writeChunk(byte[] data, int index) {
        if (bluetoothGatt == null || awairCharacteristic == null) {
            return;
        }
        int from = index * CHUNK_SIZE;
        int to = Math.min(data.length, from + CHUNK_SIZE);
        awairCharacteristic.setValue(Arrays.copyOfRange(data, from, to));
        bluetoothGatt.writeCharacteristic(awairCharacteristic);
    }
}
