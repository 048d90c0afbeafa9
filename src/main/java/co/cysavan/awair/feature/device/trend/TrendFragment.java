/*
 * Shows a device's sensor history as a graph, with one tab per metric and either a one-day or a
 * seven-day window. Metric tabs, the daily and weekly buttons, the day arrows and the landscape
 * date list all update the offset fields. Each then asks the injected presenter to load data for
 * selectedMetric, the window from currentRange() and a config from buildGraphConfig(). The
 * presenter answers through the TrendView callbacks, which fill the value area and lock or unlock
 * the controls. onCreate must run before onCreateView and onActivityCreated, because it reads the
 * launching intent and performs the injection that sets presenter, deviceType and deviceId.
 */
package co.cysavan.awair.feature.device.trend;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.SensorType;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.data.TrendDataManager;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.trend.adapter.DateSelectListener;
import co.cysavan.awair.feature.device.trend.adapter.TrendDailyDateAdapter;
import co.cysavan.awair.feature.device.trend.range.TrendGraphConfig;
import co.cysavan.awair.feature.device.trend.range.TrendWindow;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.OrientationUtil;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TemperatureUtil;
import co.cysavan.awair.widget.DotView;
import co.cysavan.awair.widget.ScoreData;
import co.cysavan.awair.widget.awairgraph.AwairGraphView;
import co.cysavan.awair.widget.awairgraph.AwairMinMaxIndicatorView;
import co.cysavan.awair.widget.awairgraph.GraphData;
import co.cysavan.awair.widget.awairgraph.GraphMarkerView;
import co.cysavan.awair.widget.awairgraph.GraphView;
import co.cysavan.awair.widget.awairgraph.PinModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TrendFragment extends LazyLoadFragment
    implements TrendView, DateSelectListener {
  /**
   * Tab indexes. They match the order of componentTabButtons and of the metrics list built in
   * onCreate, so index i selects metrics.get(i). They are also stored as each tab's view tag.
   */
  private static final int SCORE_TAB_INDEX = 0;
  private static final int TEMP_TAB_INDEX = 1;
  private static final int HUMID_TAB_INDEX = 2;
  private static final int CO2_TAB_INDEX = 3;
  private static final int VOC_TAB_INDEX = 4;
  private static final int DUST_TAB_INDEX = 5;

  /**
   * Metric tab views. Their order must match metrics, because onActivityCreated and
   * selectComponent map a tab position directly to a list entry.
   */
  List<View> componentTabButtons;

  TextView dailyBtn;
  TextView weeklyBtn;

  View weeklyContainer;
  View portraitDateContainer;
  TextView arrowLeftButton;
  TextView arrowRightButton;
  TextView currentDateView;

  View landscapeDateContainer;
  View landscapeDivider;
  RecyclerView dailyDateRecyclerView;
  View portraitDivider1;
  View portraitDivider2;

  LinearLayout weeklyGraphDateContainer;
  /**
   * One label per day of the weekly graph. updateWeeklyLabels writes start - end + 1 entries, so
   * the default 6..0 week needs seven views.
   */
  List<TextView> weeklyGraphDateViews;

  AwairGraphView awairGraphView;
  AwairMinMaxIndicatorView minMaxIndicatorView;
  View meanContainer;
  TextView meanTitleView;
  TextView meanUnitView;
  TextView meanValueView;
  View glowOnOffImageView;
  DotView meanDotView;

  View scoreButton;
  View tempButton;
  View humidButton;
  View co2Button;
  View vocButton;
  View dustButton;
  TextView dustButtonTextView;

  View timelineLoadingProgressBar;
  TextView timelineNoDataView;

  View weeklyLeftButton;
  View weeklyRightButton;
  TextView fromToTextView;
  View landscapeTabSpace;
  View todayAverageContainer;

  /**
   * Both values feed every presenter.loadData call; period decides which offset pair
   * currentRange() uses.
   */
  SensorMetric selectedMetric = SensorMetric.SCORE;
  Granularity period = Granularity.DAILY;

  /**
   * Pin kept from the daily graph by onDestroyView and sent to the presenter through
   * buildGraphConfig, so a retained instance can restore it after its view is rebuilt.
   */
  PinModel pinModel;

  /**
   * Selected tab index, taken from the intent's component_type in onCreate or from the clicked
   * tab's tag.
   */
  int componentIndex = 0;

  /**
   * Week window counted in days back from today, with start being the older day. 6..0 is the last
   * seven days including today; paging adds or subtracts 7 from both.
   */
  int weekEnd = 0;
  int weekStart = 6;
  /**
   * Day window for the daily view. Both values are always moved together, so a daily range covers
   * a single day, e.g. 2..2 for two days ago.
   */
  int dayOffsetEnd = 0;
  int dayOffset = 0;

  /**
   * Pixel bounds passed into the graph config. They are package-visible and not assigned in this
   * class, so they stay 0 until set from elsewhere.
   */
  int timeStart;
  int timeEnd;

  @Inject Integer deviceId;
  @Inject DeviceModel deviceType;

  @Inject TrendPresenter presenter;

  private TrendDailyDateAdapter dateAdapter;
  private List<SensorMetric> metrics;
  /**
   * Timestamp from the launching intent, forwarded in every graph config. It is cleared when the
   * user changes the metric or the day, so later loads stop aiming at it.
   */
  private String timestamp;

  private GraphView.GraphTouchEventListener graphTouchListener = new GraphEventListener(this);
  /**
   * Handles the landscape daily and weekly buttons. It resets the week to the latest seven days,
   * refreshes the labels, marks only the clicked button, switches period and reloads. It then
   * stores the period's enum name in preferences. Both branches load the same way; only period
   * differs, and currentRange() reads it.
   */
  private View.OnClickListener tabClickListener = view -> {
    weekStart = 6;
    weekEnd = 0;
    updateTabs();
    dailyBtn.setSelected(false);
    weeklyBtn.setSelected(false);
    view.setSelected(true);

    if (dailyBtn == view) {
      period = Granularity.DAILY;
      presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
    } else {
      period = Granularity.WEEKLY;
      presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
    }
    AppPreferences.getInstance(getContext()).putString("PREF_GRAPH_PERIOD_TYPE", period.toString());
  };

  private void clearTimestamp() {
    timestamp = null;
  }

  /**
   * Picks the offsets that match period. For example, WEEKLY after one left page gives (WEEKLY,
   * 13, 7), while DAILY with dayOffset 3 gives (DAILY, 3, 3).
   */
  TrendWindow currentRange() {
    Granularity newGranularity = Granularity.DAILY;

    if (newGranularity == period) {
      return new TrendWindow(this.period, this.dayOffset, this.dayOffsetEnd);
    }
    return new TrendWindow(this.period, this.weekStart, this.weekEnd);
  }

  /**
   * Refreshes the value area from graph data already cached in TrendDataManager for the current
   * range, without loading anything. Beyond hiding the glow view, it does nothing when no metric
   * is selected or no graphs are cached.
   */
  void updateMeanDisplay() {
    glowOnOffImageView.setVisibility(View.GONE);

    TrendDataManager manager = TrendDataManager.getInstance();

    // Computed before the null check so the title branch below can decide between the today and
    // daily captions.
    int daysAgo = manager.getDayOfMonthDaysAgo(dayOffset);

    if (selectedMetric == null) return;

    if (manager.hasGraphs(currentRange())) {
      GraphData graphData =
          manager.getGraphData(selectedMetric, currentRange(), deviceType);
      double roundedScore = TemperatureUtil.roundToTenth(graphData.getMaxValue());

      if (meanValueView != null) meanValueView.setText(String.valueOf(roundedScore));
      if (meanDotView != null) {
        meanDotView.setDotColorByInt(
            TrendDataManager.colorForMetric(selectedMetric, graphData.getMinValue()));
      }

      if (period == Granularity.WEEKLY) {
        meanTitleView.setText(getResources().getString(R.string.weekly_average));
      } else {
        if (manager.isToday(daysAgo)) {
          meanTitleView.setText(getResources().getString(R.string.today_average));
        } else {
          meanTitleView.setText(getResources().getString(R.string.daily_average));
        }
      }
    }
  }

  /**
   * Paired with showLoading: this re-enables every control that showLoading disabled. It is
   * skipped while the fragment is not attached to an activity.
   */
  @Override public void clearGraph() {
    if (!isAdded()) {
      return;
    }

    for (View v : componentTabButtons) {
      v.setClickable(true);
    }

    if (dateAdapter != null) {
      dateAdapter.enableClicks();
    }
    weeklyBtn.setClickable(true);
    dailyBtn.setClickable(true);
    arrowLeftButton.setClickable(true);
    arrowRightButton.setClickable(true);
  }

  /**
   * Locks all tabs, the date list, the period buttons and the day arrows, so no second load can
   * start while one is running.
   */
  @Override public void showLoading() {
    if (!isAdded()) {
      return;
    }

    for (View v : componentTabButtons) {
      v.setClickable(false);
    }

    if (dateAdapter != null) {
      dateAdapter.disableClicks();
    }
    weeklyBtn.setClickable(false);
    dailyBtn.setClickable(false);
    arrowLeftButton.setClickable(false);
    arrowRightButton.setClickable(false);
  }

  /**
   * Portrait shows the day arrows for dayOffset. Landscape rewrites the per-day weekly labels, the
   * from-to text and the paging button states.
   */
  @Override public void updateTabs() {
    if (!isAdded()) {
      return;
    }

    if (OrientationUtil.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
      updateDateArrows(dayOffset);
    } else {
      updateWeeklyLabels(currentRange());
      updateRangeLabel(weekStart, weekEnd);
    }
  }

  /**
   * After the base load, lets the activity follow user rotation. While PREF_FIRST_GRAPH_EXP is
   * below 4, it shows a popup for the current orientation if that orientation's application flag
   * is unset. It then sets the flag and raises the counter by one, so at most four such visits
   * show a popup.
   */
  @Override public void loadData() {
    super.loadData();

    Activity activity = getActivity();
    if (activity != null) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
      int firstGraphExp = AppPreferences.getInstance(getContext()).getInt("PREF_FIRST_GRAPH_EXP");
      if (firstGraphExp < 4) {
        int orientation = getResources().getConfiguration().orientation;
        if (!AwairApplication.isSyncInProgress()
            && Configuration.ORIENTATION_PORTRAIT == orientation) {
          AwairApplication.setSyncInProgress(true);
          ((DeviceMainActivity) activity).showPopup();
          saveFirstGraphExp(firstGraphExp);
        } else if (!AwairApplication.isMqttConnected()
            && Configuration.ORIENTATION_LANDSCAPE == orientation) {
          AwairApplication.setMqttConnected(true);
          ((DeviceMainActivity) activity).showTemporaryPopup();
          saveFirstGraphExp(firstGraphExp);
        }
      }
    }
  }

  /**
   * Also drops the intent timestamp, so a reload no longer targets that moment.
   */
  @Override public void resetLoadState() {
    super.resetLoadState();
    clearTimestamp();
  }

  /**
   * Bus handler for a temperature unit change. It empties the shared trend cache and reloads,
   * passing true as the third argument, which every other load here leaves false.
   */
  @Subscribe(tags = { @Tag("change_degree_of_unit") }, thread = EventThread.MAIN_THREAD)
  public void changeDegreeOfUnit(Boolean bool) {
    TrendDataManager.getInstance().reset();
    presenter.loadData(selectedMetric, currentRange(), true, false, buildGraphConfig(false));
  }

  @Override public void hideProgress() {
    if (!isAdded()) {
      return;
    }

    timelineLoadingProgressBar.setVisibility(View.GONE);
    meanContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Tags the tabs and labels the dust tab by device model. It hides dust for Glow models and CO2
   * for Mint and Glow C. It then selects the tab for componentIndex, falling back to score for any
   * unknown index, and derives selectedMetric from that selection.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // onTabClicked reads these tags back with Integer.parseInt, so they must stay integers.
    scoreButton.setTag(SCORE_TAB_INDEX);
    tempButton.setTag(TEMP_TAB_INDEX);
    humidButton.setTag(HUMID_TAB_INDEX);
    co2Button.setTag(CO2_TAB_INDEX);
    vocButton.setTag(VOC_TAB_INDEX);
    dustButton.setTag(DUST_TAB_INDEX);

    DeviceModel deviceModel = this.deviceType;
    if (DeviceModel.AWAIR_OMNI == deviceModel
        || DeviceModel.AWAIR_MINT == deviceModel
        || DeviceModel.AWAIR_R2 == deviceModel) {
      dustButtonTextView.setText(R.string.pm25);
    } else {
      dustButtonTextView.setText(R.string.timeline_dust);
    }

    scoreButton.setOnClickListener(this::onTabClicked);
    tempButton.setOnClickListener(this::onTabClicked);
    humidButton.setOnClickListener(this::onTabClicked);
    co2Button.setOnClickListener(this::onTabClicked);
    vocButton.setOnClickListener(this::onTabClicked);
    dustButton.setOnClickListener(this::onTabClicked);
    if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
      dustButton.setVisibility(View.GONE);
    } else {
      dustButton.setVisibility(View.VISIBLE);
    }

    if (DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
      co2Button.setVisibility(View.GONE);
    } else {
      co2Button.setVisibility(View.VISIBLE);
    }

    updateUnit(selectedMetric);

    // Reset all tabs
    scoreButton.setSelected(false);
    tempButton.setSelected(false);
    humidButton.setSelected(false);
    co2Button.setSelected(false);
    vocButton.setSelected(false);
    dustButton.setSelected(false);

    switch (componentIndex) {
      case SCORE_TAB_INDEX:
        scoreButton.setSelected(true);
        break;
      case TEMP_TAB_INDEX:
        tempButton.setSelected(true);
        break;
      case HUMID_TAB_INDEX:
        humidButton.setSelected(true);
        break;
      case CO2_TAB_INDEX:
        co2Button.setSelected(true);
        break;
      case VOC_TAB_INDEX:
        vocButton.setSelected(true);
        break;
      case DUST_TAB_INDEX:
        dustButton.setSelected(true);
        break;
      default:
        scoreButton.setSelected(true);
        break;
    }

    // Maps the selected tab position to its metric; with componentIndex 3 this picks CO2.
    for (int i = 0; i < componentTabButtons.size(); i++) {
      if (componentTabButtons.get(i).isSelected()) {
        selectedMetric = metrics.get(i);
        break;
      }
    }

    awairGraphView.setGraphTouchEventListener(graphTouchListener);

    // Hands graph layout changes to GraphLayoutListener, which receives this fragment.
    awairGraphView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new GraphLayoutListener(this));
  }

  /**
   * The instance is retained across configuration changes, so offsets, metric, pin and period
   * survive rotation. It registers on the bus here and unregisters in onDestroy. It reads
   * component_type and timestamp from the host activity's intent, not from the fragment arguments.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    BusProvider.getBus().register(this);

    Intent intent = getActivity().getIntent();

    if (intent != null && intent.getExtras() != null) {
      Bundle extras = intent.getExtras();
      if (extras.getSerializable("component_type") != null) {
        SensorType sensorType = (SensorType) extras.getSerializable("component_type");

        if (sensorType != null) {
          switch (sensorType) {

            case TEMP:
              componentIndex = 1;
              break;
            case HUMID:
              componentIndex = 2;
              break;
            case CO2:
              componentIndex = 3;
              break;
            case VOC:
              componentIndex = 4;
              break;
            case DUST:
              componentIndex = 5;
              break;
            case SCORE:
            default:
              componentIndex = 0;
          }
        }
      }

      if (extras.getString("timestamp") != null) {
        timestamp = extras.getString("timestamp");

        if (!StringUtil.isNullOrEmpty(timestamp)) {
          // daysSince caps the value, so a three-day-old timestamp sets both offsets to 3, while a
          // forty-day-old one falls back to 0.
          dayOffset = daysSince(timestamp);
          dayOffsetEnd = daysSince(timestamp);
        }
      }
    }

    // Order must follow the tab index constants, because tab position i selects metrics.get(i).
    metrics = new ArrayList<>();
    metrics.add(SensorMetric.SCORE);
    metrics.add(SensorMetric.TEMP);
    metrics.add(SensorMetric.HUMID);
    metrics.add(SensorMetric.CO2);
    metrics.add(SensorMetric.VOC);
    metrics.add(SensorMetric.DUST);

    // The subcomponent injects deviceId, deviceType and presenter. Those fields are null until
    // inject runs, so nothing earlier in onCreate may use them.
    TrendSubcomponent.Builder builder =
        AwairApplication.getApplicationComponent().getTrendBuilder();
    builder.bindActivity(getActivity());
    builder.bindFragment(this);
    builder.bindAnalytics(lifecycle());
    builder.bindView(this);
    builder.build().inject(this);

    TrendDataManager.getInstance().refreshContext();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View fragmentView = inflater.inflate(R.layout.fragment_trend, container, false);

    ButterKnife.bind(this, fragmentView);

    // Landscape gets the period buttons, a scrollable daily date list and week paging. The
    // portrait arrows and dividers are hidden.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      dailyBtn.setOnClickListener(this.tabClickListener);
      weeklyBtn.setOnClickListener(this.tabClickListener);

      dailyBtn.setSelected(true);
      weeklyBtn.setSelected(false);

      // The adapter gets 365 entries and the starting offset. scrollToPosition(dayOffset) below
      // brings the intent's day into view.
      dateAdapter = new TrendDailyDateAdapter(getContext(), this, 365, dayOffset);

      LinearLayoutManager linearLayoutManager =
          new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
      linearLayoutManager.setStackFromEnd(true);
      dailyDateRecyclerView.setLayoutManager(linearLayoutManager);
      dailyDateRecyclerView.setAdapter(dateAdapter);
      dailyDateRecyclerView.scrollToPosition(dayOffset);
      landscapeDivider.setVisibility(View.VISIBLE);
      landscapeDateContainer.setVisibility(View.VISIBLE);

      portraitDateContainer.setVisibility(View.GONE);
      portraitDivider1.setVisibility(View.GONE);
      portraitDivider2.setVisibility(View.GONE);

      landscapeTabSpace.setVisibility(View.VISIBLE);
      weeklyLeftButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Checks the enabled state that updateRangeLabel maintains. Moves one week older, e.g.
          // 6..0 becomes 13..7.
          if (!weeklyLeftButton.isEnabled()) return;
          weekStart += 7;
          weekEnd += 7;

          AnalyticsEvents.logTimelineDateComponentClick(deviceType, deviceId,
              AnalyticsEvents.DateComponent.WEEK, awairGraphView.hasPin());
          presenter.loadData(selectedMetric, currentRange(), false, false,
              buildGraphConfig(false));
        }
      });

      weeklyRightButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Moves one week newer, e.g. 13..7 becomes 6..0.
          if (!weeklyRightButton.isEnabled()) return;
          weekStart -= 7;
          weekEnd -= 7;

          AnalyticsEvents.logTimelineDateComponentClick(deviceType, deviceId,
              AnalyticsEvents.DateComponent.WEEK, awairGraphView.hasPin());
          presenter.loadData(selectedMetric, currentRange(), false, false,
              buildGraphConfig(false));
        }
      });
      // Starts dimmed and disabled because the first window already ends today.
      weeklyRightButton.setAlpha(0.3f);
      weeklyRightButton.setEnabled(false);
    } else {
      /** Event Handler Initialization **/
      dayOffsetEnd = dayOffset;
      arrowRightButton.setVisibility(View.INVISIBLE);
      arrowRightButton.setOnClickListener(view -> {
        clearTimestamp();
        // The right arrow steps one day toward today and the left arrow one day older. Both
        // offsets change together to keep the window one day long.
        dayOffset--;
        dayOffsetEnd--;

        AnalyticsEvents.logTimelineDateComponentClick(deviceType, deviceId,
            AnalyticsEvents.DateComponent.DATE, awairGraphView.hasPin());
        presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
      });

      arrowLeftButton.setOnClickListener(view -> {
        clearTimestamp();
        dayOffset++;
        dayOffsetEnd++;

        AnalyticsEvents.logTimelineDateComponentClick(deviceType, deviceId,
            AnalyticsEvents.DateComponent.DATE, awairGraphView.hasPin());
        presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
      });

      landscapeDivider.setVisibility(View.GONE);
      landscapeDateContainer.setVisibility(View.GONE);
      weeklyGraphDateContainer.setVisibility(View.GONE);

      portraitDateContainer.setVisibility(View.VISIBLE);
      portraitDivider1.setVisibility(View.VISIBLE);
      portraitDivider2.setVisibility(View.VISIBLE);

      // Portrait always forces the daily period and stores that choice.
      period = Granularity.DAILY;
      AppPreferences.getInstance(getContext()).putString("PREF_GRAPH_PERIOD_TYPE", period.toString());
      landscapeTabSpace.setVisibility(View.GONE);
    }

    return fragmentView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Empties the shared trend cache and leaves the bus, undoing the setup from onCreate.
    TrendDataManager.getInstance().reset();
    BusProvider.getBus().unregister(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Keeps the pin only from the daily view and drops it in weekly. With no pin on the graph, the
    // earlier pinModel is left unchanged.
    if (awairGraphView != null && awairGraphView.hasPin()) {
      if (!weeklyBtn.isSelected()) {
        pinModel = awairGraphView.getPinModel();
      } else {
        pinModel = null;
      }
    }
  }

  @Override public void showNoData() {
    if (!isAdded()) {
      return;
    }

    glowOnOffImageView.setVisibility(View.GONE);
    timelineLoadingProgressBar.setVisibility(View.GONE);
    meanContainer.setVisibility(View.INVISIBLE);
    timelineNoDataView.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the progress bar and hides both the value area and the no-data text while a load runs;
   * hideProgress reverses the first two.
   */
  @Override public void hideDateControls() {
    if (!isAdded()) {
      return;
    }

    timelineLoadingProgressBar.setVisibility(View.VISIBLE);
    meanContainer.setVisibility(View.INVISIBLE);
    timelineNoDataView.setVisibility(View.GONE);
  }

  /**
   * The tag set in onActivityCreated gives the index. selectComponent reloads before the click is
   * logged.
   */
  private void onTabClicked(View view) {
    clearTimestamp();

    componentIndex = Integer.parseInt(view.getTag().toString());

    selectComponent(componentIndex);

    AnalyticsEvents.logTimelineAirComponentClick(deviceType, deviceId, componentTypeAt(componentIndex),
        awairGraphView.hasPin());
  }

  /**
   * Limits jumps from the intent to the last four weeks. For example, 5 days back returns 5, and
   * 28 or 30 days back return 0 (today).
   */
  private int daysSince(String timestamp) {
    int daysFromToday = TimestampUtil.getDaysFromToday(timestamp);

    // Timestamps 28 or more days back fall back to today
    final int MAX_DAYS = 28;
    if (daysFromToday >= MAX_DAYS) {
      return 0;
    }

    return daysFromToday;
  }

  /**
   * Label for one weekly-graph day. Korean uses the first character of the day name before the
   * date, Japanese puts the date first and the full name after it, and other locales use the first
   * three characters. Day names therefore need at least that many characters.
   */
  private String dayLabel(final int daysAgo) {
    if (daysAgo == 0) {
      return getResources().getString(R.string.today);
    } else {
      java.util.Date now = new Date();

      Calendar cal = Calendar.getInstance();
      cal.setTime(now);
      cal.add(Calendar.DAY_OF_MONTH, -daysAgo);

      String dayName = TrendDataManager.getInstance().getDayName(cal.get(Calendar.DAY_OF_WEEK));

      if (LocaleUtil.isKorean()) {
        return dayName.substring(0, 1)
                + " "
                + formatDate(cal.getTime(), getResources().getString(R.string.date_format2));
      } else if (LocaleUtil.isJapanese()) {
        return formatDate(cal.getTime(), getResources().getString(R.string.date_format2))
                + " "
                + dayName;
      } else {
        return dayName.substring(0, 3)
                + " "
                + formatDate(cal.getTime(), getResources().getString(R.string.date_format2));
      }
    }
  }

  /**
   * Any index other than 0 to 4 reports DUST.
   */
  private SensorType componentTypeAt(int componentIndex) {
    if (componentIndex == SCORE_TAB_INDEX) {
      return SensorType.SCORE;
    } else if (componentIndex == TEMP_TAB_INDEX) {
      return SensorType.TEMP;
    } else if (componentIndex == HUMID_TAB_INDEX) {
      return SensorType.HUMID;
    } else if (componentIndex == CO2_TAB_INDEX) {
      return SensorType.CO2;
    } else if (componentIndex == VOC_TAB_INDEX) {
      return SensorType.VOC;
    } else {
      return SensorType.DUST;
    }
  }

  /**
   * Stores the device id and type under KEY_DEVICE_ID and KEY_DEVICE_TYPE in the fragment
   * arguments.
   */
  public static TrendFragment newInstance(DeviceModel deviceType, int deviceId) {
    TrendFragment frag = new TrendFragment();
    Bundle args = new Bundle();
    args.putInt("KEY_DEVICE_ID", deviceId);
    args.putSerializable("KEY_DEVICE_TYPE", deviceType);
    frag.setArguments(args);
    return frag;
  }

  /**
   * Marks only the tab at componentIndex, then takes the metric of the selected tab and reloads.
   * An out-of-range index deselects every tab and leaves selectedMetric as it was.
   */
  private void selectComponent(int componentIndex) {
    for (int i = 0; i < componentTabButtons.size(); i++) {
      if (componentIndex == i) {
        componentTabButtons.get(i).setSelected(true);
      } else {
        componentTabButtons.get(i).setSelected(false);
      }
    }
    for (int i = 0; i < componentTabButtons.size(); i++) {
      if (componentTabButtons.get(i).isSelected()) {
        selectedMetric = metrics.get(i);
      }
    }

    presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
  }

  private void saveFirstGraphExp(int firstGraphExp) {
    // Raises the first-visit counter that loadData compares against 4.
    AppPreferences.getInstance(getContext()).putInteger("PREF_FIRST_GRAPH_EXP", firstGraphExp + 1);
  }

  /**
   * Sets the center label and both arrow labels for a day offset. The left arrow hides at 27,
   * which matches the 28-day limit. For example, offset 0 shows today in the center, yesterday on
   * the left arrow, and a hidden right arrow.
   */
  private void updateDateArrows(int dayOffset) {
    currentDateView.setText(arrowLabel(dayOffset, true));

    if (dayOffset < 27) {
      arrowLeftButton.setVisibility(View.VISIBLE);
      arrowLeftButton.setText(arrowLabel(dayOffset + 1, false));
    } else {
      arrowLeftButton.setVisibility(View.INVISIBLE);
    }

    if (dayOffset > 0) {
      arrowRightButton.setVisibility(View.VISIBLE);
      arrowRightButton.setText(arrowLabel(dayOffset - 1, false));
    } else {
      arrowRightButton.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * The marker width is 15 dp in pixels, e.g. 30 px at density 2. The bottom bound leaves room for
   * the marker label. Passing true omits the saved pin; every call in this class passes false.
   */
  TrendGraphConfig buildGraphConfig(boolean hasNoPin) {
    float scale = getResources().getDisplayMetrics().density;
    int width = (int) (scale * 15.0f);
    PinModel pinModel = hasNoPin ? null : this.pinModel;
    return new TrendGraphConfig(timeStart, timeEnd - GraphMarkerView.LABEL_HEIGHT, width, 0,
        timestamp, getResources().getColor(R.color.awair_gray_4),
        DisplayHelper.dpToPixelsF(0.75f, AwairApplication.getAppContext().getResources()), pinModel);
  }

  /**
   * Binds the series to the graph and the min/max indicator. When a pin and an axis point exist,
   * getCount() is used as the index of the pinned item, and -1 shows the no-data state instead.
   */
  @Override public void showSummary(GraphSeries data) {
    if (!isAdded()) {
      return;
    }
    awairGraphView.bindData(deviceType, period, selectedMetric, data);
    minMaxIndicatorView.bindData(todayAverageContainer.getHeight(), data);

    if (awairGraphView.hasPin() && data.getAxis() != null && data.getAxis().getPoint() != null) {
      int timeInterval = data.getCount();

      if (timeInterval != -1) {
        showPoint((ScoreData) data.getItems().get(timeInterval), timeInterval);
      } else {
        showNoData();
      }
    }
  }

  /**
   * Fills the value area from loaded graph data and sets the unit for the drawn metric. The title
   * reads weekly for WEEKLY, otherwise today when daysAgo is 0 and daily for any other day.
   */
  @Override
  public void drawGraph(SensorMetric metric, Granularity timeRange, int daysAgo, GraphData data) {
    if (!isAdded()) {
      return;
    }
    timelineLoadingProgressBar.setVisibility(View.GONE);
    meanContainer.setVisibility(View.VISIBLE);

    double roundedValue = TemperatureUtil.roundToTenth(data.getMaxValue());

    meanValueView.setText(String.valueOf(roundedValue));
    updateUnit(metric);

    meanDotView.setDotColorByInt(TrendDataManager.colorForMetric(metric, data.getMinValue()));

    if (timeRange == Granularity.WEEKLY) {
      meanTitleView.setText(getResources().getString(R.string.weekly_average));
    } else {
      if (daysAgo == 0) {
        meanTitleView.setText(getResources().getString(R.string.today_average));
      } else {
        meanTitleView.setText(getResources().getString(R.string.daily_average));
      }
    }
  }

  @Override public void setControlsEnabled(boolean enabled, boolean clearPin) {
    if (!isAdded()) {
      return;
    }

    // Clearing here also drops the saved pin, so the next buildGraphConfig sends none.
    if (clearPin) {
      pinModel = null;
    }

    awairGraphView.resetLayers(enabled, clearPin);
    minMaxIndicatorView.removeLabels();
  }

  /**
   * Sets the unit text for the value area. Temperature shows Celsius when PREF_UNIT_OF_DEGREE is
   * true and Fahrenheit otherwise. A null metric empties the unit.
   */
  private void updateUnit(SensorMetric metric) {
    String unitString = "";

    if (null == metric) {
      meanUnitView.setText("");
      return;
    }

    switch (metric) {
      case SCORE:
        unitString = "/100";
        break;
      case TEMP:
        unitString = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE")
            ? "\u00B0C"
            : "\u00B0F";
        break;
      case HUMID:
        unitString = "%";
        break;
      case CO2:
        unitString = "ppm";
        break;
      case VOC:
        unitString = "ppb";
        break;
      case DUST:
        unitString = "\u00B5g/m\u00B3";
        break;
      default:
        break;
    }

    meanUnitView.setText(Html.fromHtml(unitString));
  }

  /**
   * Shows one pinned point's value, color and formatted label in place of the average. For Glow
   * models it also shows the on/off image, with its selected state taken from the point.
   */
  void showPoint(ScoreData model, int i) {
    try {
      if (selectedMetric == null) return;

      timelineNoDataView.setVisibility(View.GONE);
      meanContainer.setVisibility(View.VISIBLE);

      double roundedScore = TemperatureUtil.roundToTenth(model.getScore());

      if (meanValueView != null) {
        meanValueView.setVisibility(View.VISIBLE);
        meanValueView.setText(String.valueOf(roundedScore));
      }

      if (meanDotView != null) {
        meanDotView.setVisibility(View.VISIBLE);
        meanDotView.setDotColorByInt(model.getColor());
      }

      String modelLabel = model.getLabel();

      meanTitleView.setText(TrendDataManager.getInstance().formatTimestampLabel(modelLabel));

      if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
        glowOnOffImageView.setVisibility(View.VISIBLE);
        glowOnOffImageView.setSelected(model.isSelected());
      }
    } catch (IndexOutOfBoundsException e) {
    }
  }

  /**
   * The tag keeps the start offset. When end is 0, the text reads start date to today. Left paging
   * stays enabled while start is below 364: starting from 6, the 51st older page gives 363 and is
   * still allowed, while the 52nd gives 370 and disables the button. Right paging is enabled only
   * while end is above 0.
   */
  private void updateRangeLabel(int start, int end) {
    fromToTextView.setTag(start);
    if (end == 0) {
      fromToTextView.setText(String.format("%s%s%s",
          net.danlew.android.joda.DateUtils.formatDateTime(getContext(), org.joda.time.DateTime.now().minusDays(start), 524304), " - ",
          getResources().getString(R.string.today)));
    } else {
      org.joda.time.DateTime tStart = org.joda.time.DateTime.now().minusDays(start);
      org.joda.time.DateTime tEnd = org.joda.time.DateTime.now().minusDays(end);
      fromToTextView.setText(String.format("%s%s%s",
          net.danlew.android.joda.DateUtils.formatDateTime(getContext(), tStart, 524304), " - ",
          net.danlew.android.joda.DateUtils.formatDateTime(getContext(), tEnd, 524304)));
    }

    if (start < 364) {
      weeklyLeftButton.setAlpha(1.0f);
      weeklyLeftButton.setEnabled(true);
    } else {
      weeklyLeftButton.setAlpha(0.3f);
      weeklyLeftButton.setEnabled(false);
    }

    if (end > 0) {
      weeklyRightButton.setAlpha(1.0f);
      weeklyRightButton.setEnabled(true);
    } else {
      weeklyRightButton.setAlpha(0.3f);
      weeklyRightButton.setEnabled(false);
    }
  }

  /**
   * Offset 0 gives today and 1 gives yesterday. Larger offsets give a date, and isLeft true adds
   * the day name for the center view. Negative offsets return an empty string.
   */
  private String arrowLabel(int dayOffset, boolean isLeft) {
    String label = "";
    if (dayOffset == 0) {
      return getResources().getString(R.string.today);
    } else if (dayOffset == 1) {
      return getResources().getString(R.string.yesterday);
    } else if (dayOffset > 1) {

      java.util.Date now = new Date();

      Calendar cal = Calendar.getInstance();
      cal.setTime(now);
      cal.add(Calendar.DAY_OF_MONTH, -dayOffset);

      String dayName = TrendDataManager.getInstance().getDayName(cal.get(Calendar.DAY_OF_WEEK));

      if (isLeft) {
        if (LocaleUtil.isJapanese()) {
          return formatDate(cal.getTime(), getResources().getString(R.string.date_format))
                  + ", "
                  + dayName;
        } else {
          return dayName
                  + ", "
                  + formatDate(cal.getTime(), getResources().getString(R.string.date_format));
        }
      } else {
        return formatDate(cal.getTime(), getResources().getString(R.string.date_format));
      }
    }

    return label;
  }

  /**
   * Formats with the device's default locale and a new SimpleDateFormat on each call.
   */
  private String formatDate(Date aDate, String fString) {
    SimpleDateFormat df;
    String stringDate = "";
    df = new SimpleDateFormat(fString, Locale.getDefault());
    stringDate = df.format(aDate);
    return stringDate;
  }

  /**
   * Writes start - end + 1 labels, e.g. 13..7 gives seven. List entry 0 gets the newest day
   * (offset end), and later entries go back in time.
   */
  private void updateWeeklyLabels(TrendWindow timeRange) {
    int daysCount = (timeRange.getStart()) - (timeRange.getEnd()) + 1;
    for (int day = 0; day < daysCount; day++) {
      int offset = timeRange.getEnd() + day;
      weeklyGraphDateViews.get(day)
          .setTextColor(getResources().getColor(R.color.awair_gray_7));
      weeklyGraphDateViews.get(day).setText(dayLabel(offset));
    }
  }

  /**
   * Called by the date list with the tapped day's offset. It sets a one-day window there and
   * reloads.
   */
  @Override public void onDateSelected(int offset) {
    clearTimestamp();
    this.dayOffset = offset;
    this.dayOffsetEnd = offset;
    AnalyticsEvents.logTimelineDateComponentClick(deviceType, deviceId,
        AnalyticsEvents.DateComponent.DATE, awairGraphView.hasPin());
    presenter.loadData(selectedMetric, currentRange(), false, false, buildGraphConfig(false));
  }
}
