/*
 * Declares the HTTP endpoints for accounts, device state and metadata, spaces and rooms,
 * notification settings, invitations and type lookups as a Retrofit interface. Each method returns
 * an RxJava 1 Observable that sends the request when subscribed and emits the parsed body or an
 * error. Paths are relative, so the Retrofit base URL decides the host. Methods typed
 * Observable<Object> leave the body untyped, so callers learn little beyond success or failure.
 * Devices are addressed here by a UUID string, and user-scoped paths use "self" instead of an id.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.request.ResetPasswordRequest;
import co.cysavan.awair.api.request.SignUpRequest;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.api.request.register.DeviceIdentity;
import co.cysavan.awair.api.request.register.DeviceLocationDetails;
import co.cysavan.awair.api.request.register.DeviceRegisterDetails;
import co.cysavan.awair.api.request.register.SpaceInvitationRequest;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.api.response.MqttTokenResponse;
import co.cysavan.awair.api.response.SignInResponse;
import co.cysavan.awair.api.response.SignUpResponse;
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse;
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse;
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.api.response.register.InvitedPeopleResponse;
import co.cysavan.awair.api.response.register.RoomListResponse;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppService {

    @POST("v1/users")
    Observable<SignUpResponse> signUp(@Body SignUpRequest signUpRequest);

    /**
     * The same SignUpRequest type is the body for sign-up, sign-in, forgot-password and
     * resend-confirmation, so changing its fields changes all four requests.
     */
    @POST("v1/users/login")
    Observable<SignInResponse> signIn(@Body SignUpRequest signInRequest);

    @GET("v1/users/self")
    Observable<AUser> getUser();

    @POST("v1/users/forgot-password")
    Observable<Object> forgotPassword(@Body SignUpRequest requestBody);

    @PATCH("v1/users/self")
    Observable<Object> patchUser(@Body PatchUserRequest requestBody);

    /**
     * Unlike the "self" paths, this one takes the numeric user id, which Retrofit writes into the
     * path as decimal text.
     */
    @POST("v1/users/{userId}/reset-password")
    Observable<Object> resetPassword(@Path("userId") Integer userId, @Body ResetPasswordRequest resetPasswordRequest);

    @POST("v1/confirmation-email")
    Observable<Object> resendConfirmEmail(@Body SignUpRequest resendConfirmEmailRequest);

    @POST("v1/users/self/mqtt-token")
    Observable<MqttTokenResponse> getMqttToken();

    @PUT("v1/users/self/devices/{deviceUuid}")
    Observable<Object> putDevice(@Path("deviceUuid") String deviceUuid, @Body DeviceRegisterDetails deviceRegisterDetails);

    /**
     * The body is typed Object, so any object the converter can serialize is sent as given, yet
     * the response is parsed into PatchIoTMetaResponse.
     */
    @PATCH("v1/users/self/devices/{deviceUuid}/metadata")
    Observable<PatchIoTMetaResponse> patchIoTMetadata(@Path("deviceUuid") String deviceUuid, @Body Object changeNameRequest);

    @GET("v1/users/self/devices/{deviceUuid}/metadata")
    Observable<GetIoTMetaResponse> getIotMetadata(@Path("deviceUuid") String deviceUuid);

    @GET("v1/users/self/devices/{deviceUuid}/states")
    Observable<GetIoTStateResponse> getIoTState(@Path("deviceUuid") String deviceUuid);

    /**
     * The ":desire" suffix is a literal part of the path segment. Apart from that suffix, this
     * call matches postReportedIoTState, which ends in ":report".
     */
    @POST("v1/users/self/devices/{deviceUuid}/states:desire")
    Observable<PostIoTStateResponse> postDesiredIoTState(@Path("deviceUuid") String deviceUuid, @Body IoTStateRequest postIoTStateRequest);

    @POST("v1/users/self/devices/{deviceUuid}/states:report")
    Observable<PostIoTStateResponse> postReportedIoTState(@Path("deviceUuid") String deviceUuid, @Body IoTStateRequest postIoTStateRequest);

    @GET("v1/users/self/spaces/{spaceId}/rooms")
    Observable<RoomListResponse> getRoomPreference(@Path("spaceId") String spaceId);

    @DELETE("v1/users/self/spaces/{spaceId}/rooms/{roomId}")
    Observable<Object> deleteRoomPreference(@Path("spaceId") String spaceId, @Path("roomId") String roomId);

    @POST("v1/users/self/spaces/{spaceId}/rooms")
    Observable<Room> postRoomPreference(@Body DeviceIdentity deviceIdentity, @Path("spaceId") String spaceId);

    @PUT("v1/users/self/spaces/{spaceId}/rooms/{roomId}")
    Observable<Room> putRoomPreference(@Body DeviceIdentity deviceIdentity, @Path("spaceId") String spaceId, @Path("roomId") String roomId);

    @GET("v1/users/self/spaces")
    Observable<SpacePreferenceResponse> getSpacePreference();

    @DELETE("v1/users/self/spaces/{spaceId}")
    Observable<Object> deleteSpacePreference(@Path("spaceId") String spaceId);

    /**
     * Creating a space takes no id, and the server's reply is parsed as the new Space;
     * putSpacePreference sends the same body type to an existing id.
     */
    @POST("v1/users/self/spaces")
    Observable<Space> postSpacePreference(@Body DeviceLocationDetails deviceIdentity);

    @PUT("v1/users/self/spaces/{spaceId}")
    Observable<Space> putSpacePreference(@Body DeviceLocationDetails deviceIdentity, @Path("spaceId") String spaceId);

    @GET("v1/notification-settings/{deviceUuid}")
    Observable<ADeviceNotificationSetting> getDeviceNotificationSetting(@Path("deviceUuid") String deviceUuid);

    @PUT("v1/notification-settings/{deviceUuid}")
    Observable<Object> putDeviceNotificationSetting(@Path("deviceUuid") String deviceUuid, @Body ADeviceNotificationSetting deviceNotificationSetting);

    @POST("v1/invitation")
    Observable<Object> postInvitePeople(@Body SpaceInvitationRequest spaceInvitationRequest);

    /**
     * The space is passed as a query parameter here, but deleteInvitedPeople puts it in the path
     * together with the invitee email.
     */
    @GET("v1/invitation")
    Observable<InvitedPeopleResponse> getInvitedPeople(@Query("space_id") String spaceId);

    /**
     * The email goes into a path segment, which Retrofit percent-encodes by default, so reserved
     * characters in it are escaped.
     */
    @DELETE("v1/invitation/{invitee_email}/{space_id}")
    Observable<Object> deleteInvitedPeople(@Path("invitee_email") String invitee_email, @Path("space_id") String space_id);

    /**
     * Space and room type lookups share SpaceRoomTypeListResponse, and both pass the language as a
     * query.
     */
    @GET("v1/spaces")
    Observable<SpaceRoomTypeListResponse> getSpaceTypes(@Query("lang") String lang);

    /**
     * Retrofit drops a query parameter whose value is null, so a null spaceKind or lang is left
     * out of the URL rather than sent empty.
     */
    @GET("v1/rooms")
    Observable<SpaceRoomTypeListResponse> getRoomTypes(@Query("spaceKind") String id, @Query("lang") String lang);

    /**
     * The mobile type and token are both path segments, so the token must be non-null for Retrofit
     * to build the URL.
     */
    @DELETE("v1/mobiles/{mobile_type}/{mobile_token}")
    Observable<Object> deleteToken(@Path("mobile_type") String mobile_type, @Path("mobile_token") String mobile_token);

}
