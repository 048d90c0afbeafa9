/*
 * Listens to the infinite view pager and, when a page is selected, shows the functionality of the
 * matching adapter item; scroll offsets and scroll state changes are ignored.
 */
package co.cysavan.awair.feature.device.trigger;

import androidx.viewpager.widget.ViewPager;

import co.cysavan.awair.feature.device.trigger.functionality.FunctionalityItem;

import java.util.List;

class TriggerPageChangeListener implements ViewPager.OnPageChangeListener {

    final TriggerFragment fragment;

    TriggerPageChangeListener(TriggerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Map the infinite pager position back onto the real items
        int itemPosition = position % fragment.pagerAdapter.getCount();
        // With a count of 4, position 9 maps to 9 % 4 = 1, the second item. The item list must be
        // at least as long as the pager count, and a count of zero would throw on the modulo.
        List<FunctionalityItem> items = fragment.functionalityAdapter.getItems();
        fragment.showFunctionality(items.get(itemPosition).getType());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
