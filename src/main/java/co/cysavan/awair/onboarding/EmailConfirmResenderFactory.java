/*
 * Supplies EmailConfirmResender instances for injection. create wraps a Retrofit provider, and
 * both get() and newInstance build a new resender on each call.
 */
package co.cysavan.awair.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailConfirmResenderFactory implements Factory<EmailConfirmResender> {
  private final Provider<Retrofit> provider;

  public EmailConfirmResenderFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public EmailConfirmResender get() {
    return newInstance(provider);
  }

  public static EmailConfirmResenderFactory create(Provider<Retrofit> provider) {
    return new EmailConfirmResenderFactory(provider);
  }

  public static EmailConfirmResender newInstance(Provider<Retrofit> provider) {
    // The provider is queried each time, so resenders share a Retrofit only if the provider
    // returns the same one.
    return new EmailConfirmResender(provider.get());
  }
}
