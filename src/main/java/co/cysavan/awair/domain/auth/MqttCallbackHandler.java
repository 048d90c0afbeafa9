package co.cysavan.awair.domain.auth;

import android.util.Log;

import rx.Subscriber;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Client-wide callback installed by connect. It keeps that call's emitter and reads the owner's
 * package-private state.
 */
class MqttCallbackHandler implements MqttCallbackExtended {

  final MqttSubscribeUseCase owner;
  final Subscriber emitter;

  MqttCallbackHandler(MqttSubscribeUseCase owner, Subscriber emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override
  public void connectComplete(boolean reconnect, String serverURI) {
    // Called when the connection to the server has been established.
    // If reconnect is set to true, it was a successful automatic reconnection.

    Log.d("MqttSubscribeUseCase", "callback connectComplete - " + reconnect);
    // Only "set" or "null" is logged, so the value of cache.get() never reaches the log.
    Log.d("MqttSubscribeUseCase", "connectComplete MQTT TOKEN - " + (owner.cache.get() != null ? "set" : "null"));

    // After a reconnect, retry every topic whose subscription failed
    if (reconnect && !owner.subscriptions.isEmpty()) {
      for(String topic : owner.subscriptions.keySet()) {
        Boolean subResult = owner.subscriptions.get(topic);
        // Only topics marked false are retried. Topics still awaiting a result have no entry, and
        // true ones are left alone.
        if (subResult != null && subResult == false) {
          // A listener's put on an existing key is not a structural change, so it cannot make this
          // keySet loop throw ConcurrentModificationException.
          owner.subscribeTopic(emitter, topic);
        }
      }
    }
  }

  @Override
  public void connectionLost(Throwable cause) {
    // Called when the connection to the server is lost.

    if (cause != null) {
      // Nothing is logged when cause is null.
      Log.d("MqttSubscribeUseCase", "callback connectionLost - " + cause.getMessage());

      Log.d("MqttSubscribeUseCase", "connectionLost MQTT TOKEN - " + (owner.cache.get() != null ? "set" : "null"));
    }
  }

  @Override
  public void messageArrived(String topic, MqttMessage message) throws Exception {
    // Called when a message arrives from the server that matches any
    // subscription made by the client

    Log.d("MqttSubscribeUseCase", "topic : " + topic + ", message : " + new String(message.getPayload()) + ", retained: " +
            message.isRetained());

    // Retained messages are logged but never routed, so a value the broker kept from earlier does
    // not reach the router on subscribe.
    if (!message.isRetained()) {
      // The payload is decoded with the platform default charset, which is UTF-8 on Android.
      owner.messageHandler.route(topic, new String(message.getPayload()));
    }
  }

  @Override
  public void deliveryComplete(IMqttDeliveryToken token) {
    // Called when delivery for a message has been completed, and all
    // acknowledgments have been received
  }
}
