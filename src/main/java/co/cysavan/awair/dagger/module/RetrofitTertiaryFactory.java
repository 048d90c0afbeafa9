/*
 * Provides the Retrofit that APIModule.provideInternalJsonRetrofit builds from an OkHttpClient and
 * an ObjectMapper, each drawn from a provider. get() passes the stored module and providers to
 * proxyProvide, which resolves them. provideInstance then calls the module and fails on a null
 * result, and every get() repeats this.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitTertiaryFactory implements Factory<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public RetrofitTertiaryFactory(
      APIModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RetrofitTertiaryFactory create(
      APIModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new RetrofitTertiaryFactory(module, clientProvider, mapperProvider);
  }


  public static Retrofit proxyProvide(
      APIModule instance,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Arguments evaluate left to right, so the OkHttpClient is resolved before the ObjectMapper.
    return provideInstance(instance, clientProvider.get(), mapperProvider.get());
  }

  public static Retrofit provideInstance(
      APIModule instance,
      OkHttpClient client,
      ObjectMapper mapper) {
    // A null from provideInternalJsonRetrofit turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInternalJsonRetrofit(client, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvide(module, clientProvider, mapperProvider);
  }
}
