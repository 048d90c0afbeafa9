/*
 * On a click, hands the dialog's latest address and coordinates, plus the device's default time
 * zone id, to the dialog's callback and then dismisses the dialog.
 */
package co.cysavan.awair.feature.device.a

import android.view.View
import co.cysavan.awair.location.LocationModel
import java.util.TimeZone

internal class LocationConfirmListener constructor(private val dialog: LocationDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.clickListener.also {
            // If no location has arrived yet, address is null and both coordinates are 0.0.
            it.onLocationSelected(
                LocationModel(
                    dialog.address,
                    dialog.latitude,
                    dialog.longitude,
                    TimeZone.getDefault().id
                )
            )
        }
        dialog.dismiss()
    }

}
