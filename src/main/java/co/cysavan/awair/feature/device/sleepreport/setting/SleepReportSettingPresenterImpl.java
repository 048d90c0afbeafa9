/*
 * Runs the sleep-report setting requests for one settings screen. loadSettings fetches the current
 * setting and saveSettings sends a new one. Both run on the io scheduler, deliver results on the
 * Android main thread and are cut off at the activity's DESTROY event. Results go to
 * SettingSubscriber or ApplySettingSubscriber, which update the view and post on the event bus.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.sleepreport.SleepReportSettingUpdater;

public class SleepReportSettingPresenterImpl implements SleepReportSettingPresenter {

    /**
     * Package-private so that SettingSubscriber can drive the view directly.
     */
    final SleepReportSettingView view;
    private final rx.Observable<ActivityEvent> lifecycle;
    private final DeviceModel device;
    private final Integer deviceId;
    private final SleepReportSettingFetcher settingFetcher;
    private final SleepReportSettingUpdater settingUpdater;

    SleepReportSettingPresenterImpl(SleepReportSettingView view,
                                    rx.Observable<ActivityEvent> lifecycle,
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

    @Override
    public void loadSettings(DeviceModel device, Integer deviceId) {
        // Uses the device and id passed in, not the stored fields. Results are observed on the
        // main thread because the subscriber touches views. The stream ends at DESTROY so no
        // callback reaches a destroyed screen.
        settingFetcher
                .getSleepReportSetting(device, deviceId)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SettingSubscriber(this));
    }

    @Override
    public void saveSettings(DeviceModel device, Integer deviceId, String settingKey, ASleepReportSetting setting) {
        // settingKey is only passed on to the subscriber, which logs it after the save succeeds.
        settingUpdater
                .putSleepReportSetting(device, deviceId, setting)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ApplySettingSubscriber(this, device, deviceId, settingKey, setting));
    }
}
