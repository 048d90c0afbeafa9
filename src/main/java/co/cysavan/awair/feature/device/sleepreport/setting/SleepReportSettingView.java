/*
 * Setters the presenter drives to show the loaded subscription state and hours.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

public interface SleepReportSettingView {

    void setSubscribed(boolean subscribed);

    void setSleepTime(int hour);

    void setWakeTime(int hour);

    void setEnabled(boolean enabled);

}
