/*
 * Supplies the DeviceModel for the notification graph from the fragment's bundle arguments. get
 * resolves BundleArgs and passes it to NotificationModule.provideDeviceType. The factory keeps
 * only the module and the provider, so every call does a fresh lookup.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDeviceTypeFactory implements Factory<DeviceModel> {
  private final NotificationModule module;

  private final Provider<BundleArgs> argumentsProvider;

  public NotificationDeviceTypeFactory(NotificationModule module,
      Provider<BundleArgs> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public DeviceModel get() {
    return proxyProvideDeviceType(module, argumentsProvider);
  }

  public static NotificationDeviceTypeFactory create(NotificationModule module,
      Provider<BundleArgs> argumentsProvider) {
    return new NotificationDeviceTypeFactory(module, argumentsProvider);
  }

  public static DeviceModel proxyProvideDeviceType(NotificationModule instance,
      Provider<BundleArgs> argumentsProvider) {
    return provideDeviceType(instance, argumentsProvider.get());
  }

  public static DeviceModel provideDeviceType(NotificationModule instance,
      BundleArgs argumentsReader) {
    // The module casts the serialized "KEY_DEVICE_TYPE" value; if that cast yields null, this
    // check throws a NullPointerException with the message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideDeviceType(argumentsReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
