/*
 * Sleep report screen for one device. onCreate binds views, builds the Dagger subcomponent with
 * this activity as both the activity and the SleepReportView, and injects the presenter, device
 * type, device id and timestamp. The edit button opens a settings screen and the date area opens a
 * history screen, both passing the injected device values. The presenter side pushes reports
 * through showReport, which formats the date and hands the items to the pager adapter. Pages
 * report a room name back through onPageAdded, which the presenter stores.
 */
package co.cysavan.awair.feature.device.sleepreport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.data.TrendDataManager;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.ContentClickListener;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportItem;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity;
import co.cysavan.awair.feature.device.sleepreport.pager.PageListener;
import co.cysavan.awair.feature.device.sleepreport.pager.ReportPagerAdapter;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;

import java.util.List;

import javax.inject.Inject;

public class SleepReportActivity extends BaseActivity implements SleepReportView, PageListener, ContentClickListener {
    View backButton;
    View editButton;
    TextView roomNameView;
    TextView currentDateView;
    View dateLeftButton;
    View dateRightButton;
    ViewPager pieChartViewPager;
    View dateContainer;
    @Inject SleepReportPresenter presenter;

    @Inject DeviceModel deviceType;
    @Inject Integer deviceId;
    @Inject String timestamp;

    private ReportPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_report);

        // Binding must come first because every view field below is null until it runs.
        ButterKnife.bind(this);

        SleepReportSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getSleepReportBuilder();
        builder.activity(this);
        builder.lifecycle(lifecycle());
        builder.view(this);
        // Injection must finish before the pager adapter and toolbar are set up, since they read
        // timestamp and presenter.
        builder.build().inject(this);

        backButton.setOnClickListener(v -> finish());
        editButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, SleepReportSettingActivity.class);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            // Marks the settings screen as opened from this screen's edit button.
            intent.putExtra("KEY_SLEEP_REPORT_SOURCE", "settings");
            startActivity(intent);
        });
        dateLeftButton.setOnClickListener(v -> {
        });
        dateRightButton.setOnClickListener(v -> {
        });
        dateContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, SleepReportHistoryActivity.class);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            // The history screen also gets the report's timestamp, which the settings screen does
            // not.
            intent.putExtra("KEY_TIMESTAMP", timestamp);
            startActivity(intent);
        });

        // The adapter is created after injection because it is given the injected timestamp.
        pagerAdapter = new ReportPagerAdapter(this, this, timestamp);
        pieChartViewPager.setAdapter(pagerAdapter);

        // The room name comes from the presenter. onPageAdded can later replace it in the
        // presenter, but this text is set only here.
        roomNameView.setText(presenter.getRoomName());
    }

    @Override
    public void showReport(String date, List<SleepReportItem> items) {
        // The raw date string is formatted through the shared TrendDataManager instance before
        // display.
        currentDateView.setText(TrendDataManager.getInstance().formatDate(date));
        // The adapter receives the same unformatted date along with the items.
        pagerAdapter.updateContent(date, items);
    }

    @Override
    public void hideRightDateButton() {
        dateRightButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLeftDateButton() {
        dateLeftButton.setVisibility(View.GONE);
    }

    @Override
    public void onPageAdded(String roomName) {
        presenter.setRoomName(roomName);
    }

    @Override
    public void onTrendClicked(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        // The intent carries only the parsed URL as data and sets no action.
        intent.setData(uri);
        startActivity(intent);
    }
}
