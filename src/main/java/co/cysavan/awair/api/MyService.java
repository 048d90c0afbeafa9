/*
 * Declares Nest integration endpoints for rules, event triggers, OAuth login and trigger history,
 * along with the user's rule list and a device's energy consumption. All methods return RxJava 1
 * Observables that run when subscribed.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.model.AEnergyConsumption;
import co.cysavan.awair.api.model.RuleList;
import co.cysavan.awair.api.request.PostEventRequest;
import co.cysavan.awair.api.request.RuleRequest;
import co.cysavan.awair.api.response.NestLoginResponse;
import co.cysavan.awair.api.response.NestOauthRedirectResponse;
import co.cysavan.awair.api.response.nest.NestTriggerHistoryResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MyService {

    @DELETE("v1/integrations/nest/rules/{rule_id}")
    Observable<Object> deleteRule(@Path("rule_id") String rule_id);

    @POST("v1/integrations/nest/rules")
    Observable<Object> postRule(@Body RuleRequest requestBody);

    @PUT("v1/integrations/nest/rules/{rule_id}")
    Observable<Object> updateRule(@Path("rule_id") String rule_id, @Body RuleRequest requestBody);

    @GET
    Observable<NestOauthRedirectResponse> getNestOauthRedirect(@Url String url);

    @GET("v1/integrations/nest/oauth2/login")
    Observable<NestLoginResponse> getNestLogin();

    /**
     * deviceID is a primitive int, so it is always sent, while null strings for the other two
     * parameters are dropped.
     */
    @GET("v1/users/self/rules")
    Observable<RuleList> getRules(@Query("device_id") int deviceID, @Query("device_type") String device_type, @Query("type") String type);

    /**
     * The event type is a path segment, but deleteEvent and getNestTriggerHistories fix their
     * event or action in the path instead.
     */
    @POST("v1/integrations/nest/events/{event_type}/triggers")
    Observable<Object> postEvent(@Path("event_type") String eventType, @Query("device_id") String deviceID, @Body PostEventRequest requestBody);

    @DELETE("v1/integrations/nest/events/NEST_FAN/triggers")
    Observable<Object> deleteEvent(@Query("target") String type, @Query("device_id") String deviceID);

    @GET("v1/integrations/nest/actions/fan_on/trigger-histories")
    Observable<NestTriggerHistoryResponse> getNestTriggerHistories(@Query("target") String type, @Query("device_id") String deviceID);

    /**
     * The device type is fixed in the path, so only the numeric id varies, with the range given by
     * from and to strings.
     */
    @GET("v2/users/self/devices/awair-glow/{deviceId}/energy-consumption")
    Observable<AEnergyConsumption> getEnergyConsumption(@Path("deviceId") Integer deviceId, @Query("from") String from, @Query("to") String to);

}
