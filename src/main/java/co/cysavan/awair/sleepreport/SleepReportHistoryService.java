/*
 * Requests a device's sleep report history with a shift length through InternalService, running
 * the call on the io scheduler.
 */
package co.cysavan.awair.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.sleepreport.SleepReportHistoryResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SleepReportHistoryService {

  private InternalService service ;

  @Inject
  public SleepReportHistoryService(Retrofit retrofit) {
    this.service = retrofit.create(InternalService.class);
  }

  public rx.Observable<SleepReportHistoryResponse> getSleepReportHistory(DeviceModel device, Integer shiftLength) {
    // The device value is read right away, so a null device throws before subscription. Results
    // are not moved to the main thread.
    return service.getSleepReportHistory(device.getValue(), shiftLength)
        .subscribeOn(rx.schedulers.Schedulers.io());
  }
}
