/*
 * Request kinds that LeGattCallback switches on to decide when buffered reply text is complete.
 */
package co.cysavan.awair.bluetooth;

public enum GattCommand {
    FIRST_ANNOUNCE,
    SET_COUNTRY,
    WIFI_SETUP,
    WIFI_CONFIG,
    TCP_CONNECTION_TEST,
    DEVICE_REGISTER,
    DEVICE_REGISTER_FOR_OMNI,
    SET_MQTT_TOKEN,
    GET_FW_VERSION,
    LOCATION_SETTING
}
