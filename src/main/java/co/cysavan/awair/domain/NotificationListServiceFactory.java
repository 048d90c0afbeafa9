/*
 * Dagger factory for NotificationListService. get() delegates to newInstance, which asks the
 * Retrofit provider for a value and wraps it in a new service each time.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationListServiceFactory implements Factory<NotificationListService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NotificationListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationListServiceFactory(retrofitProvider);
  }

  public static NotificationListService newInstance(Provider<Retrofit> retrofitProvider) {
    // A new service, and so a new InternalService proxy, is created on each call; nothing is
    // cached.
    return new NotificationListService(retrofitProvider.get());
  }

  @Override
  public NotificationListService get() {
    return newInstance(retrofitProvider);
  }
}
