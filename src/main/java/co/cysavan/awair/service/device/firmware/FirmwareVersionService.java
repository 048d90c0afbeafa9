/*
 * Fetches the firmware version for a device and product variant from FirmwareService. The request
 * runs on the IO scheduler and the AFirmwareVersion is emitted on the Android main thread.
 */
package co.cysavan.awair.service.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.FirmwareService;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.model.AFirmwareVersion;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class FirmwareVersionService {
    private FirmwareService firmwareService;

    @Inject
    public FirmwareVersionService(Retrofit retrofit) {
        this.firmwareService = retrofit.create(FirmwareService.class);
    }

    public Observable<AFirmwareVersion> fetchFirmwareVersion(ProductVariant productVariant, DeviceModel deviceModel, Integer deviceId) {
        // The parameter order (variant, model, id) differs from the call order (model value, id,
        // variant value). Both objects are reduced to getValue(), so if either is null the call
        // throws NullPointerException before a request is made.
        return firmwareService.getFirmwareVersion(deviceModel.getValue(), deviceId, productVariant.getValue())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
