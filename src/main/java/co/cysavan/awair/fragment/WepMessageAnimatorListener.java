/*
 * Makes the WEP message container visible at alpha 0 when its fade-in starts, so the animation
 * from 0 to 1 appears gradually instead of flashing.
 */
package co.cysavan.awair.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class WepMessageAnimatorListener extends AnimatorListenerAdapter {

    final SetupWifiDialogFragment fragment;

    WepMessageAnimatorListener(SetupWifiDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        fragment.wepUnableMsgContainer.setVisibility(View.VISIBLE);
        fragment.wepUnableMsgContainer.setAlpha(0f);
    }
}
