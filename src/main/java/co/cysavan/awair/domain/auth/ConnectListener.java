/*
 * Bridges the Paho connect callback to an Rx subscriber, turning the outcome of one connect
 * attempt into a single Boolean.
 */
package co.cysavan.awair.domain.auth;

import android.util.Log;

import rx.Subscriber;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class ConnectListener implements IMqttActionListener {

  final MqttSubscribeUseCase owner;
  final Subscriber emitter;

  ConnectListener(MqttSubscribeUseCase owner, Subscriber emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override
  public void onFailure(IMqttToken token, Throwable exception) {
    Log.d("MqttSubscribeUseCase", "connect onFailure - " + exception.getMessage());
    // A failed connect becomes false rather than onError, so subscribers see it as a normal value.
    emitter.onNext(false);
  }

  @Override
  public void onSuccess(IMqttToken token) {
    Log.d("MqttSubscribeUseCase", "connect onSuccess - " + token.toString());
    emitter.onNext(true);
  }

}
