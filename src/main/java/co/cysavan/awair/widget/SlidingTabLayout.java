/*
 * Shows a horizontally scrollable row of tabs, one per page of a ViewPager's adapter, inside a
 * SlidingTabStrip that draws the selection indicator. setViewPager builds the tabs and installs an
 * inner listener on the pager. That listener moves the strip's indicator, scrolls the row so the
 * current tab stays in view, toggles each tab's selected state and forwards every callback to the
 * listener given through setOnPageChangeListener. Tab clicks go the other way and set the pager's
 * current item. Tab views come from a custom provider, an inflated layout or a default TextView,
 * so those settings must be made before setViewPager.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Both ids must be non-zero for populateTabStrip to inflate tabLayoutResId and find the title
     * view by tabTitleResId. Otherwise the default TextView is used.
     */
    private int tabTitleResId;
    private int tabLayoutResId;

    /**
     * When set, this provider takes precedence over every other tab source. Its views get no title
     * text from this class, and a null return falls back to the default tab view.
     */
    public interface TabViewProvider {
        View createTabView(int position, ViewGroup viewGroup);
    }

    /**
     * When set, its params are used for every tab, and distributeEvenly is then ignored.
     */
    public interface TabLayoutParamsProvider {
        ViewGroup.LayoutParams createLayoutParams();
    }

    private ViewPager viewPager;

    private final SlidingTabStrip tabStrip;

    private TabViewProvider tabViewProvider;
    private TabLayoutParamsProvider tabLayoutParamsProvider;

    /**
     * Receives the pager callbacks forwarded by the inner listener, because setViewPager replaces
     * any listener already on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The pixel gap kept to the left of the current tab when scrolling. See the constructor for
     * how it is derived.
     */
    private int tabScrollOffset;
    /**
     * Read only while tabs are built, so changing it after setViewPager has no effect until
     * setViewPager is called again.
     */
    private boolean distributeEvenly = false;

    public enum IndicatorShape {
        RECTANGLE, TRIANGLE
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Converts 24dp to pixels. For example, at density 2.0 this gives 48 pixels, and at
        // density 1.5 it gives 36.
        tabScrollOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        // The strip is the scroll view's single child, and every tab is added to it rather than to
        // this view.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTabCustomViewProvider(TabViewProvider provider) {
        tabViewProvider = provider;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Set this instead of calling the pager's own setter, which would replace the inner listener
     * that keeps the tabs in sync.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setSelectedIndicatorShape(IndicatorShape shape) {
        tabStrip.setIndicatorStyle(shape);
    }

    public void setTabCustomLayoutParamsProvider(TabLayoutParamsProvider layoutParamsProvider) {
        tabLayoutParamsProvider = layoutParamsProvider;
    }

    /**
     * Removes the old tabs first, so passing null leaves an empty strip. A non-null pager must
     * already have an adapter, since populateTabStrip reads its count.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(new PageChangeListener());
            populateTabStrip();
        }
    }

    /**
     * Builds a centered, bold, 12sp, all-caps label with 16dp padding on all sides and the theme's
     * selectableItemBackground for touch feedback.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Both version checks guard calls that are not available on older platform levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setAllCaps(true);
        }

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Makes one tab per adapter position, using the provider, then the inflated layout, then the
     * default view, in that order. It titles each tab with the adapter's page title where a title
     * view is known.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabViewProvider != null) {
                // If there is a custom tab view provider, use it
                tabView = tabViewProvider.createTabView(i, tabStrip);
            } else if (tabLayoutResId != 0 && tabTitleResId != 0) {

                // If there is a tab title id supplied, use it.
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                tabTitleView =  tabView.findViewById(tabTitleResId);


            }

            // Also covers a provider that returns null, which drops back to the default view.
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
                tabTitleView = (TextView) tabView;
            }

            // The title view is null for provider views, and also for inflated layouts that have
            // no view with tabTitleResId.
            if(tabTitleView!=null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }

            // One listener is shared by all tabs; it identifies the clicked tab by searching the
            // strip for it.
            tabView.setOnClickListener(tabClickListener);

            if (tabLayoutParamsProvider != null) {
                tabStrip.addView(tabView, tabLayoutParamsProvider.createLayoutParams());
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT);
                // A width of 0 with weight 1 gives every tab an equal share of the strip. For
                // example, three tabs on a 900px strip get 300px each.
                if (distributeEvenly) {
                    layoutParams.width = 0;
                    layoutParams.weight = 1;
                }

                tabStrip.addView(tabView, layoutParams);
            }

            // Marks only the pager's current tab as selected when the tabs are built.
            if(i==viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Compares by identity, so only a direct child of the strip moves the pager. A click
            // that reaches no child does nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Scrolls the current tab into view once the layout is attached, since positions set
            // before attachment are not applied.
            scrollToTab(viewPager.getCurrentItem(), 0);

            if(tabStrip.getChildCount()>0) {
                tabStrip.getChildAt(viewPager.getCurrentItem()).setSelected(true);
            }
        }
    }

    /**
     * Returns early for an out-of-range index. For example, with tab 2 at left 300px,
     * positionOffset 0 and tabScrollOffset 48, it scrolls to 252. Tab 0 with offset 0 scrolls to
     * its left edge exactly.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= tabScrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Starts at 0, the idle state, until onPageScrollStateChanged() first reports a state.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            // Ignores positions without a tab, such as callbacks that arrive before the tabs are
            // built.
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            tabStrip.setScrollPosition(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // Scales the page offset to the tab's width. For example, a 200px tab at
            // positionOffset 0.25 adds 50px.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While the user is dragging or the pager is settling, onPageScrolled already moves
            // the indicator. So the strip is moved here only when the pager is idle.
            if(scrollState == ViewPager.SCROLL_STATE_IDLE)
            {
                tabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }

            // Sets exactly one tab as selected and clears the rest.
            for(int i = 0 ; i < tabStrip.getChildCount() ; i ++)
            {
                if(i==position) {
                    tabStrip.getChildAt(i).setSelected(true);
                } else {
                    tabStrip.getChildAt(i).setSelected(false);
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored before forwarding, so onPageSelected() sees the latest state.
            scrollState = state;

            if(pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

    }

    /**
     * Gives the strip an indicator color and a divider color for each tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
        int getDividerColor(int position);
    }

}
