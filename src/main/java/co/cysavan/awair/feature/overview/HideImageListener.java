/*
 * Animation listener that hides the overview activity's image container by setting it to GONE once
 * its animation ends. The start and repeat callbacks do nothing.
 */
package co.cysavan.awair.feature.overview;

import android.view.View;
import android.view.animation.Animation;

class HideImageListener implements Animation.AnimationListener {

    final OverviewActivity activity;

    HideImageListener(final OverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        activity.awairImageContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

}
