/*
 * Lets Retrofit read and write bodies through one Jackson ObjectMapper: for each body type
 * Retrofit asks about, it builds a writer or reader bound to that type, and requests are encoded
 * by JacksonRequestBodyConverter. It never declines a type, so no converter factory registered
 * after it is consulted for bodies.
 */
package co.cysavan.awair.network;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that writes request bodies and reads response bodies with a Jackson
 * {@link ObjectMapper}.
 */
public class MapperConverterFactory extends Converter.Factory {

    private final ObjectMapper mapper;

    public static MapperConverterFactory create(ObjectMapper mapper) {
        return new MapperConverterFactory(mapper);
    }

    private MapperConverterFactory(ObjectMapper mapper) {
        // A null mapper fails when the factory is created instead of at the first request.
        if (mapper == null) throw new NullPointerException("mapper == null");
        this.mapper = mapper;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        // The reflective Type, which may be generic such as a List of a model class, becomes a
        // Jackson JavaType so the element type is kept.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JacksonRequestBodyConverter<>(writer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit
    ) {
        ObjectReader reader = mapper.readerFor(mapper.getTypeFactory().constructType(type));
        return value -> {
            // An empty body (a bare 200) still reads as null.
            String body = value.string();
            return body.isEmpty() ? null : reader.readValue(body);
        };
    }
}
