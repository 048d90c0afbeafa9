/*
 * Draws one small dot per page of a ViewPager and highlights the dot of the selected page. Sizes,
 * margins, backgrounds and animators come from styled attributes, with defaults filled in by
 * applyDefaultValues. setViewPager builds the dots from the adapter's count and registers the view
 * as the page listener. onPageSelected then swaps backgrounds and runs the shared out and in
 * animators on the new and previous dots. It must not be called before setViewPager, because
 * viewPager is null until then.
 */
package co.cysavan.awair.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;

public class CircleIndicator extends LinearLayout
        implements ViewPager.OnPageChangeListener {
    /**
     * -1 means "not set"; applyDefaultValues replaces any negative value with 5dp.
     */
    private int mIndicatorMargin = -1;
    private int mIndicatorWidth = -1;
    private int mIndicatorHeight = -1;

    private int mAnimatorResId = R.animator.scale_with_alpha;
    private int mAnimatorReverseResId = 0;
    private int mIndicatorBackgroundResId = R.drawable.white_radius;
    private int mIndicatorUnselectedBackgroundResId = R.drawable.white_radius;

    /**
     * Each of these two animators is shared by every dot and retargeted each time it runs.
     */
    private Animator mAnimatorOut;
    private Animator mAnimatorIn;

    private ViewPager viewPager;
    /**
     * Index of the dot drawn as selected; onPageSelected moves it to the unselected look.
     */
    private int mLastPosition = 0;

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // Style values must be read first so the fallbacks only fill what the XML left unset.
        initializeValuesFromStyle(context, attrs);
        applyDefaultValues(context);
    }

    private void applyDefaultValues(Context context) {

        // Plain indicator width fallback
        if (mIndicatorWidth < 0) {
            mIndicatorWidth = dpToPx(5);
        }
        // Plain indicator height fallback
        if (mIndicatorHeight < 0){
            mIndicatorHeight = dpToPx(5);
        }
        // Plain indicator margin fallback
        if (mIndicatorMargin < 0) {
            mIndicatorMargin = dpToPx(5);
        }

        // Animator resource fallback
        if (mAnimatorResId == 0) {
            mAnimatorResId = R.animator.scale_with_alpha;
        }
        // Without a reverse animator, the forward one is played backwards
        mAnimatorOut = AnimatorInflater.loadAnimator(context, mAnimatorResId);
        if (mAnimatorReverseResId == 0) {
          mAnimatorIn = AnimatorInflater.loadAnimator(context, mAnimatorResId);
            // ReverseInterpolator maps progress p to |1 - p|, so at 0.25 the animation is drawn at
            // 0.75 and ends where the forward one starts.
            mAnimatorIn.setInterpolator(new ReverseInterpolator());
        } else {
          mAnimatorIn = AnimatorInflater.loadAnimator(context, mAnimatorReverseResId);
        }

        // Indicator background resource fallback
        if (mIndicatorBackgroundResId == 0) {
            mIndicatorBackgroundResId = R.drawable.white_radius;
        }
        // Unselected indicator falls back to the selected background
        if (mIndicatorUnselectedBackgroundResId == 0) {
            // Runs after the background fallback, so an unset unselected background copies the
            // selected one.
            mIndicatorUnselectedBackgroundResId = mIndicatorBackgroundResId;
        }

    }

    private void initializeValuesFromStyle(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Each attribute is read by its position in Styleables.CircleIndicator; changing the order
        // of that array changes which value each field gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CircleIndicator);

        mIndicatorWidth = typedArray.getDimensionPixelSize(6, -1);
        mIndicatorHeight = typedArray.getDimensionPixelSize(4, -1);
        mIndicatorMargin = typedArray.getDimensionPixelSize(5, -1);

        mAnimatorResId = typedArray.getResourceId(0, R.animator.scale_with_alpha);
        mAnimatorReverseResId = typedArray.getResourceId(1, 0);
        mIndicatorBackgroundResId = typedArray.getResourceId(2, R.drawable.white_radius);
        mIndicatorUnselectedBackgroundResId = typedArray.getResourceId(3, R.drawable.white_radius);

        typedArray.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Resetting to 0 matches createIndicators, which gives the first dot the selected look.
        mLastPosition = 0;
        createIndicators(viewPager);
        // Clearing first replaces any listener already on the pager with this view.
        this.viewPager.setOnPageChangeListener(null);
        this.viewPager.setOnPageChangeListener(this);
        // Moves the highlight from the first dot to the pager's current page at once.
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * All old dots are removed first, so an adapter that is missing or empty leaves no dots.
     */
    private void createIndicators(ViewPager viewPager) {
        removeAllViews();
        if (viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }

        addIndicator(mIndicatorBackgroundResId, mAnimatorOut);
        for (int i = 1; i < count; i++) {
            addIndicator(mIndicatorUnselectedBackgroundResId, mAnimatorIn);
        }
    }

    private void addIndicator(int backgroundDrawableId, Animator animator) {
        // Ending the shared animator before retargeting it leaves the previous dot in the
        // animation's end state, so each earlier dot keeps its finished look.
        if (animator.isRunning()) {
            animator.end();
        }

        View Indicator = new View(getContext());
        Indicator.setBackgroundResource(backgroundDrawableId);
        addView(Indicator, mIndicatorWidth, mIndicatorHeight);
        LayoutParams lp = (LayoutParams) Indicator.getLayoutParams();
        lp.leftMargin = mIndicatorMargin;
        lp.rightMargin = mIndicatorMargin;
        Indicator.setLayoutParams(lp);
        animator.setTarget(Indicator);
        animator.start();
    }

    @Override
    public void onPageSelected(int position) {
        // If the adapter has gone or is empty, nothing is touched, so mLastPosition keeps its old
        // value.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }

        if (mAnimatorIn.isRunning()) {
            mAnimatorIn.end();
        }
        if (mAnimatorOut.isRunning()) {
            mAnimatorOut.end();
        }

        // When position equals mLastPosition, this dot gets the unselected background and then the
        // selected one, and it ends up selected.
        View currentIndicator = getChildAt(mLastPosition);
        currentIndicator.setBackgroundResource(mIndicatorUnselectedBackgroundResId);
        mAnimatorIn.setTarget(currentIndicator);
        mAnimatorIn.start();

        View selectedIndicator = getChildAt(position);
        selectedIndicator.setBackgroundResource(mIndicatorBackgroundResId);
        mAnimatorOut.setTarget(selectedIndicator);
        mAnimatorOut.start();

        mLastPosition = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // no-op
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    private class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            return Math.abs(1.0f - value);
        }
    }

    /**
     * Rounds to the nearest pixel; 5dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

}
