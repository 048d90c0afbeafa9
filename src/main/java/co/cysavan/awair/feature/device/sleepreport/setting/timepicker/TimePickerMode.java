/*
 * Names which end of the sleep window a picker dialog sets.
 */
package co.cysavan.awair.feature.device.sleepreport.setting.timepicker;

public enum TimePickerMode {
    SLEEP_TIME,
    WAKE_UP_TIME
}
