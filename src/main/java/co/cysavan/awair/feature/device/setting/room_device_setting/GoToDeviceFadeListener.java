package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;
import android.view.View;

/**
 * Removes the go-to-device button once it has faded out on the way to the device step.
 */
class GoToDeviceFadeListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;

    GoToDeviceFadeListener(RoomDeviceSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Also runs after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.goToDeviceBtn.setVisibility(View.GONE);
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
