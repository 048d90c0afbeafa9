/*
 * Reads one sleep report setting, chosen by the setting number, for a device through
 * InternalService on the io scheduler.
 */
package co.cysavan.awair.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SleepReportSettingFetcher {

  private InternalService service ;

  @Inject
  public SleepReportSettingFetcher(Retrofit retrofit) {
    this.service = retrofit.create(InternalService.class);
  }

  public rx.Observable<ASleepReportSetting> getSleepReportSetting(DeviceModel device, Integer setting) {
    // There is no observeOn, so emissions arrive off the main thread. A null device throws here,
    // before any request.
    return service.getSleepReportSetting(device.getValue(), setting)
        .subscribeOn(rx.schedulers.Schedulers.io());
  }
}
