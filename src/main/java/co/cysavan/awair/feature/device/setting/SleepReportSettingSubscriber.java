/*
 * Passes a fetched sleep-report setting to the view, and turns a 404 failure into a disabled
 * setting so the view still gets a value.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.network.ApiException;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SleepReportSettingSubscriber extends ApiErrorSubscriber<ASleepReportSetting> {

  final DeviceSettingPresenterImpl presenter;

  SleepReportSettingSubscriber(DeviceSettingPresenterImpl slf) {
    presenter = slf;
  }

  @Override
  public void onNext(ASleepReportSetting aSleepReportSetting) {
    super.onNext(aSleepReportSetting);
    presenter.view.onSleepReportSettingChanged(aSleepReportSetting);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);

    // a 404 is shown as a disabled setting
    if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 404) {
      // Only enabled is set; every other field keeps ASleepReportSetting's default.
      ASleepReportSetting setting = new ASleepReportSetting();
      setting.setEnabled(false);
      presenter.view.onSleepReportSettingChanged(setting);
    }
  }
}
