/*
 * Contract for the settings screen's presenter: loading spaces for a device, building staggered
 * fade animations for visible list rows, and saving a device name.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.AnimatorSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.cysavan.awair.api.model.device.ADevice;

import java.util.List;

public interface RoomDeviceSettingPresenter {

    void loadSpaces(Integer deviceId, boolean applyOnly);

    /**
     * Each returned set animates one visible row.
     */
    List<AnimatorSet> getFadeOutAnimators(LinearLayoutManager linearLayoutManager, int duration, int delay, int delayIncrement);

    List<AnimatorSet> getFadeInAnimators(LinearLayoutManager linearLayoutManager, int duration, int delay, int delayIncrement);

    void updateDevice(String name, ADevice device, boolean applyOnly);
}
