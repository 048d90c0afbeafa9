/*
 * Sends a device's updated sleep report setting, chosen by the setting number, through
 * InternalService on the io scheduler.
 */
package co.cysavan.awair.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SleepReportSettingUpdater {

  private InternalService service ;

  @Inject
  public SleepReportSettingUpdater(Retrofit retrofit) {
    this.service = retrofit.create(InternalService.class);
  }

  public rx.Observable<Object> putSleepReportSetting(DeviceModel device, Integer setting, ASleepReportSetting settings) {
    // The settings object is passed through as given. Results are not moved to the main thread,
    // and a null device throws here.
    return service.putSleepReportSetting(device.getValue(), setting, settings)
        .subscribeOn(rx.schedulers.Schedulers.io());
  }
}
