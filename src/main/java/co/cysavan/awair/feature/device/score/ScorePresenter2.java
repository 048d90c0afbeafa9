/*
 * Declares what a score screen presenter offers: the lifecycle calls start, stop and reset, and
 * tab selection. Most calls name the target device by a DeviceModel plus an integer id, covering
 * loading, timestamps, display filters, battery display, loading state, removal and marking as
 * read.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.model.battery.ABattery;

public interface ScorePresenter2 {
    void start();

    void setTab(int tab);

    void loadScore(DeviceModel deviceType, int deviceId);

    void updateTimestamp(DeviceModel deviceType, int deviceId, long timestamp);

    void applyFilter(DeviceModel deviceType, int deviceId, DisplayMode2 displayMode2);

    void showBattery(DeviceModel deviceType, int deviceId, ABattery battery);

    void setLoading(DeviceModel deviceType, int deviceId, boolean isLoading);

    void showError(GlowMode glowMode);

    void setRefreshing(boolean isRefreshing);

    void stop();

    void removeDevice(DeviceModel deviceModel, int deviceId);

    void reset();

    void markRead(DeviceModel deviceModel, int deviceId);
}
