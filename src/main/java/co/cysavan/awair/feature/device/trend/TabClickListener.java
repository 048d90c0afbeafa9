/*
 * Handles the daily and weekly tab buttons on TrendFragment. Each one switches the selected state,
 * shows the matching date controls, saves the chosen period under PREF_GRAPH_PERIOD_TYPE, logs an
 * analytics event and reloads the graph. Any other view id is ignored.
 */
package co.cysavan.awair.feature.device.trend;

import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.util.AppPreferences;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

class TabClickListener implements View.OnClickListener {

  final TrendFragment fragment;

  TabClickListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.timeline_landscape_daily_button:
        fragment.dailyBtn.setSelected(true);
        fragment.weeklyBtn.setSelected(false);
        fragment.dailyDateRecyclerView.setVisibility(View.VISIBLE);
        fragment.weeklyContainer.setVisibility(View.GONE);
        fragment.period = Granularity.DAILY;
        // The period is set on the fragment before currentRange() is called below, so the reload
        // uses the new period; it is saved as its toString() value.
        AppPreferences.getInstance(fragment.getContext()).putString("PREF_GRAPH_PERIOD_TYPE", fragment.period.toString());
        fragment.weeklyGraphDateContainer.setVisibility(View.GONE);
        AnalyticsEvents.logTimelineDateComponentClick(fragment.deviceType,
            fragment.deviceId,
            AnalyticsEvents.DateComponent.DAY,
            fragment.awairGraphView.hasPin());

        // restoreSettings is false and showAnimation is true, so a tab switch reloads with
        // animation instead of restoring earlier settings, and the graph config is built with
        // true.
        fragment.presenter.loadData(fragment.selectedMetric, fragment.currentRange(), false, true, fragment.buildGraphConfig(true));
        break;
      case R.id.timeline_landscape_weekly_button:
        fragment.period = Granularity.WEEKLY;
        AppPreferences.getInstance(fragment.getContext()).putString("PREF_GRAPH_PERIOD_TYPE", fragment.period.toString());
        fragment.dailyBtn.setSelected(false);
        fragment.weeklyBtn.setSelected(true);
        fragment.dailyDateRecyclerView.setVisibility(View.GONE);
        fragment.weeklyContainer.setVisibility(View.VISIBLE);

        // weekStart is stored as the tag and subtracted from now as a number of days to form the
        // label; for example, weekStart 6 shows the date six days ago, then " - ", then the today
        // string.
        fragment.fromToTextView.setTag((fragment.weekStart));
        fragment.fromToTextView.setText(String.format("%s%s%s",
            DateUtils.formatDateTime(fragment.getContext(), DateTime.now().minusDays(fragment.weekStart), 524304),
            " - ", fragment.getResources().getString(R.string.today)));
        fragment.weeklyGraphDateContainer.setVisibility(View.VISIBLE);
        AnalyticsEvents.logTimelineDateComponentClick(fragment.deviceType,
            fragment.deviceId,
            AnalyticsEvents.DateComponent.WEEK,
            fragment.awairGraphView.hasPin());

        fragment.presenter.loadData(fragment.selectedMetric, fragment.currentRange(), false, true, fragment.buildGraphConfig(true));
        break;
      default:
        break;
    }
  }
}
