/*
 * Asks FirmwareService whether an upgrade is available for a device, given its current firmware
 * version. The request runs on the IO scheduler and the CheckUpgradeResponse is delivered on the
 * Android main thread.
 */
package co.cysavan.awair.service.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.FirmwareService;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class FirmwareUpgradeService {
    private FirmwareService firmwareService;

    @Inject
    public FirmwareUpgradeService(Retrofit retrofit) {
        this.firmwareService = retrofit.create(FirmwareService.class);
    }

    public Observable<CheckUpgradeResponse> checkUpgrade(DeviceModel deviceModel, Integer deviceId, String currentVersion) {
        // deviceModel.getValue() is supplied as both the first and the third argument, and
        // currentVersion is forwarded unchanged. A null deviceModel throws NullPointerException
        // before any request.
        return firmwareService.checkUpgrade(deviceModel.getValue(), deviceId, deviceModel.getValue(), currentVersion)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
