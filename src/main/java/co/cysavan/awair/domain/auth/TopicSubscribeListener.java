/*
 * Records the outcome of one topic subscription in the owning use case's subscriptions map, keyed
 * by the topic it was created with.
 */
package co.cysavan.awair.domain.auth;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class TopicSubscribeListener implements IMqttActionListener {

  final MqttSubscribeUseCase owner;
  final String topic;

  TopicSubscribeListener(MqttSubscribeUseCase owner, String topic) {
    this.owner = owner;
    this.topic = topic;
  }

  @Override
  public void onFailure(IMqttToken token, Throwable exception) {
    // False marks the topic for a retry by MqttCallbackHandler after an automatic reconnect.
    owner.subscriptions.put(topic, false);

    Log.d("MqttSubscribeUseCase", "subscribeTopic - onFailure: " + topic);
  }

  @Override
  public void onSuccess(IMqttToken token) {
    owner.subscriptions.put(topic, true);

    Log.d("MqttSubscribeUseCase", "subscribeTopic- onSuccess: " + topic + " - " +
            token.toString());
  }

}
