/*
 * Chains two device-setting animations: when the device's move ends, it shows the back-to-room
 * button and starts the fade-in set the caller passed in.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Shows the back-to-room button when the device has moved into place, then starts its fade-in.
 */
class DeviceMoveListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;
    final AnimatorSet fadeIn;

    DeviceMoveListener(RoomDeviceSettingActivity activity, AnimatorSet fadeIn) {
        this.activity = activity;
        this.fadeIn = fadeIn;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The button is made visible first so the fade-in can be seen. Android calls
        // onAnimationEnd after a cancel as well, so the button appears then too.
        activity.backToRoomBtn.setVisibility(View.VISIBLE);
        fadeIn.start();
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
