/*
 * Pins the alpha of two views at both ends of a cross-fade. At start the fading view is fully
 * opaque and the showing view hidden, and at end the two are swapped. This way the views land on
 * exactly 0 and 1, whatever fractional values the animator last wrote.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeAnimatorListener extends AnimatorListenerAdapter {

   final OmniDisplayModeActivity activity;
   final View fadingView;
   final View showingView;

	FadeAnimatorListener(OmniDisplayModeActivity activity, View fadingView, View showingView){
	   this.activity = activity;
	   this.fadingView = fadingView;
	   this.showingView = showingView;
   }

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
      // Set after super so these exact values override anything the animation left behind.
      fadingView.setAlpha(0f);
      showingView.setAlpha(1f);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
      fadingView.setAlpha(1f);
      showingView.setAlpha(0f);
	}
}
