/*
 * Provides the MqttAndroidClient binding by combining a Context and an MqttRouter in
 * MqttModule.provideMqttAndroidClient, each obtained from its own provider. The call chain runs
 * from get() to proxyProvide, which resolves the providers. proxyProvide then calls
 * provideInstance, which invokes the module and rejects null.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import co.cysavan.awair.mqtt.MqttRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class MqttClientFactory implements Factory<MqttAndroidClient> {
  private final MqttModule module;

  /**
   * Held as a provider, not a Context, so the Context is resolved on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<MqttRouter> mqttConfigProvider;

  public MqttClientFactory(
      MqttModule module,
      Provider<Context> contextProvider,
      Provider<MqttRouter> mqttConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mqttConfigProvider = mqttConfigProvider;
  }

  public static MqttClientFactory create(
      MqttModule module,
      Provider<Context> contextProvider,
      Provider<MqttRouter> mqttConfigProvider) {
    return new MqttClientFactory(module, contextProvider, mqttConfigProvider);
  }


  public static MqttAndroidClient proxyProvide(
      MqttModule instance,
      Provider<Context> contextProvider,
      Provider<MqttRouter> mqttConfigProvider) {
    // The Context is resolved before the MqttRouter on every call, following left-to-right
    // argument evaluation.
    return provideInstance(instance, contextProvider.get(), mqttConfigProvider.get());
  }

  public static MqttAndroidClient provideInstance(
      MqttModule instance,
      Context context,
      MqttRouter mqttConfig) {
    // A null client from the module becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(instance.provideMqttAndroidClient(context, mqttConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MqttAndroidClient get() {
    return proxyProvide(module, contextProvider, mqttConfigProvider);
  }
}
