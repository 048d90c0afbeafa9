/*
 * Wraps Retrofit's RxJava call adapter so that errors reaching a subscriber arrive as
 * ApiException. get asks the stock RxJava factory for an adapter and wraps it; the wrapper lets
 * the delegate build the Observable, swaps any error for one classified by toApiException, and
 * reports the delegate's response type unchanged.
 */
package co.cysavan.awair.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rx.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Wraps the RxJava call adapter so that errors are delivered as {@link ApiException}.
 */
@SuppressWarnings("unchecked")
public class RxCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory rxAdapterFactory;

    private RxCallAdapterFactory() {
        rxAdapterFactory = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return new ErrorHandlingCallAdapter(
                retrofit,
                rxAdapterFactory.get(returnType, annotations, retrofit)
        );
    }

    /**
     * A CallAdapter that maps network errors and HTTP errors (non-2xx responses) to
     * {@link ApiException}.
     */
    private static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, Object> delegate;
        private final Retrofit retrofit;

        public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter<R, Object> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Object adapt(Call<R> call) {
            // onErrorResumeNext replaces the failure with a new error Observable, so successful
            // emissions pass through untouched.
            return ((Observable) delegate.adapt(call)).onErrorResumeNext(
                    throwable -> Observable.error(toApiException((Throwable) throwable))
            );
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        private ApiException toApiException(Throwable throwable) {
            // HttpException, raised for non-2xx responses, is checked first; an IOException is
            // treated as a network failure; anything else is classified as unexpected.
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                // The URL is taken from the request recorded in the raw OkHttp response.
                return ApiException.fromHttpResponse(response.raw().request().url().toString(), response, retrofit);
            } else if (throwable instanceof IOException) {
                return ApiException.fromNetworkError((IOException) throwable);
            } else {
                return ApiException.fromUnexpectedError(throwable);
            }
        }
    }
}
