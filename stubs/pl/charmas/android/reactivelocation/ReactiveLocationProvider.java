/*
 * Stand-in for Android-ReactiveLocation 0.x (pl.charmas.android:android-reactive-location, RxJava 1
 * line, not served by any registry here): the (Context) constructor and
 * checkLocationSettings(LocationSettingsRequest). It connects a GoogleApiClient with
 * LocationServices.API, hands the request to the served LocationServices.SettingsApi and emits
 * the result; the client is disconnected when the subscription ends.
 */
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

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
}
