/*
 * Builds a lookup table from GattCommand ordinal to a switch case number from 1 to 10, filled once
 * during class initialisation. Each assignment has its own try block. If the enum loaded at run
 * time lacks one constant, the resulting NoSuchFieldError leaves only that slot unset while the
 * rest are still filled.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.bluetooth.GattCommand;

// Maps each BleCommand ordinal to its case index in the setup flow's switch.
class BleCommandOrdinalMap {
  /**
   * Sized to the enum's constant count when the class loads, so every ordinal is in range. Slots
   * that no assignment fills keep Java's default 0, which matches none of the case numbers 1 to
   * 10.
   */
  static final int[] BLE_COMMAND_CASES = new int[GattCommand.values().length];

  static {
    try {
      // Example: FIRST_ANNOUNCE's slot holds 1, so a switch on
      // BLE_COMMAND_CASES[command.ordinal()] takes case 1 for it.
      BLE_COMMAND_CASES[GattCommand.FIRST_ANNOUNCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.SET_COUNTRY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.GET_FW_VERSION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.WIFI_SETUP.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.WIFI_CONFIG.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.TCP_CONNECTION_TEST.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.DEVICE_REGISTER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.DEVICE_REGISTER_FOR_OMNI.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.SET_MQTT_TOKEN.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      BLE_COMMAND_CASES[GattCommand.LOCATION_SETTING.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
  }
}
