package co.cysavan.awair.repository;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;

import javax.inject.Inject;

import l.i_2;

import retrofit2.Retrofit;

public class DeviceNotificationSettingUpdateService {
    private AppService appService;

    @Inject
    public DeviceNotificationSettingUpdateService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    /**
     * The setting object is passed whole to putDeviceNotificationSetting; this method does not
     * read, copy or merge any of its fields.
     */
    public i_2<Object> updateNotificationSetting(String deviceUuid, ADeviceNotificationSetting deviceNotificationSetting) {
        return appService.putDeviceNotificationSetting(deviceUuid, deviceNotificationSetting).b(l.h.a_2.c())
                .a(l.a.b.a_2.a());
    }
}
