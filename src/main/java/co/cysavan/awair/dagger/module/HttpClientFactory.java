/*
 * Produces an OkHttpClient for the graph by giving HttpClientModule.provideHttpClient the Context
 * from its provider. Each get() resolves the Context and calls the module method anew; this class
 * keeps no client of its own.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  public HttpClientFactory(
      HttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HttpClientFactory create(
      HttpClientModule module,
      Provider<Context> contextProvider) {
    return new HttpClientFactory(module, contextProvider);
  }


  public static OkHttpClient proxyProvide(
      HttpClientModule instance,
      Provider<Context> contextProvider) {
    // The Context is resolved only here, on demand, rather than stored when the factory is
    // created.
    return provideInstance(instance, contextProvider.get());
  }

  public static OkHttpClient provideInstance(
      HttpClientModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns no client.
    return Preconditions.checkNotNull(instance.provideHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvide(module, contextProvider);
  }
}
