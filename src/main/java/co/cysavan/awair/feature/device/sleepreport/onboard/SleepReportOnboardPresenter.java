/*
 * Presenter contract with a single call that starts loading sleep report settings for the view.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

public interface SleepReportOnboardPresenter {
    void getSleepReportSettings();
}
