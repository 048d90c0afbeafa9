/*
 * Shows a confirmation dialog that follows the device location and turns it into an address.
 * onCreate wires the OK button to LocationConfirmListener and starts location updates. Each fix
 * stores its coordinates and starts LocationAddressIntentService, and the result comes back
 * through the address receiver to onAddressFound. The confirm listener reads these fields when
 * clicked, and updates stop when the dialog leaves the window.
 */
package co.cysavan.awair.feature.device.a

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import co.cysavan.awair.custom.dialog.AwairDialog
import co.cysavan.awair.custom.dialog.LocationCallback
import co.cysavan.awair.location.LocationAddressIntentService
import co.cysavan.awair.location.LocationAddressResultReceiver
import co.cysavan.awair.location.LocationClient
import co.cysavan.awair.location.LocationUtils

class LocationDialog(
    context: Context,
    icon: Drawable?,
    title: String?,
    description: String?,
    ctaPositive: String?,
    ctaNegative: String?,
    clickListener: LocationCallback
) : AwairDialog(
    context,
    icon,
    title,
    description,
    ctaPositive,
    ctaNegative,
    null
), LocationClient.ClientListener, LocationAddressResultReceiver.AddressListener {

    /**
     * Stays 0.0 until the first fix, and onLocationError leaves it unchanged.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0
    /**
     * Set only when an address lookup returns, so it can lag behind the coordinates of a newer
     * fix. It is null until the first lookup succeeds.
     */
    internal var address: String? = null

    private var locationClient: LocationClient? = null
    private var addressReceiver: LocationAddressResultReceiver? = null

    /**
     * The callback is kept here rather than passed to the base dialog, and LocationConfirmListener
     * calls it.
     */
    internal val clickListener: LocationCallback = clickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getOkButton().setOnClickListener(LocationConfirmListener(this))

        locationClient = LocationClient(context, this)
        // Handler() binds to the calling thread's looper, so address results are delivered on the
        // thread that ran onCreate.
        addressReceiver = LocationAddressResultReceiver(Handler(), this)

        // The isRequesting check keeps a second update request from being started.
        if (LocationUtils.isLocationEnabled(context) && locationClient != null && !locationClient!!.isRequesting()) {
            locationClient!!.startLocationUpdates()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        locationClient!!.stopLocationUpdates()
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        // Resolve the address for the new location in the background
        val intent = Intent(context, LocationAddressIntentService::class.java)
        intent.putExtra("co.cysavan.awair.location.RECEIVER", addressReceiver)
        intent.putExtra("co.cysavan.awair.location.INPUT_LOCATION_DATA_EXTRA", location)
        context.startService(intent)
    }

    override fun onAddressFound(address: String) {
        this.address = address
    }

    override fun onLocationError() {
        // Do nothing
    }

    override fun onAddressError() {
        // Do nothing
    }

}
