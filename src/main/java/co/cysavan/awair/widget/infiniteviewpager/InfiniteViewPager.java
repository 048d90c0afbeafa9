package co.cysavan.awair.widget.infiniteviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages repeat without end in both directions when it shows an
 * InfinitePagerAdapter: it presents many rounds of the items and starts in the middle round. Page
 * positions reported to listeners are these repeated positions: position % item count is the
 * item. Any other adapter is shown as by a plain ViewPager.
 */
public class InfiniteViewPager extends ViewPager {

    /**
     * Rounds of items the pager can scroll through; the start is in the middle.
     */
    private static final int ROUNDS = 1000;

    public InfiniteViewPager(@NonNull Context context) {
        super(context);
    }

    public InfiniteViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (!(adapter instanceof InfinitePagerAdapter)) {
            super.setAdapter(adapter);
            return;
        }
        super.setAdapter(new RepeatingAdapter(adapter));
        if (adapter.getCount() > 0) {
            super.setCurrentItem(adapter.getCount() * (ROUNDS / 2), false);
        }
    }

    /**
     * An item index below the item count selects that item in the current round; a larger value
     * is taken as a repeated position as it is.
     */
    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        int count = adapter instanceof RepeatingAdapter
                ? ((RepeatingAdapter) adapter).items.getCount() : 0;
        if (count > 0 && item < count) {
            int current = getCurrentItem();
            item = current - current % count + item;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * Presents ROUNDS copies of the items; each position is handed on unchanged, and the
     * InfinitePagerAdapter maps it to its item.
     */
    private static final class RepeatingAdapter extends PagerAdapter {

        final PagerAdapter items;

        RepeatingAdapter(PagerAdapter items) {
            this.items = items;
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return items.getCount() * ROUNDS;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return items.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            items.destroyItem(container, position, object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return items.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            items.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            items.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position,
                                   @NonNull Object object) {
            items.setPrimaryItem(container, position, object);
        }

        @Override
        public Parcelable saveState() {
            return items.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            items.restoreState(state, loader);
        }

        @Override
        public float getPageWidth(int position) {
            return items.getPageWidth(position);
        }
    }
}
