/*
 * Turns a request value into a JSON request body: the type-bound writer from
 * MapperConverterFactory serializes the value to bytes, which are sent with a UTF-8 JSON media
 * type.
 */
package co.cysavan.awair.network;

import com.fasterxml.jackson.databind.ObjectWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import retrofit2.Converter;

/**
 * Serializes request bodies to JSON with a Jackson {@link ObjectWriter}.
 */
public final class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final ObjectWriter adapter;

    JacksonRequestBodyConverter(ObjectWriter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Serialization failures surface as an IOException from this call.
        byte[] bytes = adapter.writeValueAsBytes(value);
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
