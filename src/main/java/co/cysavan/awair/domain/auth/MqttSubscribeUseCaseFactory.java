/*
 * Dagger factory for MqttSubscribeUseCase: the constructor or create() stores the four providers,
 * and get() hands them to the static newInstance, which calls each provider once and passes the
 * results to the injected constructor in the same order.
 */
package co.cysavan.awair.domain.auth;

import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.util.AppPreferences;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class MqttSubscribeUseCaseFactory implements Factory<MqttSubscribeUseCase> {
  /**
   * The client obtained from this provider is the one that connect() and subscribeTopic() act on.
   */
  private final Provider<MqttAndroidClient> mqttClientProvider;
  private final Provider<AppPreferences> settingsProvider;
  private final Provider<MqttRouter> messageHandlerProvider;
  /**
   * Supplies the Preference<String> that the use case keeps as its cache field.
   */
  private final Provider<Preference<String>> cacheProvider;

  public MqttSubscribeUseCaseFactory(Provider<MqttAndroidClient> mqttClientProvider,
                                     Provider<AppPreferences> settingsProvider,
                                     Provider<MqttRouter> messageHandlerProvider,
                                     Provider<Preference<String>> cacheProvider) {

    this.mqttClientProvider = mqttClientProvider;
    this.settingsProvider = settingsProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MqttSubscribeUseCaseFactory create(
          Provider<MqttAndroidClient> mqttClientProvider, Provider<AppPreferences> settingsProvider,
          Provider<MqttRouter> messageHandlerProvider, Provider<Preference<String>> cacheProvider) {

    return new MqttSubscribeUseCaseFactory(mqttClientProvider, settingsProvider,
            messageHandlerProvider, cacheProvider);
  }

  public static MqttSubscribeUseCase newInstance(
          Provider<MqttAndroidClient> mqttClientProvider, Provider<AppPreferences> settingsProvider,
          Provider<MqttRouter> messageHandlerProvider, Provider<Preference<String>> cacheProvider) {

    // Builds a new use case per call, so each one starts with its own empty subscriptions map and
    // shares state only through the objects the providers return, such as the MQTT client.
    return new MqttSubscribeUseCase(mqttClientProvider.get(), settingsProvider.get(),
            messageHandlerProvider.get(), cacheProvider.get());
  }

  @Override
  public MqttSubscribeUseCase get() {
    return newInstance(
            mqttClientProvider, settingsProvider, messageHandlerProvider, cacheProvider);
  }
}
