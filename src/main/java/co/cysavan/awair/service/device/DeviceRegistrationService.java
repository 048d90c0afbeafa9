/*
 * Registers a device in a room by copying fields from an ADevice into a new DeviceRegisterDetails
 * and sending it, with the device's UUID, to AppService. The request runs on the IO scheduler and
 * the result arrives on the Android main thread.
 */
package co.cysavan.awair.service.device;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.request.register.DeviceRegisterDetails;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class DeviceRegistrationService {
    private AppService appService;

    @Inject
    public DeviceRegistrationService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    public Observable<Object> registerDevice(String roomId, ADevice device) {
        // Only name, preference, homekitUuid and the given roomId go into the body, and the UUID
        // is passed separately. A null device throws NullPointerException at the first getter,
        // before any request.
        DeviceRegisterDetails deviceRegisterDetails = new DeviceRegisterDetails();
        deviceRegisterDetails.setName(device.getName());
        deviceRegisterDetails.setPreference(device.getPreference());
        deviceRegisterDetails.setRoomId(roomId);
        deviceRegisterDetails.setHomekitUuid(device.getHomekitUuid());
        return appService.putDevice(device.getUuid(), deviceRegisterDetails)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
