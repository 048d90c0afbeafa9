package co.cysavan.awair.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

/**
 * Location client that requests the user's geographic position through Google Play services and
 * reports it, or an error on failure or timeout, to its listener.
 */
public class LocationClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    private LocationRequest locationRequest;

    private Context context;

    GoogleApiClient apiClient;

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
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(104);
    }

    final void removeLocationUpdates() {
        com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        // 255 is the timeout message
        handler.removeMessages(255);
        // The first location ends the request. The timeout is cancelled, updates are removed and
        // disconnect() is called, so each start yields at most one location.
        if (apiClient.isConnected()) {
            removeLocationUpdates();
            apiClient.disconnect();
        }
        setRequesting(false);
        listener.onLocationChanged(location);
    }

    public boolean isRequesting() {
        return requesting;
    }

    /**
     * When isConnected() is false, requesting must be set before connect(), because the callback
     * onConnected(Bundle) calls this method again only while requesting is true.
     */
    public void startLocationUpdates() {
        if (apiClient.isConnected()) {
            requestLocationPermission(context, apiClient, locationRequest, this);
            // The timeout is posted after the permission request, so a denied permission still
            // ends in onLocationError.
            handler.sendEmptyMessageDelayed(255, intervalMillis);
        } else {
            setRequesting(true);
            apiClient.connect();
        }
    }

    void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    private synchronized void buildApiClient(Context context) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(com.google.android.gms.location.LocationServices.API);
        apiClient = builder.build();
        createLocationRequest();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // With no pending request, disconnect() is called instead.
        if (requesting) {
            startLocationUpdates();
        } else {
            apiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        apiClient.connect();
    }

    @Override
    public synchronized void onConnectionFailed(ConnectionResult connectionResult) {
        // Clears the pending flag so a later onConnected(Bundle) does not restart updates by
        // itself.
        setRequesting(false);
        listener.onLocationError();
    }

    private static void requestLocationPermission(Context context, GoogleApiClient client,
            LocationRequest request, com.google.android.gms.location.LocationListener callback) {
        com.tbruyelle.rxpermissions.RxPermissions
                .getInstance(context)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new LocationRequestSubscriber(client, request, callback));
    }

    public void stopLocationUpdates() {
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    public interface ClientListener {

        void onLocationError();

        void onLocationChanged(Location location);
    }
}
