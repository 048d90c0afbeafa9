/*
 * Reacts to a successful save of a sleep-report setting. When the update call emits, it logs the
 * preference change and, if the report is enabled, the sleep window. It then broadcasts the
 * setting that was sent on the event bus, while errors go to the base error subscriber.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ApplySettingSubscriber extends ApiErrorSubscriber<Object> {

    final DeviceModel device;
    final Integer deviceId;
    final String settingKey;
    final ASleepReportSetting setting;

    final SleepReportSettingPresenterImpl presenter;

    ApplySettingSubscriber(SleepReportSettingPresenterImpl presenter, DeviceModel device, Integer deviceId, String settingKey, ASleepReportSetting setting) {
        this.presenter = presenter;
        this.device = device;
        this.deviceId = deviceId;
        this.settingKey = settingKey;
        this.setting = setting;
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        // Analytics uses the setting held by this subscriber, not the emitted object o.
        AnalyticsEvents.logReportPreferences(device, deviceId, settingKey, setting.getEnabled());

        if(setting.getEnabled()) {
            // Hours are turned into text with no zero padding, so a start of 22 and an end of 7
            // give "22:00" and "7:00".
            String startHourOfDay = setting.getStartHourOfDay() + ":00";
            String endHourOfDay = setting.getEndHourOfDay() + ":00";
            AnalyticsEvents.logSleepTimeChange(device, deviceId, startHourOfDay, endHourOfDay);
        }

        // Uses the same tag as SettingSubscriber, so listeners get saved and fetched settings in
        // the same way.
        BusProvider.getBus().post("change_device_sleep_report_setting", setting);
    }
}
