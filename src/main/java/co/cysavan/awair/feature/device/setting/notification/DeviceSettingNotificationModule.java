/*
 * Dagger module that reads this screen's inputs from BundleArgs and builds its presenter. Device
 * id, device type and the notification setting each come from a fixed key, and the presenter
 * receives them along with the view and lifecycle observable bound by the subcomponent builder and
 * two repository services.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.repository.DeviceNotificationSettingService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

@Module
public class DeviceSettingNotificationModule
{
    @Provides
    public Integer provideDeviceId(BundleArgs args){
        // Returns whatever BundleArgs.getInt gives for this key; DeviceIdFactory rejects a null
        // result.
        return args.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs args){
        // Casts the stored value, so a value of another type throws ClassCastException; an absent
        // value gives null, which DeviceTypeFactory rejects.
        return (DeviceModel) args.get("KEY_DEVICE_TYPE");
    }

    // The setting arrives as JSON in the extras; null when it can't be parsed
    @Provides
    public ADeviceNotificationSetting provideDeviceNotificationSetting(BundleArgs args, ObjectMapper mapper){

        // The key is the activity's fully qualified class name plus a suffix, so whoever fills the
        // extras must use exactly this string.
        String jsonSetting = args.getString("co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity.KEY_DEVICE_NOTIFICATION_SETTING");

        ADeviceNotificationSetting result = null;
        try {
            result = mapper.readValue(jsonSetting, ADeviceNotificationSetting.class);
        }
        catch(IOException e) {
            // Only IOException is caught; the trace is printed and null is returned, which
            // DeviceNotificationSettingFactory then rejects with a NullPointerException.
            e.printStackTrace();
        }

        return result;
    }

    @Provides
    public DeviceSettingNotificationPresenter provideDevicePresenter(DeviceSettingNotificationView view,
                                                              rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
                                                              DeviceNotificationSettingService settingService,
                                                              DeviceNotificationSettingUpdateService settingUpdateService,
                                                              ADeviceNotificationSetting deviceNotificationSetting,
                                                              DeviceModel deviceType,
                                                              Integer deviceId) {
        // The method has no scope, so each request for the presenter builds a new instance.
        return new DeviceNotificationSettingPresenter(view, lifecycleProvider, settingService, settingUpdateService, deviceNotificationSetting, deviceType, deviceId);
    }
}
