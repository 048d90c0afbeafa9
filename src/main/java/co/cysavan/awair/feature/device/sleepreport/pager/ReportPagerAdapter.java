/*
 * Pager whose pages each show a vertical RecyclerView driven by its own SleepReportAdapter. The
 * constructor seeds the key list with the room name, and nothing here adds more keys, so getCount
 * returns 1. instantiateItem inflates and tags a page, records it in pageViews, then calls
 * PageListener.onPageAdded. updateContent later finds that page by key and replaces its items, and
 * destroyItem removes the map entry.
 */
package co.cysavan.awair.feature.device.sleepreport.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.ContentClickListener;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportAdapter;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPagerAdapter extends PagerAdapter {

    private final PageListener listener;
    private final ContentClickListener contentListener;
    private List<String> pageKeys;
    private Map<String, View> pageViews;

    public ReportPagerAdapter(PageListener listener, ContentClickListener contentListener, String roomName) {
        super();

        this.listener = listener;
        this.contentListener = contentListener;
        pageKeys = new ArrayList<>();
        pageKeys.add(roomName);
        pageViews = new HashMap<>();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        String key = pageKeys.get(position);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.item_sleep_report, container, false);
        // The tag holds the key, so destroyItem can find the map entry from the view alone.
        view.setTag(key);

        RecyclerView recyclerView = view.findViewById(R.id.sleep_report_recycler_view);

        SleepReportAdapter adapter = new SleepReportAdapter(container.getContext(), contentListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        pageViews.put(key, view);
        container.addView(view);
        // The listener runs after the view is stored in pageViews, so an updateContent call made
        // from onPageAdded finds the page.
        listener.onPageAdded(key);

        return view;
    }

    @Override
    public int getCount() {
        return pageKeys.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page object, so an identity comparison is
        // enough.
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the view from the container
        View view = (View) object;
        String key = (String) view.getTag();
        // After removal, updateContent for this key does nothing until the page is instantiated
        // again.
        pageViews.remove(key);
        container.removeView(view);
    }

    public void updateContent(String key, List<SleepReportItem> items) {
        View root = pageViews.get(key);
        // A page that is not yet created or is already destroyed is skipped. The cast holds
        // because instantiateItem always sets a SleepReportAdapter.
        if (root != null) {
            RecyclerView reportRecyclerView = root.findViewById(R.id.sleep_report_recycler_view);
            SleepReportAdapter adapter = (SleepReportAdapter) reportRecyclerView.getAdapter();
            adapter.setItems(items);
        }
    }

    /**
     * Returns POSITION_NONE so that all pages are recreated when the data set changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
