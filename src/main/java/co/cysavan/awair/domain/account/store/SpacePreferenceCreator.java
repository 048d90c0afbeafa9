/*
 * Builds a create-space request from a name, kind and location and sends it through an AppService
 * made from the injected Retrofit. The request runs on the io scheduler and the resulting Space is
 * delivered on the Android main thread.
 */
package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.request.register.DeviceLocationDetails;
import co.cysavan.awair.location.LocationModel;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SpacePreferenceCreator {

  private AppService service;

  @Inject
  public SpacePreferenceCreator(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  public rx.Observable<Space> postSpacePreference(String name, String kind, LocationModel
      location) {
    // Only name, kind and location are set; the homekit uuid stays unset here, unlike in the
    // update path.
    DeviceLocationDetails deviceLocationDetails = new DeviceLocationDetails();
    deviceLocationDetails.setName(name);
    deviceLocationDetails.setKind(kind);
    deviceLocationDetails.setLocation(location);
    return service.postSpacePreference(deviceLocationDetails)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
