/*
 * Declares the device-centric HTTP endpoints: functionality, ownership, sleep reports, latest
 * events, time, push tokens, weather, inbox, registration, commands, preferences and timeline.
 * Nearly every device call here names the device by a type string plus a numeric id. Each endpoint
 * carries its own version prefix, so the same resource shape can appear under different versions.
 * Every method returns an RxJava 1 Observable that runs the request when subscribed.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.score.AScoreList;
import co.cysavan.awair.api.model.sleepreport.ASleepReport;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.api.request.ThirdPartyAuthenRequest;
import co.cysavan.awair.api.request.TokenRequest;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;
import co.cysavan.awair.api.request.device.preference.PutPreferenceRequest;
import co.cysavan.awair.api.request.register.DeviceIntoRoomRequest;
import co.cysavan.awair.api.request.register.DeviceRegisterRequest;
import co.cysavan.awair.api.response.DevicesResponse;
import co.cysavan.awair.api.response.DisplayListResponse;
import co.cysavan.awair.api.response.SwitchListResponse;
import co.cysavan.awair.api.response.ThirdPartyAuthenResponse;
import co.cysavan.awair.api.response.functionality.FunctionalityResponse;
import co.cysavan.awair.api.response.notification.NotificationListResponse;
import co.cysavan.awair.api.response.register.DeviceRegisterResponse;
import co.cysavan.awair.api.response.sleepreport.SleepReportHistoryResponse;
import co.cysavan.awair.api.response.sleepreport.SleepReportSettingsResponse;
import co.cysavan.awair.api.response.timeline.TimelineResponse;
import co.cysavan.awair.api.response.timeserver.TimeserverResponse;
import co.cysavan.awair.api.response.weather.WeatherResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InternalService {

    @POST("v1/users/third-party-authen")
    Observable<ThirdPartyAuthenResponse> thirdPartyAuthen(@Body ThirdPartyAuthenRequest signInRequest);

    /**
     * The put, delete and get functionality calls share one path and differ only by HTTP method,
     * and the put body is untyped.
     */
    @PUT("v1/devices/{deviceType}/{deviceId}/functionality")
    Observable<Object> putFunctionality(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Body Object requestBody);

    @DELETE("v1/devices/{deviceType}/{deviceId}/functionality")
    Observable<Object> deleteFunctionality(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId);

    @GET("v1/devices/{deviceType}/{deviceId}/functionality")
    Observable<FunctionalityResponse> getFunctionality(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId);

    /**
     * PATCH on the v1 device path changes fields from PatchDeviceRequest, while putDeviceIntoRoom
     * uses PUT on the same shape under v1.2.
     */
    @PATCH("v1/users/self/devices/{deviceType}/{deviceId}")
    Observable<Object> patchDevice(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Body PatchDeviceRequest patchDeviceRequest);

    @PUT("v1.2/users/self/devices/{deviceType}/{deviceId}")
    Observable<Object> putDeviceIntoRoom(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Body DeviceIntoRoomRequest deviceIntoRoomRequest);

    /**
     * Removal targets the v2 "ownership" sub-resource, not the device path itself.
     */
    @DELETE("v2/users/self/devices/{deviceType}/{deviceId}/ownership")
    Observable<Object> deleteDevice(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId);

    /**
     * The timestamp is sent as a plain String, and a null lang or timestamp is left out of the
     * query by Retrofit.
     */
    @GET("v1.2/users/self/devices/{deviceType}/{deviceId}/sleep-report")
    Observable<ASleepReport> getSleepReport(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Query("lang") String lang,
            @Query("timestamp") String timestamp);

    @GET("v1/devices/{deviceType}/{deviceId}/events/score?desc=true&limit=1")
    Observable<AScoreList> getScore(@Path("deviceType") String deviceType, @Path("deviceId") Integer deviceId);

    @GET("v1/devices/{deviceType}/{deviceId}/events/display?desc=true&limit=1")
    Observable<DisplayListResponse> getDisplay(@Path("deviceType") String deviceType, @Path("deviceId") Integer deviceId);

    @GET("v1/devices/{deviceType}/{deviceId}/events/switch?desc=true&limit=1")
    Observable<SwitchListResponse> getSwitch(@Path("deviceType") String deviceType, @Path("deviceId") Integer deviceId);

    @GET("v1.1/time")
    Observable<TimeserverResponse> getTime(@Query("timezone") String timezone);

    /**
     * The push token appears in the path while extra data travels in TokenRequest; "android" is
     * fixed in the path.
     */
    @POST("v1/users/self/mobiles/android/{token}")
    Observable<Object> postToken(@Path("token") String token, @Body TokenRequest tokenRequest);

    /**
     * Boxed Doubles allow null, and a null coordinate is omitted from the URL rather than sent.
     */
    @GET("v1.2/weather")
    Observable<WeatherResponse> getWeather(@Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * The limit is passed as a String, not a number, and null values are dropped from the query.
     */
    @GET("v1/users/self/inbox-items")
    Observable<NotificationListResponse> getNotifications(
            @Query("to") String to,
            @Query("lang") String lang,
            @Query("limit") String limit
    );

    /**
     * Registration uses the numeric user id in the path instead of "self".
     */
    @POST("v1/users/{userId}/register-device")
    Observable<DeviceRegisterResponse> postRegisterDevice(@Path("userId") Integer userId,
                                                   @Body DeviceRegisterRequest request);

    /**
     * Reads the display command state, and postCommand below sends any command type named by the
     * caller.
     */
    @GET("v1/devices/{deviceType}/{deviceId}/commands/display")
    Observable<AClockSetting> getClockSetting(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId);

    /**
     * The commandType string is written into the path unchecked, and the body is untyped.
     */
    @POST("v1/devices/{deviceType}/{deviceId}/commands/{commandType}")
    Observable<Object> postCommand(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Path("commandType") String commandType,
            @Body Object requestBody);

    @GET("v1.1/users/self/devices")
    Observable<DevicesResponse> getDevices();

    @PUT("v1.2/devices/{deviceType}/{deviceId}/preference")
    Observable<Object> putPreference(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Body PutPreferenceRequest requestBody);

    @GET("v1.2/users/self/devices/{deviceType}/{deviceId}/sleep-report-setting")
    Observable<ASleepReportSetting> getSleepReportSetting(@Path("deviceType") String deviceType, @Path("deviceId") Integer deviceId);

    /**
     * "all" stands in for the type and id segments, returning settings for every device in one
     * response.
     */
    @GET("v1.2/users/self/devices/all/sleep-report-setting")
    Observable<SleepReportSettingsResponse> getSleepReportSettings();

    @GET("v1.2/users/self/devices/{deviceType}/{deviceId}/sleep-report/history")
    Observable<SleepReportHistoryResponse> getSleepReportHistory(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId);

    @PUT("v1.2/users/self/devices/{deviceType}/{deviceId}/sleep-report-setting")
    Observable<Object> putSleepReportSetting(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Body ASleepReportSetting sleepReportSetting);

    /**
     * The from and to bounds are strings, and the server's format rules apply to them.
     */
    @GET("v1.2/devices/{deviceType}/{deviceId}/timeline")
    Observable<TimelineResponse> getTimeline(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Query("from") String from,
            @Query("to") String to
    );
}
