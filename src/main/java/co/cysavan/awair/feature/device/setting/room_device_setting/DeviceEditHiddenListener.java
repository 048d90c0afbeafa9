/*
 * Chains two device-setting animations: when the device title's fade-out ends, it shows the
 * go-to-device button and starts that button's fade-in set, which the caller supplies.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Shows the go-to-device button when the device title has faded out, then starts its fade-in.
 */
class DeviceEditHiddenListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;
    final AnimatorSet fadeIn;

    DeviceEditHiddenListener(RoomDeviceSettingActivity activity, AnimatorSet fadeIn) {
        this.activity = activity;
        this.fadeIn = fadeIn;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The button is made visible before the fade-in starts, since a GONE view would not show
        // it. Android calls onAnimationEnd after a cancel too, so this step runs then as well.
        activity.goToDeviceBtn.setVisibility(View.VISIBLE);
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
