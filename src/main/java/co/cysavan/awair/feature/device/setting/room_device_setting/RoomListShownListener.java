package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;

/**
 * Turns input back on when the room description has faded in, the last step of the way back to the
 * room.
 */
class RoomListShownListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;

    RoomListShownListener(RoomDeviceSettingActivity activity) {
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
