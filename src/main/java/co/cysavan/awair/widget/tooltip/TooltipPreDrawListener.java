/*
 * Fades in the tooltips of a ToolTipLayout over two pre-draw passes. The first pass records each
 * tooltip view's Y (vertical gravity) or X into the layout's positions map and cancels that frame.
 * The next pass unregisters the listener and animates every tooltip view's alpha from 0 to 1.
 */
package co.cysavan.awair.widget.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

class TooltipPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ToolTipLayout layout;

    TooltipPreDrawListener(ToolTipLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        if (!layout.measuring) {
            layout.measuring = true;
            layout.positions.clear();
            // First pass to save position
            for (Tooltip tooltip : layout.tooltips) {
                float position = Gravity.isVertical(tooltip.getGravity()) ? tooltip.getTooltipView().getY() :
                        tooltip.getTooltipView().getX();
                layout.positions.put(tooltip, position);
            }

            // Returning false cancels this frame's draw, so the next pre-draw reaches the
            // animation branch.
            return false;
        }

        layout.measuring = false;
        // Unregistering here keeps the fade-in to a single run per listener.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);

        List<Animator> animators = new ArrayList<>();
        for (Tooltip tooltip : layout.tooltips) {
            // Alpha is set to 0 before the animator starts, so the view is not drawn fully opaque
            // before the first animation frame.
            tooltip.getTooltipView().setAlpha(0);
            animators.add(ObjectAnimator.ofFloat(tooltip.getTooltipView(), View.ALPHA, 0, 1));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();

        return true;
    }
}
