/*
 * Two temperature units, each keeping its own name as a private string.
 */
package co.cysavan.awair.api

enum class TemperatureUnit constructor(
    private val value: String) {
    CELSIUS("CELSIUS"),
    FAHRENHEIT("FAHRENHEIT");
}
