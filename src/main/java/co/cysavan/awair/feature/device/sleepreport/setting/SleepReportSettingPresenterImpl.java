package co.cysavan.awair.feature.device.sleepreport.setting;

import c.h.a.a_2;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.sleepreport.SleepReportSettingUpdater;

/**
 * Loads and saves the sleep report setting for one device. Results reach the view through
 * SettingSubscriber and ApplySettingSubscriber.
 */
public class SleepReportSettingPresenterImpl implements SleepReportSettingPresenter {

    /**
     * Package-private so SettingSubscriber can update the view directly.
     */
    final SleepReportSettingView view;
    private final l.i_2<a_2> lifecycle;
    private final DeviceModel device;
    private final Integer deviceId;
    private final SleepReportSettingFetcher settingFetcher;
    private final SleepReportSettingUpdater settingUpdater;

    SleepReportSettingPresenterImpl(SleepReportSettingView view,
                                    l.i_2<a_2> lifecycle,
                                    DeviceModel device,
                                    Integer deviceId,
                                    SleepReportSettingFetcher settingFetcher,
                                    SleepReportSettingUpdater settingUpdater) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.device = device;
        this.deviceId = deviceId;
        this.settingFetcher = settingFetcher;
        this.settingUpdater = settingUpdater;
    }

    /**
     * Works on the device and id passed in, not on the injected fields.
     */
    @Override
    public void loadSettings(DeviceModel device, Integer deviceId) {
        // The call sequence matches saveSettings; only the source and the subscriber differ.
        settingFetcher
                .getSleepReportSetting(device, deviceId)
                .a(c.h.a.j_2.a(lifecycle, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new SettingSubscriber(this));
    }

    @Override
    public void saveSettings(DeviceModel device, Integer deviceId, String settingKey, ASleepReportSetting setting) {
        // settingKey is not sent to the updater; it only travels to the subscriber for analytics
        // logging.
        settingUpdater
                .putSleepReportSetting(device, deviceId, setting)
                .a(c.h.a.j_2.a(lifecycle, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new ApplySettingSubscriber(this, device, deviceId, settingKey, setting));
    }
}
