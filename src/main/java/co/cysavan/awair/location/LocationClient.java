package co.cysavan.awair.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.location.LocationRequest;

/**
 * Location client that requests the user's geographic position through Google Play services and
 * reports it, or an error on failure or timeout, to its listener.
 */
public class LocationClient implements f_2.b_2, f_2.c_2, com.google.android.gms.location.d_2 {

    private LocationRequest locationRequest;

    private Context context;

    f_2 apiClient;

    ClientListener listener;

    private boolean requesting;

    /**
     * Timeout messages run on the main looper through LocationHandlerCallback, which stops updates
     * and reports an error.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new LocationHandlerCallback(this));

    /**
     * Timeout in milliseconds: 6000 ms after startLocationUpdates posts message 255, an error is
     * reported unless a location arrived first.
     */
    private long intervalMillis = 6000;

    public LocationClient(Context context, ClientListener listener) {
        this.context = context;
        this.listener = listener;
        requesting = false;
        buildApiClient(context);
    }

    @SuppressWarnings("MagicNumber")
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.a(2000L);
        locationRequest.b(5000L);
        locationRequest.a(104);
    }

    final void removeLocationUpdates() {
        com.google.android.gms.location.e_2.d.a(apiClient, this);
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        // 255 is the timeout message
        handler.removeMessages(255);
        // The first location ends the request. The timeout is cancelled, updates are removed and
        // d() is called, so each start yields at most one location.
        if (apiClient.h()) {
            removeLocationUpdates();
            apiClient.d();
        }
        setRequesting(false);
        listener.onLocationChanged(location);
    }

    public boolean isRequesting() {
        return requesting;
    }

    /**
     * When h() is false, requesting must be set before c(), because the callback a(Bundle) calls
     * this method again only while requesting is true.
     */
    public void startLocationUpdates() {
        if (apiClient.h()) {
            requestLocationPermission(context, apiClient, locationRequest, this);
            // The timeout is posted after the permission request, so a denied permission still
            // ends in onLocationError.
            handler.sendEmptyMessageDelayed(255, intervalMillis);
        } else {
            setRequesting(true);
            apiClient.c();
        }
    }

    void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    private synchronized void buildApiClient(Context context) {
        f_2.a_2 builder = new f_2.a_2(context);
        builder.a((f_2.b_2) this);
        builder.a((f_2.c_2) this);
        builder.a(com.google.android.gms.location.e_2.c);
        apiClient = builder.a();
        createLocationRequest();
    }

    @Override
    public void a(Bundle bundle) {
        // With no pending request, d() is called instead.
        if (requesting) {
            startLocationUpdates();
        } else {
            apiClient.d();
        }
    }

    @Override
    public void a(int i) {
        apiClient.c();
    }

    @Override
    public synchronized void a(ConnectionResult connectionResult) {
        // Clears the pending flag so a later a(Bundle) does not restart updates by itself.
        setRequesting(false);
        listener.onLocationError();
    }

    private static void requestLocationPermission(Context context, f_2 client,
            LocationRequest request, com.google.android.gms.location.d_2 callback) {
        com.tbruyelle.rxpermissions.e_2
                .a(context)
                .b(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .a(new LocationRequestSubscriber(client, request, callback));
    }

    public void stopLocationUpdates() {
        if (apiClient.h()) {
            apiClient.d();
        }
    }

    public interface ClientListener {

        void onLocationError();

        void onLocationChanged(Location location);
    }
}
