package co.cysavan.awair.service.device;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.request.register.DeviceRegisterDetails;

import javax.inject.Inject;

import l.i_2;

import retrofit2.Retrofit;

public class DeviceRegistrationService {
    private AppService appService;

    @Inject
    public DeviceRegistrationService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    /**
     * The device uuid goes into the call itself, not the details body; roomId comes from the
     * argument, never from device.
     */
    public i_2<Object> registerDevice(String roomId, ADevice device) {
        DeviceRegisterDetails deviceRegisterDetails = new DeviceRegisterDetails();
        deviceRegisterDetails.setName(device.getName());
        deviceRegisterDetails.setPreference(device.getPreference());
        deviceRegisterDetails.setRoomId(roomId);
        deviceRegisterDetails.setHomekitUuid(device.getHomekitUuid());
        // Only name, preference, roomId and homekit uuid are sent; other ADevice fields never
        // reach the request.
        return appService.putDevice(device.getUuid(), deviceRegisterDetails)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a());
    }
}
