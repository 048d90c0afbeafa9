/*
 * Builds the list of partner integrations shown for one device and puts it in a RecyclerView, with
 * the device id and model taken from the fragment arguments. In onCreate the fragment injects its
 * presenter through the subcomponent builder and asks it to load the space preference. The answer
 * comes back through setClickState, which either leaves rows clickable or makes them show a toast
 * naming a space. Row taps arrive through the two listener callbacks, open AwairPlusDetailActivity
 * with the chosen item plus the device model and id, and are logged to analytics either way.
 */
package co.cysavan.awair.feature.device.awairplus;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusAdapter;
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusDeviceType;
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusItem;
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusItemListener;
import co.cysavan.awair.feature.device.awairplus.adapter.ShortcutPartner;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AwairPlusFragment extends LazyLoadFragment implements AwairPlusView, AwairPlusItemListener {

    /**
     * Filled by injection during onCreate, so it can be used only after that call.
     */
    @Inject
    AwairPlusPresenter presenter;

    /**
     * Assigned by the view binding in onCreateView and read in onActivityCreated, which runs
     * later.
     */
    RecyclerView recyclerView;

    /**
     * Created in onActivityCreated; AwairPlusItemDecoration reads its item count to pick divider
     * margins.
     */
    AwairPlusAdapter adapter;

    /**
     * Null when the fragment was built without arguments, in which case neither Glow check in
     * createItems matches.
     */
    private DeviceModel deviceType;
    private int deviceId;

    /**
     * Starts true, so rows open the detail screen until the space preference reply turns it off;
     * nothing shown here sets it back to true.
     */
    private boolean clickEnabled = true;
    /**
     * Space name put into the toast shown while clicks are disabled.
     */
    private String peopleMessage;

    /**
     * The two string arrays and the drawable table are read by the same fixed index, so entry n of
     * each must describe the same partner and each array needs at least 11 entries. List order
     * differs from index order: KakaoHome, index 5, is inserted right after Google. Example: a
     * non-Glow device outside a Korean locale gets 9 rows, while a Glow device in a Korean locale
     * gets all 11.
     */
    private List<AwairPlusItem> createItems() {
        List<AwairPlusItem> items = new ArrayList<>();
        String[] labels = getResources().getStringArray(R.array.awair_plus);
        String[] descriptions = getResources().getStringArray(R.array.awair_plus_description);

        int[] resDrawable = {
                R.drawable.badge_googleassistant,
                R.drawable.badge_googlehome,
                R.drawable.badge_alexa,
                R.drawable.badge_ifttt,
                R.drawable.badge_nest,
                R.drawable.badge_kakaohome,
                R.drawable.badge_ecobee,
                R.drawable.badge_blueair,
                R.drawable.badge_wemo,
                R.drawable.badge_honeywellhome,
                R.drawable.badge_irobot
        };

        // Google Assistant is always the first row.
        items.add(new AwairPlusItem(ShortcutPartner.GOOGLE, null, labels[0], descriptions[0], resDrawable[0]));

        // Added only for Glow and Glow C devices.
        if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType)
            items.add(new AwairPlusItem(ShortcutPartner.GOOGLEHOME, null, labels[1], descriptions[1], resDrawable[1]));

        // Added only when LocaleUtil reports a Korean locale.
        if (LocaleUtil.isKorean())
            items.add(new AwairPlusItem(ShortcutPartner.KAKAOHOME, null, labels[5], descriptions[5], resDrawable[5]));

        // Rows from here on always appear; partner rows carry a ShortcutPartner and device rows,
        // from index 6, an AwairPlusDeviceType, leaving the other slot null.
        items.add(new AwairPlusItem(ShortcutPartner.AMAZON, null, labels[2], descriptions[2], resDrawable[2]));
        items.add(new AwairPlusItem(ShortcutPartner.IFTTT, null, labels[3], descriptions[3], resDrawable[3]));
        items.add(new AwairPlusItem(ShortcutPartner.NEST, null, labels[4], descriptions[4], resDrawable[4]));
        items.add(new AwairPlusItem(null, AwairPlusDeviceType.ECOBEE, labels[6], descriptions[6], resDrawable[6]));
        items.add(new AwairPlusItem(null, AwairPlusDeviceType.BLUEAIR, labels[7], descriptions[7], resDrawable[7]));
        items.add(new AwairPlusItem(null, AwairPlusDeviceType.WEMO, labels[8], descriptions[8], resDrawable[8]));
        items.add(new AwairPlusItem(null, AwairPlusDeviceType.HONEYWELLHOME, labels[9], descriptions[9], resDrawable[9]));
        items.add(new AwairPlusItem(null, AwairPlusDeviceType.IROBOT, labels[10], descriptions[10], resDrawable[10]));

        return items;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Locks the host activity to portrait once this lazily loaded page loads.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before the divider decoration draws, because its margin provider
        // asks the adapter for the item count.
        adapter = new AwairPlusAdapter(createItems(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(getContext());
        // Dividers are half a dp thick, converted to pixels for the current display.
        dividerBuilder.size(DisplayHelper.dpToPx(0.5f, getResources()));
        dividerBuilder.color(getResources().getColor(R.color.awair_gray_3));
        dividerBuilder.marginProvider(new AwairPlusItemDecoration(this));
        // Also draws a divider under the final row; the margin provider gives that one no left
        // inset.
        dividerBuilder.showLastDivider();
        recyclerView.addItemDecoration(dividerBuilder.build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments deviceId stays 0 and deviceType stays null.
        if (getArguments() != null) {
            deviceId = getArguments().getInt("KEY_DEVICE_ID");
            deviceType = (DeviceModel) getArguments().getSerializable("KEY_DEVICE_TYPE");
        }

        // Binds the activity, fragment, lifecycle stream and this view into the subcomponent and
        // injects presenter, which must happen before presenter is used below.
        AwairApplication.getApplicationComponent().getAwairPlusBuilder()
                .setActivity(getActivity())
                .setFragment(this)
                .setLifecycle(lifecycle())
                .setView(this)
                .build()
                .inject(this);

        // Registered here and unregistered in onDestroy, so the bus keeps no reference past the
        // fragment's life.
        BusProvider.getBus().register(this);

        // Starts the asynchronous load; its result reaches setClickState on the main thread.
        presenter.loadSpacePreference(deviceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_awair_plus, container, false);
        // Sets recyclerView from the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * The argument keys must match the ones read in onCreate.
     */
    public static AwairPlusFragment newInstance(DeviceModel deviceType, int deviceId) {
        AwairPlusFragment fragment = new AwairPlusFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_DEVICE_ID", deviceId);
        args.putSerializable("KEY_DEVICE_TYPE", deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPartnerSelected(ShortcutPartner partner) {
        // When disabled, a toast formats peopleMessage into the message resource instead of
        // opening the detail screen.
        if (clickEnabled) {
            Intent intent = new Intent(getContext(), AwairPlusDetailActivity.class);
            // Partner rows are sent under AWAIR_PLUS_ITEM_TYPE and device rows under
            // AWAIR_PLUS_SHORTCUT_ITEM_TYPE, so the two kinds travel under different keys.
            intent.putExtra("AWAIR_PLUS_ITEM_TYPE", partner);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(),
                    String.format(getString(R.string.awair_plus_people_click_message), peopleMessage),
                    Toast.LENGTH_SHORT).show();
        }
        // Logged whether or not the click was allowed.
        AnalyticsEvents.logAwairPlusClick(deviceType, deviceId, partner.getLabel());
    }

    @Override
    public void onDeviceSelected(AwairPlusDeviceType deviceType) {
        // The parameter shadows the field, so the device model is read through this.deviceType.
        if (clickEnabled) {
            Intent intent = new Intent(getContext(), AwairPlusDetailActivity.class);
            intent.putExtra("AWAIR_PLUS_SHORTCUT_ITEM_TYPE", deviceType);
            intent.putExtra("KEY_DEVICE_TYPE", this.deviceType);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(),
                    String.format(getString(R.string.awair_plus_people_click_message), peopleMessage),
                    Toast.LENGTH_SHORT).show();
        }

        // Logs the device type's value rather than a label.
        AnalyticsEvents.logAwairPlusClick(this.deviceType, deviceId, deviceType.getValue());
    }

    @Override
    public void setClickState(boolean state, String name) {
        this.clickEnabled = state;
        this.peopleMessage = name;
        // Also switches the adapter's go-to icons to match, so the adapter must already exist when
        // this runs.
        adapter.setGotoIconEnabled(state);
    }
}
