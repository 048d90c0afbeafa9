/*
 * Supplies RoomPreferenceCreator instances for injection. Each get() or newInstance call builds a
 * new creator from whatever Retrofit the provider returns at that moment.
 */
package co.cysavan.awair.onboarding.roompreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomPreferenceCreatorFactory implements Factory<RoomPreferenceCreator> {
  private final Provider<Retrofit> provider;

  public RoomPreferenceCreatorFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public RoomPreferenceCreator get() {
    return newInstance(provider);
  }

  /**
   * create stores the provider only, and no Retrofit is requested until get() runs.
   */
  public static RoomPreferenceCreatorFactory create(Provider<Retrofit> provider) {
    return new RoomPreferenceCreatorFactory(provider);
  }

  public static RoomPreferenceCreator newInstance(Provider<Retrofit> provider) {
    return new RoomPreferenceCreator(provider.get());
  }
}
