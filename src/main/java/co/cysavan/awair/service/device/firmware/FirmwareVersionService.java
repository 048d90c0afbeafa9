package co.cysavan.awair.service.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.FirmwareService;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.model.AFirmwareVersion;

import javax.inject.Inject;

import l.i_2;

import retrofit2.Retrofit;

public class FirmwareVersionService {
    private FirmwareService firmwareService;

    @Inject
    public FirmwareVersionService(Retrofit retrofit) {
        this.firmwareService = retrofit.create(FirmwareService.class);
    }

    public i_2<AFirmwareVersion> fetchFirmwareVersion(ProductVariant productVariant, DeviceModel deviceModel, Integer deviceId) {
        // Argument order differs from the call: productVariant comes first here but its value is
        // sent last, after the model value and deviceId.
        return firmwareService.getFirmwareVersion(deviceModel.getValue(), deviceId, productVariant.getValue())
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a());
    }
}
