/*
 * Updates an existing space, chosen by spaceUuid, with a homekit uuid, name, kind and location,
 * and sends the change through an AppService made from Retrofit. The request runs on the io
 * scheduler and the updated Space is delivered on the Android main thread.
 */
package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.request.register.DeviceLocationDetails;
import co.cysavan.awair.location.LocationModel;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SpacePreferenceUpdater {

  private AppService service;

  @Inject
  public SpacePreferenceUpdater(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  public rx.Observable<Space> putSpacePreference(String homekitUuid,
                                          String name,
                                          String kind,
                                          LocationModel location,
                                          String spaceUuid) {
    // A new details object is built on each call. Unlike the create path, it also carries the
    // homekit uuid. The spaceUuid goes to the service as a separate argument instead of into the
    // body.
    DeviceLocationDetails deviceLocationDetails = new DeviceLocationDetails();
    deviceLocationDetails.setHomekitUuid(homekitUuid);
    deviceLocationDetails.setName(name);
    deviceLocationDetails.setKind(kind);
    deviceLocationDetails.setLocation(location);
    return service.putSpacePreference(deviceLocationDetails, spaceUuid)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
