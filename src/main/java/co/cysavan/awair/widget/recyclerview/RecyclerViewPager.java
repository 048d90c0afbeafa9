package co.cysavan.awair.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that pages: a PageSnapHelper attached to it settles on one page after
 * each drag or fling. Fling speed is scaled by the fling factor.
 */
public class RecyclerViewPager extends RecyclerView {

    private float flingFactor = 1f;
    private float triggerOffset = 0.25f;
    private boolean singlePageFling = true;

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 1 keeps the fling speed as given; smaller values slow it down.
     */
    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    /**
     * The share of a page a drag must cover before the release moves to the neighbouring page.
     * Values outside (0, 1] are clamped.
     */
    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = Math.max(0.01f, Math.min(1f, triggerOffset));
    }

    /**
     * When true a fling moves at most one page.
     */
    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    float getTriggerOffset() {
        return triggerOffset;
    }

    boolean isSinglePageFling() {
        return singlePageFling;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling((int) (velocityX * flingFactor), (int) (velocityY * flingFactor));
    }
}
