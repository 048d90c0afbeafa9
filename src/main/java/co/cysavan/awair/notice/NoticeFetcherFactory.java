/*
 * Supplies NoticeFetcher instances for dependency injection. Both get() and newInstance build a
 * new fetcher on every call, each from the Retrofit the provider returns at that moment.
 */
package co.cysavan.awair.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeFetcherFactory implements Factory<NoticeFetcher> {
  private final Provider<Retrofit> provider;

  public NoticeFetcherFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public NoticeFetcher get() {
    return newInstance(provider);
  }

  public static NoticeFetcherFactory create(Provider<Retrofit> provider) {
    return new NoticeFetcherFactory(provider);
  }

  /**
   * provider.get() runs on each call, so whether fetchers share one Retrofit depends on the
   * provider.
   */
  public static NoticeFetcher newInstance(Provider<Retrofit> provider) {
    return new NoticeFetcher(provider.get());
  }
}
