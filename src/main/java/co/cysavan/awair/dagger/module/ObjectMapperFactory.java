/*
 * Supplies an ObjectMapper by calling JsonParserModule.provideObjectMapper, which takes no inputs,
 * so the factory holds only the module. Every get() calls the module method again and checks the
 * result for null.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final JsonParserModule module;

  public ObjectMapperFactory(JsonParserModule module) {
    this.module = module;
  }

  public static ObjectMapperFactory create(JsonParserModule module) {
    return new ObjectMapperFactory(module);
  }


  public static ObjectMapper proxyProvide(JsonParserModule instance) {
    return provideInstance(instance);
  }

  public static ObjectMapper provideInstance(JsonParserModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ObjectMapper get() {
    return proxyProvide(module);
  }
}
