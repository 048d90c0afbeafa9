package co.cysavan.awair.util

import android.content.Context
import co.cysavan.awair.api.model.spaceroom.DeviceLocation

/**
 * Names of homes and rooms as the user sees them. A home or room saved without a name shows the
 * app's label for its kind (a string resource named after the kind, e.g. "living_room"), or the
 * kind itself when the app has no such label.
 */
class LocationNames {
    companion object {
        @JvmStatic
        fun localizeName(location: DeviceLocation, context: Context) {
            if (!location.name.isNullOrEmpty() || location.kind.isNullOrEmpty()) {
                return
            }
            val id = context.resources.getIdentifier(location.kind, "string", context.packageName)
            location.name = if (id != 0) context.getString(id) else location.kind
        }
    }
}
