/*
 * Hosts tooltip views as children of a RelativeLayout and places each one next to its anchor on
 * every layout pass. addTooltip records a tooltip and adds its view. onLayout then turns the
 * anchor's screen position into this layout's coordinates and moves the tooltip view and its arrow
 * by gravity. A touch while tooltips exist dismisses them all and notifies the dismiss listener.
 * The measuring flag, the tooltip list and the positions map are package-visible state shared with
 * TooltipPreDrawListener, which runs the fade-in.
 */
package co.cysavan.awair.widget.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ToolTip container
 */
public class ToolTipLayout extends RelativeLayout {

    /**
     * TooltipPreDrawListener toggles this flag to tell its first pre-draw pass from its second.
     */
    boolean measuring;
    List<Tooltip> tooltips = new ArrayList<>();
    /**
     * TooltipPreDrawListener fills this map with each tooltip view's Y for vertical gravity, or X
     * otherwise.
     */
    Map<Tooltip, Float> positions = new HashMap<>();
    private OnDismissListener dismissListener;

    public ToolTipLayout(Context context) {
        this(context, null);
    }

    public ToolTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Remove all tooltips from view
     *
     * @param animate whether or not to fade out the tooltip view
     */
    public void dismiss(boolean animate) {
        // The list is cleared first, so onLayout stops repositioning and onTouchEvent stops
        // consuming touches, even while fading views are still attached.
        tooltips.clear();

        if (animate) {
            List<View> views = new ArrayList<>();
            List<Animator> animators = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                // Every child fades to alpha 0, not only tooltip views. The same views are handed
                // to the animator listener.
                animators.add(ObjectAnimator.ofFloat(getChildAt(i), View.ALPHA, 0));
                views.add(getChildAt(i));
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.addListener(new DismissAnimatorListener(this, views));
            animatorSet.start();
        } else {
            removeAllViews();
        }

        // The listener is called right away, before any fade-out has finished.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Add a Tooltip to the tooltip layout.
     *
     * @param tooltip    tooltip to add to layout
     * @param useAnimate whether or not to play a fade-in animation
     */
    public void addTooltip(Tooltip tooltip, boolean useAnimate) {
        tooltips.add(tooltip);
        addView(tooltip.getTooltipView());
        // Requesting layout makes onLayout run and position the new view.
        requestLayout();

        if (useAnimate) {
            ViewTreeObserver vto = getViewTreeObserver();
            // Each animated add registers another listener. That listener fades in every tooltip
            // in the list, not just the one added here.
            vto.addOnPreDrawListener(new TooltipPreDrawListener(this));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int[] layoutLocation = new int[2];
        // Both positions are in screen coordinates, so subtracting them gives the anchor's offset
        // inside this layout.
        getLocationOnScreen(layoutLocation);

        for (Tooltip tooltip : tooltips) {
            int[] textViewLocation = new int[2];
            if (tooltip.getAnchor() != null) {
                tooltip.getAnchor().getLocationOnScreen(textViewLocation);
            } else { // No anchor: fall back to half of the layout's screen position
                // For example, a layout at screen (0, 200) gives (0, 100), so x = 0 and y = -100.
                textViewLocation[0] = layoutLocation[0] / 2;
                textViewLocation[1] = layoutLocation[1] / 2;
            }

            int x = textViewLocation[0] - layoutLocation[0];
            int y = textViewLocation[1] - layoutLocation[1];

            // Check gravity
            if ((tooltip.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                // This moves the tooltip above the anchor's top by its own height plus 20 px. For
                // example, a height of 80 gives y -= 100.
                y -= tooltip.getTooltipView().getHeight() + 20;
            } else if ((tooltip.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                if (tooltip.getAnchor() != null) {
                    // The tooltip goes 20 px below the anchor's bottom edge. Without an anchor, y
                    // is not shifted.
                    y += tooltip.getAnchor().getHeight() + 20;
                }
            } else if ((tooltip.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x -= tooltip.getTooltipView().getWidth();
            } else if ((tooltip.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                if (tooltip.getAnchor() != null) {
                    x += tooltip.getAnchor().getWidth();
                }
            }

            View arrow = tooltip.getArrow();
            // For vertical gravity only Y is set, and X comes from the view's layout params. The
            // arrow is positioned inside the tooltip view, so the left margin is subtracted.
            if (Gravity.isVertical(tooltip.getGravity())) {
                if (tooltip.getOffset() != null) {
                    int arrowX = x + tooltip.getOffset();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tooltip.getTooltipView().getLayoutParams();
                    // Centers the arrow on arrowX in the tooltip's own coordinates. Example:
                    // arrowX 150, arrow width 40 and leftMargin 20 give 150 - 20 -
                    // 20 = 110.
                    arrow.setX(arrowX - arrow.getWidth() / 2 - params.leftMargin);
                    tooltip.getTooltipView().setY(y);
                } else {
                    int arrowX = x + (tooltip.getAnchor() != null ? tooltip.getAnchor().getWidth() / 2 : 0); // Default arrow position is on a horizontal axis directly in the center of the anchor
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tooltip.getTooltipView().getLayoutParams();
                    arrow.setX(arrowX - arrow.getWidth() / 2 - params.leftMargin);
                    tooltip.getTooltipView().setY(y);
                }
            } else {
                // This centres the tooltip on the anchor vertically. For example, an anchor height
                // of 40 and a tooltip height of 100 give y += 20 - 50 = -30.
                y += ((tooltip.getAnchor() != null ? tooltip.getAnchor().getHeight() / 2 : 0) - tooltip.getTooltipView().getHeight() / 2);
                tooltip.getTooltipView().setY(y);
                tooltip.getTooltipView().setX(x);
                // The arrow is centred vertically within the tooltip view.
                tooltip.getArrow().setY(tooltip.getTooltipView().getHeight() / 2.0F - tooltip.getArrow().getHeight() / 2.0F);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch is consumed only while tooltips exist. Otherwise it is handled as usual.
        if (!ListUtil.isEmpty(tooltips)) {
            dismiss(false);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    public void setOnTooltipDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
