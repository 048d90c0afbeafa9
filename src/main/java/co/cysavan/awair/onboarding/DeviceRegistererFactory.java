/*
 * Supplies DeviceRegisterer instances for injection. get() delegates to newInstance, which builds
 * a new registerer per call from the provider's current Retrofit.
 */
package co.cysavan.awair.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceRegistererFactory implements Factory<DeviceRegisterer> {
  private final Provider<Retrofit> provider;

  public DeviceRegistererFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public DeviceRegisterer get() {
    return newInstance(provider);
  }

  /**
   * create only wraps the provider, and nothing is built until get() is called.
   */
  public static DeviceRegistererFactory create(Provider<Retrofit> provider) {
    return new DeviceRegistererFactory(provider);
  }

  public static DeviceRegisterer newInstance(Provider<Retrofit> provider) {
    return new DeviceRegisterer(provider.get());
  }
}
