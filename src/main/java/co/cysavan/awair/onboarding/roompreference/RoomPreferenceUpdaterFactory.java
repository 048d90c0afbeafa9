/*
 * Supplies RoomPreferenceUpdater instances for injection. create wraps the Retrofit provider, and
 * get() forwards to newInstance, which builds a new updater per call.
 */
package co.cysavan.awair.onboarding.roompreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomPreferenceUpdaterFactory implements Factory<RoomPreferenceUpdater> {
  private final Provider<Retrofit> provider;

  public RoomPreferenceUpdaterFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public RoomPreferenceUpdater get() {
    return newInstance(provider);
  }

  public static RoomPreferenceUpdaterFactory create(Provider<Retrofit> provider) {
    return new RoomPreferenceUpdaterFactory(provider);
  }

  /**
   * Each call pulls a Retrofit from the provider, so the updater uses whatever instance the
   * provider returns then.
   */
  public static RoomPreferenceUpdater newInstance(Provider<Retrofit> provider) {
    return new RoomPreferenceUpdater(provider.get());
  }
}
