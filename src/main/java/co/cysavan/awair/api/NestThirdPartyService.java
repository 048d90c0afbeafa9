/*
 * Fetches the Nest device list from the relative "devices" path, sending the token as the "auth"
 * query parameter.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.model.nest.ANestDevice;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NestThirdPartyService {
    /*
      Nest device APIs
     */

    @GET("devices")
    Observable<ANestDevice> getNestDeviceList(@Query("auth") String nestToken);
}
