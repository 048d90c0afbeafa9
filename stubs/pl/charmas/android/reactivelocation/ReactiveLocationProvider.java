/*
 * Stand-in for Android-ReactiveLocation 0.x (pl.charmas.android:android-reactive-location, RxJava 1
 * line, not served by any registry here): the (Context) constructor and
 * checkLocationSettings(LocationSettingsRequest). It connects a GoogleApiClient with
 * LocationServices.API, hands the request to the served LocationServices.SettingsApi and emits
 * the result; the client is disconnected when the subscription ends. Where Google Play services is
 * not on the phone (as under Robolectric) the platform's location switch answers instead: SUCCESS
 * when location is on, otherwise RESOLUTION_REQUIRED with the system location settings as the
 * resolution.
 */
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest locationRequest) {
        return Observable.create(new Observable.OnSubscribe<LocationSettingsResult>() {
            @Override
            public void call(final Subscriber<? super LocationSettingsResult> subscriber) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                    subscriber.onNext(platformSettings());
                    subscriber.onCompleted();
                    return;
                }
                final GoogleApiClient[] client = new GoogleApiClient[1];
                client[0] = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                                LocationServices.SettingsApi.checkLocationSettings(client[0], locationRequest)
                                        .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                                            @Override
                                            public void onResult(LocationSettingsResult result) {
                                                subscriber.onNext(result);
                                                subscriber.onCompleted();
                                            }
                                        });
                            }

                            @Override
                            public void onConnectionSuspended(int cause) {
                                subscriber.onError(new IllegalStateException("GoogleApiClient suspended: " + cause));
                            }
                        })
                        .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                            @Override
                            public void onConnectionFailed(ConnectionResult connectionResult) {
                                subscriber.onError(new IllegalStateException("GoogleApiClient failed: " + connectionResult));
                            }
                        })
                        .build();
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        client[0].disconnect();
                    }
                }));
                client[0].connect();
            }
        });
    }

    private LocationSettingsResult platformSettings() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings));
    }
}
