/*
 * RxJava subscriber that logs an error through LoggingSubscriber first and then, for an
 * ApiException that carries a response, reports the request URL, HTTP status code and a truncated
 * error body to analytics. Any other error is only logged.
 */
package co.cysavan.awair.subscriber;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.network.ApiException;
import co.cysavan.awair.util.StringUtil;

import java.io.IOException;

import retrofit2.Response;

public class ApiErrorSubscriber<T> extends LoggingSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Response response = apiException.getResponse();
            if (response != null) {
                String errorBody = null;
                if (response.errorBody() != null) {
                    try {
                        // Buffers the whole body, then reads from a clone of the buffer, so the
                        // body bytes stay unconsumed for any other reader. If reading fails,
                        // errorBody stays null.
                        response.errorBody().source().request(Long.MAX_VALUE);
                        errorBody = response.errorBody().source().buffer().clone().readUtf8();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    errorBody = StringUtil.truncateTo100(errorBody);
                }
                AnalyticsEvents.logApiError(apiException.getUrl(), response.code(), errorBody);
            }
        }
    }
}
