/*
 * Supplies an MqttRouter built by MqttModule.provideMqttConnection from an ObjectMapper and a
 * DeviceStore. get() delegates to provideInstance, which resolves the mapper provider and then the
 * DeviceStore provider, left to right, and passes both to proxyProvide. Nothing is cached here, so
 * each get() calls the module again.
 */
package co.cysavan.awair.dagger.module;

import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor and create() take the dependencies in the same order: module, mapper provider,
 * then DeviceStore provider.
 */
public final class MqttClientFactory2 implements Factory<MqttRouter> {
  private final MqttModule module;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<DeviceStore> apiProvider;

  public MqttClientFactory2(
      MqttModule module,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceStore> apiProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MqttRouter get() {
    return provideInstance(module, mapperProvider, apiProvider);
  }

  public static MqttClientFactory2 create(
      MqttModule module,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceStore> apiProvider) {
    return new MqttClientFactory2(module, mapperProvider, apiProvider);
  }

  public static MqttRouter provideInstance(
      MqttModule module,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceStore> apiProvider) {
    return proxyProvide(module, mapperProvider.get(), apiProvider.get());
  }

  public static MqttRouter proxyProvide(
      MqttModule instance, ObjectMapper mapper, DeviceStore api) {
    // A null from provideMqttConnection raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideMqttConnection(mapper, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
