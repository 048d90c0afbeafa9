package co.cysavan.awair.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewSteps;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;
import co.cysavan.awair.util.firmware.FirmwareRegistry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiStandIn;

/** Live score, switch and OTA updates published on mosquitto reach the app. */
@RunWith(RobolectricTestRunner.class)
public class MqttLiveJobTest extends JobTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Test
    public void publishedScoreSwitchAndOtaReachTheApp() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("mq11@example.com", "secret-pw-1");
        String room = api.addRoom(api.addHome("mq11@example.com", "Harbor", "HOME"), "Nursery", "BEDROOM");
        OverviewSteps.device(token, "awair-omni", 2101, "Nursery Omni", room, 60);
        OverviewSteps.device(token, "awair-glow", 2102, "Lamp Glow", room, 82);
        api.reportSwitch("awair-glow", 2102, false);
        OverviewActivity overview = OverviewSteps.open();
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Lamp Glow") != null, Duration.ofSeconds(20));
        assertEquals("60", OverviewSteps.score(overview, "Nursery Omni"));

        publish("device/awair-omni/2101/event/score", JSON.writeValueAsString(OverviewSteps.score(93, Instant.now())));

        assertTrue(AppHost.waitFor(() -> "93".equals(OverviewSteps.score(overview, "Nursery Omni")), Duration.ofSeconds(15)));
        assertEquals(93, storedDevice("awair-omni/2101").path("score").path("score").asInt());

        publish("device/awair-glow/2102/event/switch", "{\"on\":true,\"timestamp\":\"" + Instant.now() + "\"}");

        assertTrue(AppHost.waitFor(() -> OverviewSteps.plugIcon(overview, "Lamp Glow").isSelected(), Duration.ofSeconds(15)));
        assertTrue(storedDevice("awair-glow/2102").path("switch").path("on").asBoolean());

        DeviceKey omni = new DeviceKey(DeviceModel.AWAIR_OMNI, 2101);
        publish("device/awair-omni/2101/event/ota-upgrade", "{\"ota-http-progress\":\"downloading\",\"percent\":40}");
        assertTrue(AppHost.waitFor(() -> FirmwareRegistry.getStatus(omni) != null, Duration.ofSeconds(15)));
        assertFalse(FirmwareRegistry.getStatus(omni).getMandatory());

        publish("device/awair-omni/2101/event/ota-upgrade", "{\"ota-http-result\":\"success\",\"percent\":100}");
        assertTrue(AppHost.waitFor(() -> FirmwareRegistry.getStatus(omni).getMandatory(), Duration.ofSeconds(15)));
    }

    @Test
    public void retainedScoresAreIgnoredAndAFailedOtaClearsTheStatus() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("mq11f@example.com", "secret-pw-1");
        String room = api.addRoom(api.addHome("mq11f@example.com", "Mill", "HOME"), "Attic", "OTHERS");
        OverviewSteps.device(token, "awair-r2", 2103, "Attic R2", room, 70);
        MqttMessage retained = new MqttMessage(
                JSON.writeValueAsString(OverviewSteps.score(21, Instant.now())).getBytes(StandardCharsets.UTF_8));
        retained.setRetained(true);
        publish("device/awair-r2/2103/event/score", retained);
        try {
            OverviewActivity overview = OverviewSteps.open();
            AppHost.waitFor(() -> OverviewSteps.tile(overview, "Attic R2") != null, Duration.ofSeconds(20));
            AppHost.idle(Duration.ofSeconds(1));
            assertEquals("70", OverviewSteps.score(overview, "Attic R2"));
            assertEquals(70, storedDevice("awair-r2/2103").path("score").path("score").asInt());
        } finally {
            clearRetained("device/awair-r2/2103/event/score");
        }

        DeviceKey r2 = new DeviceKey(DeviceModel.AWAIR_R2, 2103);
        publish("device/awair-r2/2103/event/ota-upgrade", "{\"ota-http-result\":\"success\"}");
        assertTrue(AppHost.waitFor(() -> FirmwareRegistry.getStatus(r2) != null, Duration.ofSeconds(15)));
        publish("device/awair-r2/2103/event/ota-upgrade", "{\"ota-http-result\":\"fail\"}");
        assertTrue(AppHost.waitFor(() -> FirmwareRegistry.getStatus(r2) == null, Duration.ofSeconds(15)));
    }

    /** Publishes as the device does: QoS 0 to the broker the app is connected to. */
    private static void publish(String topic, String payload) throws Exception {
        publish(topic, new MqttMessage(payload.getBytes(StandardCharsets.UTF_8)));
    }

    private static void publish(String topic, MqttMessage message) throws Exception {
        MqttClient device = new MqttClient(Hosts.MQTT_URL, "device-" + UUID.randomUUID().toString().substring(0, 8),
                new MemoryPersistence());
        device.connect();
        message.setQos(0);
        device.publish(topic, message);
        device.disconnect();
        device.close();
    }

    private static void clearRetained(String topic) throws Exception {
        MqttMessage empty = new MqttMessage(new byte[0]);
        empty.setRetained(true);
        publish(topic, empty);
    }

    /** The device as the app's DeviceStore keeps it in PREF_DEVICES. */
    private static JsonNode storedDevice(String uniqueKey) throws Exception {
        for (JsonNode device : JSON.readTree(OverviewSteps.storedDevices())) {
            if (uniqueKey.equals(device.path("uniqueKey").asText())) {
                return device;
            }
        }
        throw new AssertionError("not stored: " + uniqueKey);
    }
}
