/*
 * Feeds a ViewPager with one TutorialPageFragment per TutorialItem, building each page from the
 * item at the same index and reporting the list size as the page count.
 */
package co.cysavan.awair.feature.register.tutorial.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.cysavan.awair.feature.register.tutorial.models.TutorialItem;
import co.cysavan.awair.feature.register.tutorial.models.TutorialPageFragment;

import java.util.ArrayList;

public class TutorialPagerAdapter extends FragmentPagerAdapter {

  /**
   * Kept as passed, not copied, so later changes to the list show through in getCount and getItem.
   */
  private ArrayList<TutorialItem> items;

  public TutorialPagerAdapter(FragmentManager fm, ArrayList<TutorialItem> items) {
    super(fm);
    this.items = items;
  }

  @Override public Fragment getItem(int position) {
    return TutorialPageFragment.newInstance(items.get(position));
  }

  @Override public int getCount() {
    return items.size();
  }
}
