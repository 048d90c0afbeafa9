/*
 * Provides the MQTT message router, built from the ObjectMapper and the DeviceStore. It also
 * provides an Android Paho client addressed by MqttHelper's server URI and a client ID derived
 * from the Context. Both are component singletons, so the app keeps one connection object.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import co.cysavan.awair.mqtt.MqttHelper;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.eclipse.paho.android.service.MqttAndroidClient;

@Module
public class MqttModule {

    @Provides
    @Singleton
    MqttRouter provideMqttConnection(ObjectMapper mapper, DeviceStore deviceStore) {
        return new MqttRouter(mapper, deviceStore);
    }


    @Provides
    @Singleton
    MqttAndroidClient provideMqttAndroidClient(Context context, MqttRouter callback) {
        // create android mqtt client with clientId
        MqttAndroidClient mqttAndroidClient = new MqttAndroidClient(context, MqttHelper.getServerUri(), MqttHelper.getClientId(context));
        // Turns on Paho's internal tracing for this client instance.
        mqttAndroidClient.setTraceEnabled(true);
        return mqttAndroidClient;
    }
}
