/*
 * Feeds the device screen's pager and SlidingTabLayout. Page count, tab views and tab widths come
 * from the DeviceMainTab list, while each page's fragment is chosen by position and built for the
 * device type and id. When the primary page changes, setPrimaryItem resets the previous fragment's
 * lazy-load state and asks the new one to load.
 */
package co.cysavan.awair.feature.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.device.notification.NotificationFragment;
import co.cysavan.awair.feature.device.score.ScoreFragment;
import co.cysavan.awair.feature.device.tips.TipsFragment;
import co.cysavan.awair.feature.device.trend.TrendFragment;
import co.cysavan.awair.feature.device.trigger.TriggerFragment;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.widget.SlidingTabLayout;

import java.util.List;

public class DeviceMainPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabViewProvider, SlidingTabLayout.TabLayoutParamsProvider {
    private Context context;
    private DeviceModel apiClient;
    private int deviceId;
    /**
     * -1 is never a valid position, so the first setPrimaryItem call always records its position.
     */
    private int currentIndex = -1;
    /**
     * Starts null so the first primary fragment counts as a change and, if it is a
     * LazyLoadFragment, is told to load.
     */
    private Fragment currentFragment = null;

    private List<DeviceMainTab> tabs;

    public DeviceMainPagerAdapter(FragmentManager fm, Context context, DeviceModel deviceModel, int deviceId, List<DeviceMainTab> tabs) {
        super(fm);
        this.context = context;
        this.apiClient = deviceModel;
        this.deviceId = deviceId;

        this.tabs = tabs;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Splits the screen width evenly across the tabs. For example, a 1080 px screen with 5
        // tabs gives each tab 216 px, and integer division drops any remainder.
        int width = DisplayHelper.getScreenWidth(context) / getCount();

        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getCount() {
        // The page count is the tab list size, so tabs beyond position 4 get no fragment from getItem().
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // score tab
            return ScoreFragment.newInstance(apiClient, deviceId);
        } else if (position == 1) {
            // tips tab
            return TipsFragment.newInstance(apiClient, deviceId);
        } else if (position == 2) {
            // trend tab
            return TrendFragment.newInstance(apiClient, deviceId);
        } else if (position == 3) {
            // Position 3 depends on the device type: the two Glow models, compared by identity,
            // get the trigger page, and every other type gets the Awair+ page.
            if (DeviceModel.AWAIR_GLOW == apiClient || DeviceModel.AWAIR_GLOW_C == apiClient)
                return TriggerFragment.newInstance(apiClient, deviceId);
            else
                return AwairPlusFragment.newInstance(apiClient, deviceId);
        } else if (position == 4) {
            // notification tab
            return NotificationFragment.newInstance(apiClient, deviceId);
        }

        return null;
    }

    public DeviceMainTab getTab(int position) {
        // When ListUtil reports the tab list empty, this returns null instead of indexing into the
        // list.
        if(ListUtil.isEmpty(tabs)) return null;

        return tabs.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        int oldPosition = currentIndex;
        Fragment oldFragment = currentFragment;

        if (oldPosition != position) {
            currentIndex = position;
        }
        if (oldFragment != object) {
            currentFragment = (Fragment) object;
            // The outgoing fragment is reset before the incoming one is told to load. The
            // instanceof checks skip fragments that are not lazy, including the null old fragment
            // on the first call.
            if (oldFragment instanceof LazyLoadFragment) {
                ((LazyLoadFragment) oldFragment).resetLoadState();
            }
            if (currentFragment instanceof LazyLoadFragment) {
                ((LazyLoadFragment) currentFragment).loadWhenVisible();
            }
        }
    }

    @Override
    public View createTabView(int position, ViewGroup tabContainer) {
        // Builds the tab view from the matching DeviceMainTab, which keeps the inflated indicator
        // so it can update the badge later.
        DeviceMainTab tab = tabs.get(position);
        return tab.createView(tabContainer.getContext());
    }
}
