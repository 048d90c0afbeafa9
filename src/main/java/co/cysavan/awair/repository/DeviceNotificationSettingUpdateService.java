/*
 * Sends an updated ADeviceNotificationSetting for one device UUID to AppService. The request runs
 * on the IO scheduler and the response, typed only as Object, is returned on the Android main
 * thread.
 */
package co.cysavan.awair.repository;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class DeviceNotificationSettingUpdateService {
    private AppService appService;

    @Inject
    public DeviceNotificationSettingUpdateService(Retrofit retrofit) {
        this.appService = retrofit.create(AppService.class);
    }

    /**
     * The settings object is handed to putDeviceNotificationSetting unchanged. Because the result
     * is typed as Object, callers get no typed body from it.
     */
    public Observable<Object> updateNotificationSetting(String deviceUuid, ADeviceNotificationSetting deviceNotificationSetting) {
        return appService.putDeviceNotificationSetting(deviceUuid, deviceNotificationSetting).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
