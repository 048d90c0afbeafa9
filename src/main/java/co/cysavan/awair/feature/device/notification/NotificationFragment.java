/*
 * Shows the notification inbox for one device as a pull-to-refresh list. onCreate reads the device
 * id and type from the arguments and injects the presenter through NotificationSubcomponent, and
 * onCreateView binds the views. onActivityCreated then wires the adapter, dividers, refresh and
 * touch handling, and requests the first page. The presenter calls back through the
 * NotificationView methods to fill the list, show the empty state, raise error dialogs or open
 * links. Item clicks and load-more requests flow back to the presenter.
 */
package co.cysavan.awair.feature.device.notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.notification.adapter.ItemClickListener;
import co.cysavan.awair.feature.device.notification.adapter.LoadMoreListener;
import co.cysavan.awair.feature.device.notification.adapter.NotificationAdapter;
import co.cysavan.awair.feature.device.notification.adapter.NotificationItem;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.HorizontalScrollListener;

import com.tonicartos.superslim.LayoutManager;

import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends LazyLoadFragment implements NotificationView, ItemClickListener, LoadMoreListener {
    /**
     * Root container; its touch listener decides when pull-to-refresh may react.
     */
    View mainContainer;
    RecyclerView recyclerView;
    View emptyView;
    SwipeRefreshLayout refreshLayout;

    @Inject NotificationPresenter presenter;

    NotificationAdapter adapter;

    /**
     * These stay 0 and null if the fragment was created without arguments; in this class they feed
     * only the analytics event in loadData.
     */
    private int deviceId;
    private DeviceModel deviceType;

    /**
     * Created in onActivityCreated before the touch listener that uses it is installed.
     */
    private GestureDetector gestureDetector = null;
    /**
     * Latches true once the gesture detector reports a handled event and stays true until the
     * finger lifts; while it is true, pull-to-refresh is disabled.
     */
    private boolean swipeBlocked = false;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Fills the four view fields through the generated binding; the views cannot be used
        // before this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Receives this fragment for the listener roles it implements, so clicks and page requests
        // come back to onItemClick and onLoadMore.
        adapter = new NotificationAdapter(getContext(), this, this);
        recyclerView.setLayoutManager(new LayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.awair_gray_3)
                .marginProvider(new NotificationSpacingCallback(this))
                .visibilityProvider((com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.VisibilityProvider) (position, parent) -> {
                    NotificationItem currentItem = adapter.getItems().get(position);
                    // The last position has no next item, so only its own header matters; in a
                    // list of 5, for example, position 4 checks item 4 alone.
                    NotificationItem nextItem = position + 1 < adapter.getItems().size() ? adapter.getItems().get(position + 1) : null;
                    // Divider is hidden around items that carry a header
                    return currentItem.hasHeader() || (nextItem != null && nextItem.hasHeader());
                })
                .build()
        );

        refreshLayout.setColorSchemeColors(
                androidx.core.content.ContextCompat.getColor(getContext(), R.color.awair_azure)
        );

        gestureDetector = new GestureDetector(
                getContext(),
                new HorizontalScrollListener()
        );

        // Trace: on touch down the detector returns false and refresh stays on. Once it returns
        // true, swipeBlocked latches and refresh is turned off, and later events skip the
        // detector. ACTION_UP clears the flag and re-enables refresh.
        mainContainer.setOnTouchListener((v, event) -> {

            if (!swipeBlocked)
                swipeBlocked = gestureDetector.onTouchEvent(event);

            if (event.getAction() == MotionEvent.ACTION_UP)
                swipeBlocked = false;

            refreshLayout.setEnabled(!swipeBlocked);

            // Returning false leaves the event unconsumed, so the container's own touch handling
            // still runs.
            return false;
        });

        refreshLayout.setOnRefreshListener(() -> {
            // A null cursor asks for the first page, which makes the subscriber clear existing
            // items and headers. The spinner is hidden at once, not when the load completes.
            presenter.loadNotifications(null);
            refreshLayout.setRefreshing(false);
        });

        // This runs after onCreate injected the presenter and onCreateView bound the views, so
        // both are available here.
        presenter.loadNotifications(null);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // These keys match the ones written by newInstance and read by NotificationModule.
            deviceId = getArguments().getInt("KEY_DEVICE_ID");
            deviceType = (DeviceModel) getArguments().getSerializable("KEY_DEVICE_TYPE");
        }

        // The presenter must be injected here, before onActivityCreated uses it. All four bound
        // instances are set before build is called.
        NotificationSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getNotificationBuilder();
        builder.setActivity(getActivity());
        builder.setFragment(this);
        builder.setLifecycle(lifecycle());
        builder.setView(this);
        NotificationSubcomponent notificationSubcomponent = builder.build();

        notificationSubcomponent.inject(this);
    }

    @Override public void onItemClick(NotificationItem item) {
        presenter.onNotificationClick(item);
    }

    @Override public void onLoadMore(String pageToken) {
        // The page token from the adapter becomes the cursor, so the subscriber keeps the items
        // already loaded instead of clearing them.
        presenter.loadNotifications(pageToken);
    }

    @Override public void openUri(Uri link) {
        // The intent names no component, so the system resolves the target from the link; the
        // extra marks the launch as coming from the notification tab.
        Intent intent = new Intent();
        intent.setData(link);
        intent.putExtra("from_notification_tab", true);

        startActivity(intent);
    }

    /*
    * Load Data
    * */
    @Override public void loadData() {
        super.loadData();
        // Each time loadData runs, the host activity is locked to portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Opening the inbox resets the badge: the launcher count is removed, the stored count is
        // set to 0 and the host is refreshed. The cast requires the host to be a
        // DeviceMainActivity.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(getContext());
        AppPreferences.getInstance(getContext()).putInteger("PREF_BADGE_COUNT", 0);
        ((DeviceMainActivity) getActivity()).updateBadge();

        AnalyticsEvents.logInboxClick(deviceType, deviceId);
    }

    @Override public void showNotifications(List<NotificationItem> items) {
        // Visibility is flipped before the adapter receives the list, so any call here hides the
        // empty view.
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.setItems(items);
    }

    @Override public void showEmptyState() {
        // The adapter's current items are left in place; only visibility changes.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override public void showOverFourWeeksError() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(getString(R.string.notification_over_four_weeks));
        dialogBuilder.create().show();
    }

    @Override public void showDeviceNotFoundError() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(getString(R.string.notification_not_found_device));
        dialogBuilder.create().show();
    }

    public static NotificationFragment newInstance(DeviceModel deviceType, int deviceId) {
        NotificationFragment fragment = new NotificationFragment();
        // Both values travel in the arguments bundle, where onCreate and the module read them back
        // under the same keys.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DEVICE_ID", deviceId);
        bundle.putSerializable("KEY_DEVICE_TYPE", deviceType);
        fragment.setArguments(bundle);

        return fragment;
    }
}
