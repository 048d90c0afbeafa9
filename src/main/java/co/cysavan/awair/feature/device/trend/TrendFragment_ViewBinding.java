/*
 * Binds TrendFragment's view fields to views in the inflated layout and clears them again on
 * unbind. The constructor finds every view by its resource id with required lookups, so a missing
 * id or a view of the wrong type fails at bind time instead of leaving a null field. unbind() may
 * run only once after construction; a second call throws IllegalStateException. The tab buttons
 * are also gathered into componentTabButtons and the seven weekly date labels into
 * weeklyGraphDateViews, in the order listed.
 */
package co.cysavan.awair.feature.device.trend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.DotView;
import co.cysavan.awair.widget.awairgraph.AwairGraphView;
import co.cysavan.awair.widget.awairgraph.AwairMinMaxIndicatorView;

public class TrendFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind nulls it so a repeated call can be detected
   * and the fragment is no longer referenced here.
   */
  private TrendFragment target;

  /**
   * source must contain every listed id. Each lookup throws if its id is absent, and the typed
   * lookups also throw if the view is not of the requested class.
   */
  public TrendFragment_ViewBinding(TrendFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error message, so a failing lookup points to the
    // field that needs the view.
    target.dustButtonTextView = Utils.findRequiredViewAsType(source, R.id.dust_button_text, "field 'dustButtonTextView'", TextView.class);
    // Untyped lookups like this one skip the class check and return the view as found.
    target.landscapeTabSpace = Utils.findRequiredView(source, R.id.timeline_landscape_tab_space, "field 'landscapeTabSpace'");
    target.scoreButton = Utils.findRequiredView(source, R.id.score_button, "field 'scoreButton'");
    target.tempButton = Utils.findRequiredView(source, R.id.temp_button, "field 'tempButton'");
    target.humidButton = Utils.findRequiredView(source, R.id.humid_button, "field 'humidButton'");
    target.co2Button = Utils.findRequiredView(source, R.id.co2_button, "field 'co2Button'");
    target.vocButton = Utils.findRequiredView(source, R.id.voc_button, "field 'vocButton'");
    target.dustButton = Utils.findRequiredView(source, R.id.dust_button, "field 'dustButton'");
    target.timelineLoadingProgressBar = Utils.findRequiredView(source, R.id.timeline_progress_bar, "field 'timelineLoadingProgressBar'");
    // Bound with its concrete AwairGraphView type because the fragment's listeners call
    // getPinModel, setGraphSize and hasPin on it.
    target.awairGraphView = Utils.findRequiredViewAsType(source, R.id.timeline_graph_view, "field 'awairGraphView'", AwairGraphView.class);
    target.minMaxIndicatorView = Utils.findRequiredViewAsType(source, R.id.timeline_min_max_container, "field 'minMaxIndicatorView'", AwairMinMaxIndicatorView.class);
    target.meanContainer = Utils.findRequiredView(source, R.id.timeline_mean_container, "field 'meanContainer'");
    target.glowOnOffImageView = Utils.findRequiredView(source, R.id.timeline_glow_on_off_image, "field 'glowOnOffImageView'");
    target.meanTitleView = Utils.findRequiredViewAsType(source, R.id.timeline_mean_title, "field 'meanTitleView'", TextView.class);
    target.meanUnitView = Utils.findRequiredViewAsType(source, R.id.timeline_mean_unit, "field 'meanUnitView'", TextView.class);
    target.meanValueView = Utils.findRequiredViewAsType(source, R.id.timeline_mean_value, "field 'meanValueView'", TextView.class);
    target.meanDotView = Utils.findRequiredViewAsType(source, R.id.timeline_mean_dot_view, "field 'meanDotView'", DotView.class);
    target.timelineNoDataView = Utils.findRequiredViewAsType(source, R.id.timeline_no_data, "field 'timelineNoDataView'", TextView.class);
    // Portrait and landscape date controls are all required, so the layout bound here must hold
    // both sets of ids.
    target.portraitDivider1 = Utils.findRequiredView(source, R.id.timeline_portrait_date_divider_1, "field 'portraitDivider1'");
    target.portraitDivider2 = Utils.findRequiredView(source, R.id.timeline_portrait_date_divider_2, "field 'portraitDivider2'");
    target.portraitDateContainer = Utils.findRequiredView(source, R.id.timeline_date_container, "field 'portraitDateContainer'");
    target.arrowRightButton = Utils.findRequiredViewAsType(source, R.id.timeline_arrow_right_button, "field 'arrowRightButton'", TextView.class);
    target.arrowLeftButton = Utils.findRequiredViewAsType(source, R.id.timeline_arrow_left_button, "field 'arrowLeftButton'", TextView.class);
    target.currentDateView = Utils.findRequiredViewAsType(source, R.id.timeline_current_date, "field 'currentDateView'", TextView.class);
    target.todayAverageContainer = Utils.findRequiredView(source, R.id.timeline_today_average_container, "field 'todayAverageContainer'");
    target.landscapeDivider = Utils.findRequiredView(source, R.id.timeline_landscape_divider, "field 'landscapeDivider'");
    target.landscapeDateContainer = Utils.findRequiredView(source, R.id.timeline_landscape_date_container, "field 'landscapeDateContainer'");
    // Bound as a LinearLayout, though the tab code only toggles its visibility.
    target.weeklyGraphDateContainer = Utils.findRequiredViewAsType(source, R.id.timeline_weekly_graph_date_container, "field 'weeklyGraphDateContainer'", LinearLayout.class);
    target.dailyDateRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeline_landscape_daily_date_recycler_view, "field 'dailyDateRecyclerView'", RecyclerView.class);
    target.weeklyContainer = Utils.findRequiredView(source, R.id.timeline_weekly_date_container, "field 'weeklyContainer'");
    target.fromToTextView = Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date_from_to_view, "field 'fromToTextView'", TextView.class);
    target.weeklyLeftButton = Utils.findRequiredView(source, R.id.timeline_weekly_date_left_button, "field 'weeklyLeftButton'");
    target.weeklyRightButton = Utils.findRequiredView(source, R.id.timeline_weekly_date_right_button, "field 'weeklyRightButton'");
    // The daily and weekly tabs are TextViews; TabClickListener toggles their selected state and
    // switches on these same ids.
    target.dailyBtn = Utils.findRequiredViewAsType(source, R.id.timeline_landscape_daily_button, "field 'dailyBtn'", TextView.class);
    target.weeklyBtn = Utils.findRequiredViewAsType(source, R.id.timeline_landscape_weekly_button, "field 'weeklyBtn'", TextView.class);
    // The six metric tab buttons are looked up again by the same ids, so this list holds the same
    // view objects as scoreButton through dustButton, in score, temp, humid, co2, voc, dust order.
    target.componentTabButtons = Utils.listOf(new View[] {
        Utils.findRequiredView(source, R.id.score_button, "field 'componentTabButtons'"), 
        Utils.findRequiredView(source, R.id.temp_button, "field 'componentTabButtons'"), 
        Utils.findRequiredView(source, R.id.humid_button, "field 'componentTabButtons'"), 
        Utils.findRequiredView(source, R.id.co2_button, "field 'componentTabButtons'"), 
        Utils.findRequiredView(source, R.id.voc_button, "field 'componentTabButtons'"), 
        Utils.findRequiredView(source, R.id.dust_button, "field 'componentTabButtons'")
    });
    // Seven labels in date1 to date7 order: index 0 is date1 and index 6 is date7.
    target.weeklyGraphDateViews = Utils.listOf(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date1_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date2_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date3_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date4_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date5_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date6_tv, "field 'weeklyGraphDateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeline_weekly_date7_tv, "field 'weeklyGraphDateViews'", TextView.class)
    });
  }

  @Override
  public void unbind() {
    TrendFragment target = this.target;
    // The first call nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, both lists included, is reset to null so the fragment drops its view
    // references; code that reads these fields afterwards sees null, which GraphEventListener
    // checks for on awairGraphView.
    target.dustButtonTextView = null;
    target.landscapeTabSpace = null;
    target.scoreButton = null;
    target.tempButton = null;
    target.humidButton = null;
    target.co2Button = null;
    target.vocButton = null;
    target.dustButton = null;
    target.timelineLoadingProgressBar = null;
    target.awairGraphView = null;
    target.minMaxIndicatorView = null;
    target.meanContainer = null;
    target.glowOnOffImageView = null;
    target.meanTitleView = null;
    target.meanUnitView = null;
    target.meanValueView = null;
    target.meanDotView = null;
    target.timelineNoDataView = null;
    target.portraitDivider1 = null;
    target.portraitDivider2 = null;
    target.portraitDateContainer = null;
    target.arrowRightButton = null;
    target.arrowLeftButton = null;
    target.currentDateView = null;
    target.todayAverageContainer = null;
    target.landscapeDivider = null;
    target.landscapeDateContainer = null;
    target.weeklyGraphDateContainer = null;
    target.dailyDateRecyclerView = null;
    target.weeklyContainer = null;
    target.fromToTextView = null;
    target.weeklyLeftButton = null;
    target.weeklyRightButton = null;
    target.dailyBtn = null;
    target.weeklyBtn = null;
    target.componentTabButtons = null;
    target.weeklyGraphDateViews = null;
  }
}
