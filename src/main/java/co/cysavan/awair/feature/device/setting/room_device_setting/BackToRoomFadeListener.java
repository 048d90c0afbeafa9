package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.Animator;
import android.view.View;

/**
 * Removes the back-to-room button once it has faded out on the way back to the room step.
 */
class BackToRoomFadeListener implements Animator.AnimatorListener {
    final RoomDeviceSettingActivity activity;

    BackToRoomFadeListener(RoomDeviceSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Also runs after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.backToRoomBtn.setVisibility(View.GONE);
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
