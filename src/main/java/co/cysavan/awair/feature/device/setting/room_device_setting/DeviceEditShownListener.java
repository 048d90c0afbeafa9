package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;

/**
 * Turns input back on when the device name editor has faded in, the last step of the move to the
 * device.
 */
class DeviceEditShownListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;

    DeviceEditShownListener(RoomDeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.setInteractive(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
