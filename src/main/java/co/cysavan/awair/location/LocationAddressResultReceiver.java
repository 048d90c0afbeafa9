package co.cysavan.awair.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * This receiver returns the result from the {@link LocationAddressIntentService} which contains the
 * formatted address
 */
public class LocationAddressResultReceiver extends ResultReceiver {

    private AddressListener listener;

    public LocationAddressResultReceiver(Handler handler, AddressListener listener) {
        super(handler);
        this.listener = listener;
    }

    /**
     * Code 0 is the service's success code. Every other code, including its failure code 1, goes
     * to onAddressError.
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Display the address string or an error message sent from the intent service.
        if (resultCode == 0) {
            // This can be an empty string when every address field was null or empty.
            String formattedAddress = resultData.getString("co.cysavan.awair.location.RESULT_DATA_KEY");
            listener.onAddressFound(formattedAddress);
        } else {
            listener.onAddressError();
        }
    }

    public interface AddressListener {

        void onAddressFound(String formattedAddress);

        void onAddressError();
    }
}
