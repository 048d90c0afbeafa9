/*
 * Receives the result of a location permission request and, only when it is granted, starts fused
 * location updates on the given client with the given request, delivering each location to the
 * given listener; a refusal starts nothing.
 */
package co.cysavan.awair.location;

import co.cysavan.awair.subscriber.LoggingSubscriber;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

final class LocationRequestSubscriber extends LoggingSubscriber<Boolean> {

    final GoogleApiClient client;
    final LocationRequest request;
    final com.google.android.gms.location.LocationListener callback;

    LocationRequestSubscriber(GoogleApiClient client, LocationRequest request, com.google.android.gms.location.LocationListener callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onNext(Boolean granted) {
        super.onNext(granted);
        if (granted) {
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(client, request, callback);
        }
    }
}
