/*
 * Connects a Paho Android MQTT client and subscribes it to per-device event topics, reporting
 * results as Rx Boolean streams. connect() installs an MqttCallbackHandler, which routes incoming
 * messages to the MqttRouter and resubscribes failed topics after an automatic reconnect.
 * subscribe() turns an event type, model and device id into a topic string and requests a QoS 0
 * subscription. Each subscription's outcome lands in the shared subscriptions map, written by
 * TopicSubscribeListener and subscribeTopic and read by the callback handler.
 */
package co.cysavan.awair.domain.auth;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.mqtt.MqttHelper;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;

import rx.Observable;
import rx.Subscriber;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttSubscribeUseCase {

  private MqttAndroidClient mqttClient;
  private AppPreferences settings;
  /**
   * Package-private, like cache and subscriptions, so the listener classes in this package can
   * reach them.
   */
  MqttRouter messageHandler;
  Preference<String> cache;
  /**
   * Maps each topic to its last subscription outcome; false entries are retried by
   * MqttCallbackHandler after an automatic reconnect.
   */
  Map<String, Boolean> subscriptions;

  @Inject
  public MqttSubscribeUseCase(MqttAndroidClient mqttClient, AppPreferences settings, MqttRouter messageHandler,
                              Preference<String> cache) {
    this.mqttClient = mqttClient;
    this.settings = settings;
    this.messageHandler = messageHandler;
    this.cache = cache;
    subscriptions = new HashMap<>();
  }

  /**
   * Returns null for any pairing without a branch, e.g. DISPLAY with AWAIR_OMNI, and
   * subscribeTopic then skips it. Example: SCORE, AWAIR_GLOW, 42 gives
   * device/awair-glow/42/event/score.
   */
  public String buildTopic(DeviceEventType eventType, DeviceModel deviceModel, int deviceId) {
    String topic = null;
    switch (eventType) {
      case SCORE:
        if(DeviceModel.AWAIR == deviceModel) {
          topic = "org/YOUR_ORG_ID/device/awair/" + deviceId + "/event/score/format/json";
        } else if (DeviceModel.AWAIR_GLOW == deviceModel) {
          topic = "device/awair-glow/" + deviceId + "/event/score";
        } else if (DeviceModel.AWAIR_OMNI == deviceModel) {
          topic = "device/awair-omni/" + deviceId + "/event/score";
        } else if (DeviceModel.AWAIR_MINT == deviceModel) {
          topic = "device/awair-mint/" + deviceId + "/event/score";
        } else if (DeviceModel.AWAIR_R2 == deviceModel) {
          topic = "device/awair-r2/" + deviceId + "/event/score";
        } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
          topic = "device/awair-glow-c/" + deviceId + "/event/score";
        }
        break;
      case DISPLAY:
        if (DeviceModel.AWAIR_GLOW == deviceModel) {
          topic = "device/awair-glow/" + deviceId + "/event/display";
        } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
          topic = "device/awair-glow-c/" + deviceId + "/event/display";
        }
        break;
      case SWITCH:
        if (DeviceModel.AWAIR_GLOW == deviceModel) {
          topic = "device/awair-glow/" + deviceId + "/event/switch";
        } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
          topic = "device/awair-glow-c/" + deviceId + "/event/switch";
        }
        break;
      case OTA_UPGRADE:
        if (DeviceModel.AWAIR_OMNI == deviceModel) {
          topic = "device/awair-omni/" + deviceId + "/event/ota-upgrade";
        } else if (DeviceModel.AWAIR_MINT == deviceModel) {
          topic = "device/awair-mint/" + deviceId + "/event/ota-upgrade";
        } else if (DeviceModel.AWAIR_R2 == deviceModel) {
          topic = "device/awair-r2/" + deviceId + "/event/ota-upgrade";
        } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
          topic = "device/awair-glow-c/" + deviceId + "/event/ota-upgrade";
        }
        break;
      case BATTERY:
        if (DeviceModel.AWAIR_OMNI == deviceModel) {
          topic = "device/awair-omni/" + deviceId + "/event/battery";
        } else if (DeviceModel.AWAIR_MINT == deviceModel) {
          topic = "device/awair-mint/" + deviceId + "/event/battery";
        }
        break;
    }
    return topic;
  }

  public Observable<Boolean> connect(String token) {

    return Observable.create((Observable.OnSubscribe<Boolean>) emitter -> {
       // Already connected: emit true at once without reconnecting or replacing the callback.
       if (mqttClient.isConnected()) {
         emitter.onNext(true);
       } else {
         try {
           // The result arrives later through ConnectListener, which emits true or false.
           mqttClient.connect(MqttHelper.createConnectOptions(token), null,
                   new ConnectListener(this, emitter));

           // Installs the handler that routes incoming messages to messageHandler and retries
           // failed topics after a reconnect.
           mqttClient.setCallback(new MqttCallbackHandler(this, emitter));
         } catch (MqttException e) {
           e.printStackTrace();
           // A synchronous connect error also becomes false instead of an Rx error.
           emitter.onNext(false);
         }
       }
    });
  }

  public Observable<Boolean> subscribe(DeviceEventType eventType, DeviceModel deviceModel, int deviceId) {

    return Observable.create((Observable.OnSubscribe<Boolean>) emitter -> {

      subscribeEvent(emitter, eventType, deviceModel, deviceId);

      // True only means the request was issued; the real outcome is recorded later in
      // subscriptions.
      emitter.onNext(true);
    });
  }

  private void subscribeEvent(Subscriber emitter, DeviceEventType eventType, DeviceModel deviceModel, int deviceId) {

    String topic = buildTopic(eventType, deviceModel, deviceId);
    subscribeTopic(emitter, topic);
  }

  final void subscribeTopic(Subscriber emitter, String topic) {

    // Null or empty topics from unsupported model and event pairs are dropped without a map entry,
    // so they are never retried.
    if (StringUtil.isNullOrEmpty(topic)) {
      return;
    }

    try {
      // QoS 0; TopicSubscribeListener records true or false for this topic when the subscribe
      // attempt finishes.
      mqttClient.subscribe(topic, 0, null, new TopicSubscribeListener(this, topic));

    } catch (MqttException e) {
      e.printStackTrace();
      // Marked false so the next automatic reconnect retries it.
      subscriptions.put(topic, false);
    }
  }

}
