/*
 * Checks for firmware upgrades and reads the installed firmware version for one device, which is
 * addressed by a type string and a numeric id in a v2 path.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.model.AFirmwareVersion;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FirmwareService {

    /**
     * The firmware type and current version go as query parameters, and a null one is left out of
     * the URL by Retrofit.
     */
    @GET("v2/devices/{deviceType}/{deviceId}/check-upgrade")
    Observable<CheckUpgradeResponse> checkUpgrade(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Query("type") String firmwareType,
            @Query("version") String currentFirmware);

    /**
     * Here the firmware type is a path segment, not a query, so it must be non-null.
     */
    @GET("v2/devices/{deviceType}/{deviceId}/firmwares/{firmwareType}/installed-version")
    Observable<AFirmwareVersion> getFirmwareVersion(
            @Path("deviceType") String deviceType,
            @Path("deviceId") Integer deviceId,
            @Path("firmwareType") String firmwareType);
}
