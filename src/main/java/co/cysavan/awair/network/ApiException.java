/*
 * Carries a failed API call as one unchecked exception tagged with its kind: an HTTP error keeps
 * the URL, response and Retrofit instance, while network and unexpected failures keep only the
 * message and cause. The static factories are the way in, and getErrorBody uses the stored
 * Retrofit to turn an HTTP error body into a typed object.
 */
package co.cysavan.awair.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * This class is used to expose a clear set of network and HTTP errors.
 *
 * @see RxCallAdapterFactory ErrorHandlingCallAdapter - used to create {@link ApiException} instances
 */
@SuppressWarnings("WeakerAccess")
public class ApiException extends RuntimeException {

    private final String url;

    private final Response response;

    private final ErrorKind kind;

    private final Retrofit retrofit;

    ApiException(String message, String url, Response response, ErrorKind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public static ApiException fromHttpResponse(String url, Response response, Retrofit retrofit) {
        // The message is the status code followed by the reason, so a 404 with reason "Not Found"
        // yields "404 Not Found".
        String message = response.code() + " " + response.message();
        return new ApiException(message, url, response, ErrorKind.HTTP, null, retrofit);
    }

    public static ApiException fromNetworkError(IOException exception) {
        return new ApiException(exception.getMessage(), null, null, ErrorKind.NETWORK, exception, null);
    }

    public static ApiException fromUnexpectedError(Throwable exception) {
        return new ApiException(exception.getMessage(), null, null, ErrorKind.UNEXPECTED, exception, null);
    }

    /**
     * @return HTTP status code, or -1 if not applicable.
     */
    public int getStatusCode() {
        return response != null ? response.code() : -1;
    }

    public <T> T getErrorBody(Class<T> type) throws IOException {
        // Network and unexpected errors have no response, so they yield null here instead of
        // attempting a conversion.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Converts with whichever response-body converter the Retrofit instance picks for the
        // requested type, passing no annotations.
        return retrofit.<T>responseBodyConverter(type, new Annotation[0])
                .convert(response.errorBody());
    }

    public ErrorKind getKind() {
        return kind;
    }

    public Response getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }

    public enum ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
