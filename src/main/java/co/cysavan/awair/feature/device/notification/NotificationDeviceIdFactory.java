/*
 * Supplies the device id for the notification graph. get resolves BundleArgs from its provider and
 * asks NotificationModule.provideDeviceId to read the id, rejecting a null result. The static
 * create, proxy and provide methods split construction, provider resolution and the module call,
 * so each can be invoked on its own.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDeviceIdFactory implements Factory<Integer> {
  private final NotificationModule module;

  private final Provider<BundleArgs> argumentsProvider;

  public NotificationDeviceIdFactory(NotificationModule module,
      Provider<BundleArgs> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Integer get() {
    return proxyProvideDeviceId(module, argumentsProvider);
  }

  public static NotificationDeviceIdFactory create(NotificationModule module,
      Provider<BundleArgs> argumentsProvider) {
    return new NotificationDeviceIdFactory(module, argumentsProvider);
  }

  public static Integer proxyProvideDeviceId(NotificationModule instance,
      Provider<BundleArgs> argumentsProvider) {
    return provideDeviceId(instance, argumentsProvider.get());
  }

  public static Integer provideDeviceId(NotificationModule instance, BundleArgs argumentsReader) {
    // The module returns a boxed Integer; checkNotNull throws a NullPointerException with this
    // message if that value is ever null.
    return Preconditions.checkNotNull(instance.provideDeviceId(argumentsReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
