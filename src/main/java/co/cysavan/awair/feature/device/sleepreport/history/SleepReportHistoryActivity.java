/*
 * Lists a device's past sleep reports and opens the report the user picks. onCreate must set the
 * layout, bind views and inject from the history subcomponent before anything reads the presenter,
 * device fields or timestamp. It then wires the adapter, divider and toolbar and asks the
 * presenter to load. The presenter calls back through SleepReportHistoryView to switch between the
 * progress bar and the list. Row taps arrive through SleepReportHistoryClickListener and start
 * SleepReportActivity.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.sleepreport.SleepReportActivity;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryAdapter;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryClickListener;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItem;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import com.tonicartos.superslim.LayoutManager;

import java.util.List;

import javax.inject.Inject;

public class SleepReportHistoryActivity extends BaseActivity
        implements SleepReportHistoryView, SleepReportHistoryClickListener {
  @Inject SleepReportHistoryPresenter presenter;
  @Inject DeviceModel deviceType;
  @Inject Integer deviceId;
  @Inject String timestamp;

  /**
   * Filled by ButterKnife.bind using the layout's ids; null until setContentView and bind have
   * run.
   */
  RecyclerView recyclerView;
  ProgressBar progressBar;
  AwairToolbar toolbar;
  /**
   * Package-visible so SleepReportHistorySpacing can read its items while laying out dividers.
   */
  SleepReportHistoryAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_sleep_report_history);
    // Must follow setContentView, or the ids it looks up don't exist yet.
    ButterKnife.bind(this);
    SleepReportHistoryComponent.Builder builder = AwairApplication.getApplicationComponent().getSleepReportHistoryBuilder();
    builder.activity(this);
    // Passes the activity's lifecycle event stream as the rx.Observable that the presenter
    // receives.
    builder.analytics(lifecycle());
    builder.view(this);
    builder.build().inject(this);

    // Created after inject because it needs the injected timestamp.
    adapter = new SleepReportHistoryAdapter(this, timestamp);
    recyclerView.setLayoutManager(new LayoutManager(this));
    recyclerView.setAdapter(adapter);
    // The divider is gray, is drawn after the last row too, and takes its per-row left margin from
    // SleepReportHistorySpacing.
    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder dividerBuilder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this);
    dividerBuilder.colorResId(R.color.awair_gray_3);
    dividerBuilder.marginProvider(new SleepReportHistorySpacing(this));
    dividerBuilder.showLastDivider();
    recyclerView.addItemDecoration(dividerBuilder.build());

    toolbar.showCloseButton();
    toolbar.setOnToolbarClickListener(new HistoryToolbarListener(this));

    // Called last so the adapter and views exist when the presenter calls back.
    presenter.loadSleepReports(deviceType, deviceId);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showSleepReports(List<SleepReportHistoryItem> items) {
    recyclerView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    adapter.setItems(items);
  }

  @Override
  public void onItemClick(SleepReportHistoryItem item) {
    Intent intent = new Intent(this, SleepReportActivity.class);
    // These keys are the same strings SleepReportHistoryModule reads from BundleArgs.
    intent.putExtra("KEY_DEVICE_ID", deviceId);
    intent.putExtra("KEY_DEVICE_TYPE", deviceType);
    intent.putExtra("KEY_TIMESTAMP", item.getTimestamp());
    // If a SleepReportActivity is already in the task, the activities above it, this one included,
    // are closed and that instance is reused instead of a new one being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }
}
