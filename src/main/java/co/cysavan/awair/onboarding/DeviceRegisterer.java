/*
 * Registers a device for a user by building a DeviceRegisterRequest and posting it with the user
 * id through InternalService. The response is observed on the main thread.
 */
package co.cysavan.awair.onboarding;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.register.DeviceRegisterRequest;
import co.cysavan.awair.api.response.register.DeviceRegisterResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class DeviceRegisterer {
    private InternalService service;

    @Inject
    public DeviceRegisterer(Retrofit retrofit) {
        this.service = retrofit.create(InternalService.class);
    }

    public Observable<DeviceRegisterResponse> registerDevice(
            Integer userId,
            String identifier,
            Integer awairUserId,
            String token) {
        // identifier becomes the device type, awairUserId becomes the device id and token becomes
        // the secure code, while userId travels outside the request body.
        DeviceRegisterRequest request = new DeviceRegisterRequest();
        request.setDeviceType(identifier);
        request.setDeviceId(awairUserId);
        request.setSecureCode(token);
        return service.postRegisterDevice(userId, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
