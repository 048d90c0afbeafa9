/*
 * Callback that passes the chosen list entry to the listener as a Measurement.
 */
package co.cysavan.awair.adapter.wifi

import co.cysavan.awair.model.Measurement

interface WifiSelectListener {
    fun onWifiSelected(measurement: Measurement)
}
