/*
 * Binds one ObjectMapper per component from JsonMappers.createObjectMapper, shared by every
 * consumer that injects it.
 */
package co.cysavan.awair.dagger.module;

import co.cysavan.awair.json.JsonMappers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class JsonParserModule {

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        return JsonMappers.createObjectMapper();
    }
}
