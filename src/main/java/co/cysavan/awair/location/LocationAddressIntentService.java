package co.cysavan.awair.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import co.cysavan.awair.util.ListUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * This {@link IntentService} attempts to find a meaninful description for a geographic location
 * by converting the latitude and longitude to the closest address. The formatted address, or an
 * empty one on failure, is sent to the {@link ResultReceiver}
 */
public class LocationAddressIntentService extends IntentService {

    /**
     * Read from each intent before any result is sent; sendResult depends on it being non-null.
     */
    protected ResultReceiver resultReceiver;

    public LocationAddressIntentService() {
        // Name the worker thread
        super("location-address-intent-service");
    }

    private void sendResult(int resultCode, Address address) {
        Bundle bundle = new Bundle();
        // formatAddress returns "" for a null address, so a failure still puts a string under the
        // result key.
        bundle.putString("co.cysavan.awair.location.RESULT_DATA_KEY", LocationUtils.formatAddress(address));
        resultReceiver.send(resultCode, bundle);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With no intent or no receiver there is nowhere to report a result, so the request is
        // dropped without a reply.
        if (intent == null) {
            return;
        }
        resultReceiver = intent.getParcelableExtra("co.cysavan.awair.location.RECEIVER");
        if (resultReceiver == null) {
            return;
        }
        Location location = intent.getParcelableExtra("co.cysavan.awair.location.INPUT_LOCATION_DATA_EXTRA");
        if (location == null) {
            // 1 signals failure to the receiver
            sendResult(1, null);
            return;
        }
        // Errors could still arise from using Geocoder (for example, if there is no
        // connectivity, or if Geocoder is given illegal location data). Or, the Geocoder may
        // simply not have an address for a location. In all these cases, we communicate with the
        // receiver using a resultCode indicating failure. If an address is found, we use a
        // resultCode indicating success.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Address found using the Geocoder.
        List<Address> addresses = null;
        try {
            // Asks for at most one address; only the first is ever used.
            addresses = geocoder.getFromLocation(location.getLatitude(), location
                    .getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            // Catch network or invalid location problems.
        }
        // A null list, left after a caught exception, and an empty list both count as failure.
        if (ListUtil.isEmpty(addresses)) {
            sendResult(1, null);
        } else {
            // 0 signals success to the receiver
            sendResult(0, addresses.get(0));
        }
    }
}
