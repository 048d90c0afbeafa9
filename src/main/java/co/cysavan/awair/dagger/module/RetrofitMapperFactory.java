/*
 * Provides the Retrofit that APIModule.provideNestRetrofit builds from an ObjectMapper alone, with
 * no OkHttpClient input. Each get() goes through proxyProvide, which asks the mapper provider for
 * an instance. It then goes through provideInstance, which invokes the module and throws on null.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitMapperFactory implements Factory<Retrofit> {
  private final APIModule module;

  /**
   * The only dependency besides the module; it is resolved on each get() rather than at
   * construction.
   */
  private final Provider<ObjectMapper> mapperProvider;

  public RetrofitMapperFactory(
      APIModule module,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static RetrofitMapperFactory create(
      APIModule module,
      Provider<ObjectMapper> mapperProvider) {
    return new RetrofitMapperFactory(module, mapperProvider);
  }


  public static Retrofit proxyProvide(
      APIModule instance,
      Provider<ObjectMapper> mapperProvider) {
    return provideInstance(instance, mapperProvider.get());
  }

  public static Retrofit provideInstance(
      APIModule instance,
      ObjectMapper mapper) {
    // A null from provideNestRetrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNestRetrofit(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvide(module, mapperProvider);
  }
}
