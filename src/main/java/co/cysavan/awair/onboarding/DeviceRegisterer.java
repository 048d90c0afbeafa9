package co.cysavan.awair.onboarding;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.register.DeviceRegisterRequest;
import co.cysavan.awair.api.response.register.DeviceRegisterResponse;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class DeviceRegisterer {
    private InternalService service;

    @Inject
    public DeviceRegisterer(Retrofit retrofit) {
        this.service = retrofit.create(InternalService.class);
    }

    public i_2<DeviceRegisterResponse> registerDevice(
            Integer userId,
            String identifier,
            Integer awairUserId,
            String token) {
        // userId is passed to the service separately from the body; identifier is sent as the
        // device type and token as the secure code.
        DeviceRegisterRequest request = new DeviceRegisterRequest();
        request.setDeviceType(identifier);
        request.setDeviceId(awairUserId);
        request.setSecureCode(token);
        return service.postRegisterDevice(userId, request)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
