package co.cysavan.awair.widget.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.cysavan.awair.util.DisplayHelper;

import java.lang.ref.WeakReference;

/**
 * A tooltip anchored to a view, made of a content view and an arrow.
 */
public class Tooltip {

    /** Holds a reference to the view created to represent the tooltip arrow. */
    private ArrowView arrow;

    /** Holds a reference to the view that this tooltip is anchored to. */
    private WeakReference<View> anchor;

    /** Holds a reference to the view associated with the tooltip */
    private WeakReference<View> content;

    /** Holds the view containing the content and the arrow. */
    private View tooltipView;

    /** Holds a reference to the display position relative to the anchor view. */
    private int gravity;

    /** Holds the horizontal offset of the arrow from the anchor's left edge. */
    private Integer offset;

    /** Holds the horizontal margin of the tooltip. */
    private Integer margin;

    /** Holds the color of the arrow. */
    private int color;

    /** Holds the size of the arrow. */
    private int arrowSize;

    /** Holds the auto-hide flag. */
    private boolean autoHide;

    /**
     * Create a Tooltip from the Builder
     *
     * @param builder the tooltip builder
     */
    private Tooltip(Builder builder) {
        // Order matters: gravity, color, arrow size, margin and content must all be set before
        // buildView(Context) builds the view below.
        setContent(builder.content);
        setGravity(builder.gravity);
        setColor(builder.color);
        setArrowSize(builder.arrowSize);
        setAnchor(builder.anchor);

        if (builder.margin != null) {
            setMargin(builder.margin);
        }

        if (builder.offset != null) {
            setOffset(builder.offset);
        }

        setAutoHide(builder.autoHide);

        // The view is built once, here. Later setter calls do not rebuild it.
        setTooltipView(buildView(builder.context));
    }

    /**
     * Get the view that this tooltip is anchored to
     */
    public View getAnchor() {
        // Null when no anchor was given or the anchor was garbage collected, because only a weak
        // reference is kept.
        return anchor != null ? anchor.get() : null;
    }

    public void setAnchor(View anchor) {
        this.anchor = new WeakReference<>(anchor);
    }

    /**
     * Get the gravity of the tooltip relative to the anchor
     */
    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Set the tooltip content view
     */
    public void setContent(View content) {
        // Held weakly, and buildView(Context) reads it through get() when building the view.
        this.content = new WeakReference<>(content);
    }

    /**
     * Get the arrow's horizontal offset from the anchor if there is one
     */
    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     * Get the arrow view
     */
    public ArrowView getArrow() {
        return arrow;
    }

    /**
     * Get the tooltip view
     */
    public View getTooltipView() {
        return tooltipView;
    }

    public void setTooltipView(View tooltipView) {
        this.tooltipView = tooltipView;
    }

    /**
     * Builds the tooltip view from the content and the arrow.
     *
     * @param context The context from which to create the arrow.
     * @return Returns a tooltip view instance.
     */
    public View buildView(Context context) {

        LinearLayout tooltipView = new LinearLayout(context);

        // Only vertical tooltips get full-width params with equal side margins, defaulting to 20
        // dp. ToolTipLayout subtracts leftMargin when placing the arrow.
        if (Gravity.isVertical(gravity)) {
            int tooltipMargin;
            if (margin == null) {
                tooltipMargin = DisplayHelper.dpToPx(20.0F, context.getResources());
            } else {
                tooltipMargin = margin;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = tooltipMargin;
            params.rightMargin = tooltipMargin;
            tooltipView.setLayoutParams(params);
        }

        arrow = new ArrowView(context, color, gravity);
        if (Gravity.isHorizontal(gravity)) {
            // The arrow is twice as wide across as it is deep. Example: arrowSize 10 gives 10x20
            // for horizontal gravity and 20x10 for vertical.
            arrow.setLayoutParams(new RelativeLayout.LayoutParams(arrowSize, 2 * arrowSize));
            tooltipView.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            arrow.setLayoutParams(new RelativeLayout.LayoutParams(2 * arrowSize, arrowSize));
            tooltipView.setOrientation(LinearLayout.VERTICAL);
        }

        // The arrow goes before the content for END, RIGHT or BOTTOM and after it for START, LEFT
        // or TOP, so it sits on the anchor side; a horizontal gravity decides it, as it decides the
        // orientation above.
        boolean horizontal = Gravity.isHorizontal(gravity);
        if (horizontal ? (gravity & Gravity.RIGHT) == Gravity.RIGHT : (gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            tooltipView.addView(arrow);
        }

        // Add content
        tooltipView.addView(content.get());

        if (horizontal ? (gravity & Gravity.LEFT) == Gravity.LEFT : (gravity & Gravity.TOP) == Gravity.TOP) {
            tooltipView.addView(arrow);
        }

        return tooltipView;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setArrowSize(int arrowSize) {
        this.arrowSize = arrowSize;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
    }

    /**
     * Values left unset default to zero, false or null. The context is needed to build the view.
     */
    public static class Builder {

        private View content;
        private int gravity;
        private int color;
        private int arrowSize;
        private View anchor;
        private boolean autoHide;
        private Context context;
        private Integer offset;
        private Integer margin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setContent(View content) {
            this.content = content;
            return this;
        }

        public Builder setArrowSize(int arrowSize) {
            this.arrowSize = arrowSize;
            return this;
        }

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
            return this;
        }

        /**
         * Build the tooltip
         *
         * @return a new tooltip
         */
        public Tooltip build() {
            // Each call creates a new Tooltip with its own view and arrow.
            return new Tooltip(this);
        }
    }
}
