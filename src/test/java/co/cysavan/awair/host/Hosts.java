package co.cysavan.awair.host;

import standin.api.ApiStandIn;

/**
 * The hosts the app talks to: the API stand-in on 127.0.0.1 (its port is free, chosen at start)
 * and mosquitto, Debian's MQTT broker, on 127.0.0.1:1883 (.ci/run and the start command run it).
 * The app reads their addresses from the system properties its APIModule and MqttHelper read.
 */
public final class Hosts {

    public static final String MQTT_URL = "tcp://127.0.0.1:1883";

    private static ApiStandIn api;

    private Hosts() {
    }

    public static synchronized ApiStandIn start() throws Exception {
        if (api == null) {
            api = new ApiStandIn(0);
            api.start();
            System.setProperty("awair.api.url", api.url());
            System.setProperty("awair.mqtt.url", MQTT_URL);
        }
        return api;
    }

    public static synchronized ApiStandIn api() {
        return api;
    }

    public static synchronized void stop() {
        if (api != null) {
            api.stop();
            api = null;
        }
    }
}
