package co.cysavan.awair.widget.tooltip;

import android.animation.Animator;
import android.view.View;

import java.util.List;

/**
 * Removes the faded views from the layout once the dismiss fade ends. Only these views are
 * removed, so tooltips shown while the fade ran stay.
 */
class DismissAnimatorListener implements Animator.AnimatorListener {

    final ToolTipLayout layout;
    final List<View> views;

    DismissAnimatorListener(ToolTipLayout layout, List<View> views) {
        this.layout = layout;
        this.views = views;
    }

    /**
     * Also runs after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        for (View view : views) {
            layout.removeView(view);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
