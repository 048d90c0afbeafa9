/*
 * Reads a device's notification settings from AppService by UUID. The request runs on the IO
 * scheduler and the ADeviceNotificationSetting is emitted on the Android main thread.
 */
package co.cysavan.awair.repository;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class DeviceNotificationSettingService {
    private AppService appService;

    @Inject
    public DeviceNotificationSettingService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    public Observable<ADeviceNotificationSetting> fetchNotificationSetting(String deviceUuid) {
        // The UUID goes to the API as given; there is no null or empty check before the request is
        // built.
        return appService.getDeviceNotificationSetting(deviceUuid).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
