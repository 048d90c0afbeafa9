/*
 * Sends a PatchDeviceRequest for a device, identified by model value and id, through
 * InternalService and returns the response Observable.
 */
package co.cysavan.awair.service.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class DevicePatchService {
    private InternalService internalService;

    @Inject
    public DevicePatchService(Retrofit retrofit) {
        this.internalService = retrofit.create(InternalService.class);
    }

    public Observable<Object> patchDevice(DeviceModel deviceModel, Integer deviceId, PatchDeviceRequest patchDeviceRequest) {
        // No subscribeOn or observeOn is applied here, unlike the sibling services, so threading
        // is left to the caller and to the Retrofit call adapter. A null deviceModel throws
        // NullPointerException here.
        return internalService.patchDevice(deviceModel.getValue(), deviceId, patchDeviceRequest);
    }
}
