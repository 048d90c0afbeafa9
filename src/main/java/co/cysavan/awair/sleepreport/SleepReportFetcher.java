/*
 * Requests one device's sleep report for a setting and a from/to range through an InternalService
 * made from Retrofit, running the call on the io scheduler.
 */
package co.cysavan.awair.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.sleepreport.ASleepReport;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SleepReportFetcher {

  private InternalService service ;

  @Inject
  public SleepReportFetcher(Retrofit retrofit) {
    this.service = retrofit.create(InternalService.class);
  }

  public rx.Observable<ASleepReport> getSleepReport(DeviceModel device, Integer setting, String from, String to) {
    // There is no observeOn, so results arrive off the main thread. A null device throws here,
    // before any request is built.
    return service.getSleepReport(device.getValue(), setting, from, to)
        .subscribeOn(rx.schedulers.Schedulers.io());
  }
}
