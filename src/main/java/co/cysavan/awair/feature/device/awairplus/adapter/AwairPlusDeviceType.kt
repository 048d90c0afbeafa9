/*
 * Device types used to narrow shortcuts, each carrying a lowercase string value.
 */
package co.cysavan.awair.feature.device.awairplus.adapter

enum class AwairPlusDeviceType(val value: String) {
    ECOBEE("ecobee"),
    BLUEAIR("blueair"),
    WEMO("wemo"),
    HONEYWELLHOME("honeywellhome"),
    IROBOT("irobot")
}
