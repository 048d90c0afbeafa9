/*
 * Fetches content-card tips for one device in a given language and posts the user's feedback on a
 * content item.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.request.PostFeedbackRequest;
import co.cysavan.awair.api.response.ContentCardResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TipsService {

    /**
     * The device id is a String here, while the other services take an Integer; Retrofit writes
     * either as text in the path.
     */
    @GET("v1/users/self/devices/{deviceType}/{deviceId}/tips")
    Observable<ContentCardResponse> getTips(@Path("deviceType") String deviceType, @Path("deviceId") String deviceId, @Query("lang") String lang);

    /**
     * The content id from a fetched card goes in the path, and the feedback itself travels in the
     * body.
     */
    @POST("v1/users/self/contents/{contentId}/feedback")
    Observable<Object> postFeedback(@Path("contentId") String contentId, @Body PostFeedbackRequest postFeedbackRequest);
}
