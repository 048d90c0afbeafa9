package co.cysavan.awair.location;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the timeout of a location request of a {@link LocationClient}: stops the updates and
 * reports an error to its listener.
 */
class LocationHandlerCallback implements Handler.Callback {

    final LocationClient owner;

    LocationHandlerCallback(LocationClient owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Updates are removed only when apiClient.isConnected() holds. Requesting is cleared and
        // the error reported either way.
        if (owner.apiClient.isConnected()) {
            owner.removeLocationUpdates();
        }
        owner.setRequesting(false);
        owner.listener.onLocationError();
        return true;
    }
}
