/*
 * Holds the states of an API call: LOADING, DONE or ERROR.
 */
package co.cysavan.awair.feature.device.weather;

public enum ApiStatus {
    LOADING, DONE, ERROR
}
