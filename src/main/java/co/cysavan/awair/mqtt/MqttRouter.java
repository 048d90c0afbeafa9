/*
 * Dispatches one incoming MQTT message. The topic is matched to find the device type, the numeric
 * id and the command; the payload is then read by Jackson into the class that command implies and
 * wrapped in an MqttMessage. Score, display and switch results are written to the DeviceStore
 * first and then posted on the shared bus under a tag, while OTA upgrade and battery results are
 * only posted. A topic that does not match, or a type and command pair not listed, does nothing.
 */
package co.cysavan.awair.mqtt;

import android.util.Log;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.ota.OtaUpgradeResponse;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.prefs.DeviceStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MqttRouter {

    private ObjectMapper mapper;
    /**
     * Receives score, display and switch updates, keyed by DeviceModel and id.
     */
    private DeviceStore listener;

    public MqttRouter(ObjectMapper mapper, DeviceStore listener) {
        this.mapper = mapper;
        this.listener = listener;
    }

    public void route(String topic, String payload) {
        try {
            // Group 2 is the device type, group 3 the id digits, and group 5 everything after
            // event/, slashes included. The alternation tries awair-glow before awair and
            // backtracks, so device/awair-glow-c/7/event/score first takes awair-glow, fails at
            // -c, and ends on awair-glow-c.
            final String regex = "(device)\\/(awair-glow|awair|awair-omni|awair-mint|awair-r2|awair-glow-c)\\/(\\d*)\\/(event)\\/(\\w*.*)";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(topic);
            // find searches anywhere in the topic, so text before device/ is still accepted.
            if (m.find()) {

                final String deviceType = m.group(2);
                // \d* can match no digits, and parseInt then throws NumberFormatException, which
                // the IOException catch does not cover; a number beyond int range throws the same
                // exception.
                final int deviceId = Integer.parseInt(m.group(3));
                final String command = m.group(5);
                Log.d("MqttRouter", deviceType);
                Log.d("MqttRouter", String.valueOf(deviceId));
                Log.d("MqttRouter", command);
                Log.d("MqttRouter", m.group(0));
                if (DeviceModel.AWAIR.getValue().equals(deviceType)) {
                    // Only this model uses the longer command score/format/json, the others use
                    // plain score, and each command must match exactly.
                    if ("score/format/json".equals(command)) {
                        // readValue throws IOException on malformed JSON, which skips both the
                        // store write and the post.
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, AScore.class), payload);
                        // The store is written before the post, so the value is already stored
                        // when subscribers receive the event; if recordScore throws, nothing is
                        // posted.
                        listener.recordScore(msg.getDeviceType(), msg.getDeviceId(), msg.getScore());
                        BusProvider.getBus().post("mqtt_subscribe_score", msg);
                    }

                } else if (DeviceModel.AWAIR_GLOW.getValue().equals(deviceType)) {
                    if ("score".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, AScore.class), payload);
                        listener.recordScore(msg.getDeviceType(), msg.getDeviceId(), msg.getScore());
                        BusProvider.getBus().post("mqtt_subscribe_score", msg);
                    } else if ("display".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, ADisplay.class));
                        listener.setDisplay(msg.getDeviceType(), msg.getDeviceId(), msg.getDisplay());
                        BusProvider.getBus().post("mqtt_subscribe_display", msg);
                    } else if ("switch".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, ASwitch.class));
                        listener.setGlowSwitch(msg.getDeviceType(), msg.getDeviceId(), msg.getSwitch());
                        BusProvider.getBus().post("mqtt_subscribe_switch", msg);
                    }
                } else if (DeviceModel.AWAIR_OMNI.getValue().equals(deviceType) || DeviceModel.AWAIR_MINT.getValue().equals(deviceType)) {
                    if ("score".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, AScore.class), payload);
                        listener.recordScore(msg.getDeviceType(), msg.getDeviceId(), msg.getScore());
                        BusProvider.getBus().post("mqtt_subscribe_score", msg);
                    } else if ("ota-upgrade".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, OtaUpgradeResponse.class));
                        // OTA upgrade and battery results go only to the bus, not to the store.
                        BusProvider.getBus().post("mqtt_subscribe_ota_upgrade", msg);
                    } else if ("battery".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, ABattery.class));
                        BusProvider.getBus().post("mqtt_subscribe_battery", msg);
                    }

                } else if (DeviceModel.AWAIR_R2.getValue().equals(deviceType)) {
                    // R2 handles only score and ota-upgrade; display, switch and battery commands
                    // are ignored without any output.
                    if ("score".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, AScore.class), payload);
                        listener.recordScore(msg.getDeviceType(), msg.getDeviceId(), msg.getScore());
                        BusProvider.getBus().post("mqtt_subscribe_score", msg);
                    } else if ("ota-upgrade".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, OtaUpgradeResponse.class));
                        BusProvider.getBus().post("mqtt_subscribe_ota_upgrade", msg);
                    }

                } else if (DeviceModel.AWAIR_GLOW_C.getValue().equals(deviceType)) {
                    // Glow C accepts the Glow commands plus ota-upgrade.
                    if ("score".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, AScore.class), payload);
                        listener.recordScore(msg.getDeviceType(), msg.getDeviceId(), msg.getScore());
                        BusProvider.getBus().post("mqtt_subscribe_score", msg);
                    } else if ("display".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, ADisplay.class));
                        listener.setDisplay(msg.getDeviceType(), msg.getDeviceId(), msg.getDisplay());
                        BusProvider.getBus().post("mqtt_subscribe_display", msg);
                    } else if ("switch".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, ASwitch.class));
                        listener.setGlowSwitch(msg.getDeviceType(), msg.getDeviceId(), msg.getSwitch());
                        BusProvider.getBus().post("mqtt_subscribe_switch", msg);
                    } else if ("ota-upgrade".equals(command)) {
                        final MqttMessage msg = new MqttMessage(deviceType, deviceId, mapper.readValue(payload, OtaUpgradeResponse.class));
                        BusProvider.getBus().post("mqtt_subscribe_ota_upgrade", msg);
                    }
                }
            }

        } catch (IOException e) {
            // The failure is only printed; the method returns normally, so the caller is not told.
            e.printStackTrace();
        }
    }
}
