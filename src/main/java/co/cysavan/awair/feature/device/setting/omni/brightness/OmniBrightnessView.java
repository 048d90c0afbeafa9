/*
 * Marker type that the presenter receives for its screen; it declares no methods.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

public interface OmniBrightnessView {}
