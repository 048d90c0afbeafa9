/*
 * Opens the temperature-unit setting dialog and sends its choices back to the activity through
 * onEvent. The same tap also starts location updates.
 */
package co.cysavan.awair.feature.weatherdetail

import android.view.View
import co.cysavan.awair.R
import co.cysavan.awair.fragment.SettingListDialogFragment
import co.cysavan.awair.location.LocationUtils

internal class TempUnitClickListener(private val activity: WeatherDetailActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = SettingListDialogFragment.newInstance(
                activity.resources.getString(R.string.awair_temperature_unit),
                "\u00B0${activity.tempUnit}")

        val listener = activity
        dialog.setListener(listener)
        dialog.show(activity.supportFragmentManager, "tempunit dialog")

        val locationHelper = activity.locationHelper
        // Updates start only when location services are on and no request is already running, the
        // same check onCreate makes.
        if (LocationUtils.isLocationEnabled(activity) && locationHelper != null) {
            if (!locationHelper.isRequesting()) {
                locationHelper.startLocationUpdates()
            }
        }
    }
}
