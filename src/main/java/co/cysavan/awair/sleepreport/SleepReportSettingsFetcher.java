/*
 * Fetches all sleep report settings through InternalService with no arguments, running the request
 * on the io scheduler.
 */
package co.cysavan.awair.sleepreport;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.sleepreport.SleepReportSettingsResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SleepReportSettingsFetcher {

  private InternalService service ;

  @Inject
  public SleepReportSettingsFetcher(Retrofit retrofit) {
    this.service = retrofit.create(InternalService.class);
  }

  public rx.Observable<SleepReportSettingsResponse> getSleepReportSettings() {
    // There is no observeOn, so subscribers receive the response off the main thread and must
    // switch threads before touching views.
    return service.getSleepReportSettings()
        .subscribeOn(rx.schedulers.Schedulers.io());
  }
}
