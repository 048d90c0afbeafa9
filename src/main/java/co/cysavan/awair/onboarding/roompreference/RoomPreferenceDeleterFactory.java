/*
 * Supplies RoomPreferenceDeleter instances for injection. get() delegates to newInstance, so both
 * paths build a new deleter per call.
 */
package co.cysavan.awair.onboarding.roompreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomPreferenceDeleterFactory implements Factory<RoomPreferenceDeleter> {
  private final Provider<Retrofit> provider;

  public RoomPreferenceDeleterFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public RoomPreferenceDeleter get() {
    return newInstance(provider);
  }

  public static RoomPreferenceDeleterFactory create(Provider<Retrofit> provider) {
    return new RoomPreferenceDeleterFactory(provider);
  }

  /**
   * provider.get() is called for every new deleter, so whether they reuse one Retrofit depends on
   * the provider.
   */
  public static RoomPreferenceDeleter newInstance(Provider<Retrofit> provider) {
    return new RoomPreferenceDeleter(provider.get());
  }
}
