/*
 * Places a deep-link marker once layout has run. On its first callback it unregisters itself, then
 * shifts the view so its centre lands on the point's x and y.
 */
package co.cysavan.awair.widget.awairgraph;

import android.view.View;
import android.view.ViewTreeObserver;

class PinPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View view;
    final float pinSize;
    final DeepLinkPointView owner;

    PinPositionListener(DeepLinkPointView owner, View view, float pinSize) {
        this.owner = owner;
        this.view = view;
        this.pinSize = pinSize;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not move the view again.
        owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        view.setTranslationX(owner.point.getLowValue() - pinSize / 2);
        view.setTranslationY(owner.point.getHighValue() - pinSize / 2);
    }
}
