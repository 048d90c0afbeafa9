/*
 * Logs each slide offset and state change of the sign-up sliding panel. Whenever the panel reports
 * ANCHORED, it is sent back to COLLAPSED, so a drag that stops part-way does not stay there.
 */
package co.cysavan.awair.feature.register;

import android.util.Log;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class SignUpPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    final SignUpActivity caller;

    SignUpPanelListener(SignUpActivity activity) {
        caller = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        Log.i("SignUpActivity", "onPanelSlide, offset " + slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        Log.i("SignUpActivity", "onPanelStateChanged " + newState);
        if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            caller.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
