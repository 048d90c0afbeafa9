package co.cysavan.awair.mqtt;

import android.content.Context;
import android.provider.Settings;

import java.util.Date;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public final class MqttHelper {

    private static String clientId;

    /**
     * Cached after the first call. It is a millisecond timestamp plus ANDROID_ID, cut to 22
     * characters, within the 23-byte id MQTT 3.1.1 brokers must accept. A 13-digit timestamp
     * leaves 9 characters of the ID.
     */
    public static String getClientId(Context context) {
        if (clientId == null) {
            clientId = "android";
            clientId = String.valueOf(new Date().getTime());
            clientId = clientId + Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (clientId.length() > 22) {
                clientId = clientId.substring(0, 22);
            }
        }
        return clientId;
    }

    public static MqttConnectOptions createConnectOptions(String token) {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setConnectionTimeout(60 * 5);
        options.setKeepAliveInterval(60 * 5);
        options.setUserName(token);
        // With a clean session the broker keeps no subscriptions across connections, so each
        // reconnect must subscribe again.
        options.setCleanSession(true);
        options.setMqttVersion(4); // Mqtt version 4 is 3.1.1
        options.setAutomaticReconnect(true);
        return options;
    }

    /**
     * The system property "awair.mqtt.url", where set, points the client at another broker (the
     * start and the tests use mosquitto on this machine); unset, the app's broker stays.
     */
    public static String getServerUri() {
        return System.getProperty("awair.mqtt.url", "ssl://mqtt.broker.example:8883");
    }

}
