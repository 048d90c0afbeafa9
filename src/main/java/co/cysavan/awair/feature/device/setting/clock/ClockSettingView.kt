/*
 * Marker interface for the clock screen; it declares no methods.
 */
package co.cysavan.awair.feature.device.setting.clock

interface ClockSettingView
