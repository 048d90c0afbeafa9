package co.cysavan.awair.repository;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;

import javax.inject.Inject;

import l.i_2;

import retrofit2.Retrofit;

public class DeviceNotificationSettingService {
    private AppService appService;

    @Inject
    public DeviceNotificationSettingService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    /**
     * deviceUuid is passed to getDeviceNotificationSetting unchanged; this method neither checks
     * it for null nor alters it.
     */
    public i_2<ADeviceNotificationSetting> fetchNotificationSetting(String deviceUuid) {
        return appService.getDeviceNotificationSetting(deviceUuid).b(l.h.a_2.c())
                .a(l.a.b.a_2.a());
    }
}
