/*
 * Callback that hands a chosen LocationModel to whoever implements it.
 */
package co.cysavan.awair.custom.dialog

import co.cysavan.awair.location.LocationModel

interface LocationCallback {
    fun onLocationSelected(location: LocationModel)
}
