/*
 * Receives a fetched sleep-report setting, rebroadcasts it on the event bus and pushes its values
 * into the presenter's view.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SettingSubscriber extends ApiErrorSubscriber<ASleepReportSetting> {

    final SleepReportSettingPresenterImpl presenter;

    SettingSubscriber(SleepReportSettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(ASleepReportSetting setting) {
        super.onNext(setting);
        // Same tag as ApplySettingSubscriber, so listeners cannot tell a fetched setting from a
        // saved one.
        BusProvider.getBus().post("change_device_sleep_report_setting", setting);


        // The view is reached through the presenter's package-private field; the start hour feeds
        // the sleep time and the end hour feeds the wake time.
        presenter.view.setSubscribed(setting.getEnabled());
        presenter.view.setSleepTime(setting.getStartHourOfDay());
        presenter.view.setWakeTime(setting.getEndHourOfDay());
        presenter.view.setEnabled(setting.getEnabled());
    }
}
