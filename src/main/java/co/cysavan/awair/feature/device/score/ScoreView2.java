/*
 * Lists what a score screen view must render: progress, empty, content, retry and offline states,
 * score binding and updates, charts, activation mode and battery status. It also covers a choice
 * dialog with the selected glow mode, messages, overlays, hints, spinner and the enabling of
 * refresh and save. This interface fixes no order among these calls.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.score.AScore;

public interface ScoreView2 {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showContent();

    void showRetry();

    void showOffline();

    void clearScores();

    void bindScore(DeviceModel deviceType, AScore score);

    void showChart(DisplayMode2 mode);

    void showActivationMode(ActivationMode mode);

    void showBatteryStatus(ABattery battery);

    void showDialog(String title, String[] modes, GlowMode selected);

    void setEnabled(boolean enable);

    void showMessage(boolean isPositive, String message);

    void updateScore2(AScore score);

    void setSaveEnabled(boolean enabled);

    void dismiss2();

    void onBack();

    void showSpinner();

    void showOverlay();

    void hideOverlay();

    void enableRefresh();

    void disableRefresh();

    void showHint();

    void hideHint();
}
