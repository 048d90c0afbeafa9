/*
 * Shows a list of functionality items as ViewPager pages, each an inflated view showing the item's
 * icon; tapping a page passes its item to the listener. Pages are added to the container when
 * created and removed when destroyed, and the page view itself serves as the key object.
 */
package co.cysavan.awair.feature.device.trigger.functionality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import co.cysavan.awair.R;

import java.util.List;

public class FunctionalityPagerAdapter extends PagerAdapter {

  private List<FunctionalityItem> items;
  private FunctionalityListener listener;

  public FunctionalityPagerAdapter(List<FunctionalityItem> items, FunctionalityListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // attachToRoot is false because the view is added to the container explicitly below.
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_functionality, container, false);
    ImageView icon = view.findViewById(R.id.item_functionality_image);

    // Captured as final for the click lambda, so each page reports the item at its own position.
    final FunctionalityItem model = this.items.get(position);
    icon.setImageResource(model.getIconRes());
    view.setOnClickListener(v -> this.listener.onFunctionalitySelected(model));

    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return this.items.size();
  }

  /**
   * Matches by identity, because instantiateItem returns the page view itself as its key.
   */
  @Override public boolean isViewFromObject(View view, Object o) {
    return o == view;
  }

  public List<FunctionalityItem> getItems() {
    return this.items;
  }
}
