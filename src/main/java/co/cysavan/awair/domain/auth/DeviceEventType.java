/*
 * Event kinds that buildTopic maps, per device model, to an MQTT topic.
 */
package co.cysavan.awair.domain.auth;

public enum DeviceEventType {
  SCORE,
  DISPLAY,
  SWITCH,
  OTA_UPGRADE,
  BATTERY,
}
