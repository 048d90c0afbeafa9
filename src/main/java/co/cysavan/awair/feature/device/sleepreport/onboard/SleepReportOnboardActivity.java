/*
 * Screen that lists the user's devices for sleep reports and opens a settings screen for each one.
 * onCreate binds the views, builds the Dagger subcomponent to inject the presenter and sets up the
 * list, then asks the presenter to fetch settings. The presenter answers through showItems.
 * Tapping a device starts SleepReportSettingActivity for a result, and a successful result updates
 * that device's subscribed flag in the adapter's current items.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.ItemClickListener;
import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.SleepReportDeviceAdapter;
import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.SleepReportOnboardItem;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;
import co.cysavan.awair.util.ListUtil;

import java.util.List;

import javax.inject.Inject;

public class SleepReportOnboardActivity extends BaseActivity implements SleepReportOnboardView, ItemClickListener {

    @Inject
    SleepReportOnboardPresenter presenter;

    View closeButton;

    RecyclerView recyclerView;

    /**
     * SleepReportOnboardSpacing also reads this field to find the last list position, so it must
     * be set before the list lays out.
     */
    SleepReportDeviceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_report_on_board);
        // Binding comes before injection and list setup because both of those steps use
        // closeButton and recyclerView.
        ButterKnife.bind(this);
        SleepReportOnboardSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getSleepReportOnboardBuilder();
        builder.setActivity(this);
        // The presenter uses this lifecycle observable to drop its request on DESTROY.
        builder.setLifecycle(lifecycle());
        builder.setView(this);
        SleepReportOnboardSubcomponent component = builder.build();
        // Injection must finish before the presenter is used at the end of onCreate.
        component.inject(this);

        adapter = new SleepReportDeviceAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The divider's left margin comes from SleepReportOnboardSpacing, which reads this
        // activity's adapter.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(AwairApplication.getAppContext())
                .colorResId(R.color.awair_gray_3).showLastDivider().marginProvider(new SleepReportOnboardSpacing(this)).build());
        closeButton.setOnClickListener(v -> finish());
        // Called last, so showItems finds the adapter already attached.
        presenter.getSleepReportSettings();
    }

    @Override
    public void showItems(List<SleepReportOnboardItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(SleepReportOnboardItem item) {
        Intent settingIntent = new Intent(this, SleepReportSettingActivity.class);
        settingIntent.putExtra("KEY_DEVICE_TYPE", item.getDevice());
        settingIntent.putExtra("KEY_DEVICE_ID", item.getDeviceId());
        settingIntent.putExtra("KEY_SLEEP_REPORT_SOURCE", "new_feature_pop_up");
        // Request code 1 is what onActivityResult checks to recognise this screen's result.
        startActivityForResult(settingIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode && RESULT_OK == resultCode) {
            List<SleepReportOnboardItem> items = adapter.getItems();
            // A missing extra reads as not subscribed, and a missing device id reads as 0.
            boolean subscribeFlag = data.getBooleanExtra("KEY_SLEEP_REPORT_ENABLED", false);
            int deviceId = data.getIntExtra("KEY_DEVICE_ID", 0);
            DeviceModel deviceModel = (DeviceModel) data.getSerializableExtra("KEY_DEVICE_TYPE");
            if (!ListUtil.isEmpty(items)) {
                for (SleepReportOnboardItem item : items) {
                    // Rows that lack an id or a model are skipped. This also keeps the comparison
                    // below from unboxing a null Integer.
                    if (item.getDeviceId() == null || item.getDevice() == null) {
                        continue;
                    }
                    // For example, a result for id 42 updates every row whose id is 42 and whose
                    // model is the same object as the one returned.
                    if (deviceId == item.getDeviceId() && deviceModel == item.getDevice()) {
                        item.setSubscribed(subscribeFlag);
                    }
                }
                // The same list, now with the changed flags, is handed back to the adapter.
                adapter.setItems(items);
            }
        }
    }

}
