/*
 * Binds the overview activity's view fields to views in its layout by resource id, and later
 * clears them. The constructor looks up each id under a root view, which is the window's decor
 * view by default. Typed lookups are cast to the field's class, and a missing or wrongly typed
 * view fails the binding. unbind() detaches the activity and nulls every field the constructor
 * set, and it may run only once.
 */
package co.cysavan.awair.feature.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.widget.recyclerview.RecyclerViewPager;

public class OverviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the binding as already cleared.
   */
  private OverviewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails.
   */
  public OverviewActivity_ViewBinding(OverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the ids can be resolved inside a view other than the window, as long
   * as all of them sit under it.
   */
  public OverviewActivity_ViewBinding(OverviewActivity target, View source) {
    this.target = target;

    // Lookups run in order after target is stored. If one fails with ButterKnife's exception
    // naming the field, the earlier fields stay assigned and the later ones are not set.
    target.contentContainer =
        Utils.findRequiredViewAsType(
            source, R.id.overview_content_container, "field 'contentContainer'", RelativeLayout.class);
    target.currentHomeText =
        Utils.findRequiredViewAsType(
            source, R.id.overview_current_home_txt, "field 'currentHomeText'", AwairTextView.class);
    target.awairImageContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_awair_animation_container,
            "field 'awairImageContainer'",
            RelativeLayout.class);
    target.addDeviceButton =
        Utils.findRequiredViewAsType(
            source, R.id.overview_toolbar_add_device, "field 'addDeviceButton'", ImageView.class);
    target.homeSettingBtn =
        Utils.findRequiredViewAsType(
            source, R.id.overview_toolbar_home_setting, "field 'homeSettingBtn'", ImageView.class);
    target.accountSettingBtn =
        Utils.findRequiredViewAsType(
            source, R.id.overview_toolbar_account, "field 'accountSettingBtn'", ImageView.class);
    target.popupTooltip =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_invitation_popup_tooltip,
            "field 'popupTooltip'",
            LinearLayout.class);
    target.openSpaceButtonContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_title_dropdown_container,
            "field 'openSpaceButtonContainer'",
            LinearLayout.class);
    target.foldingContainer =
        Utils.findRequiredViewAsType(
            source, R.id.overview_folding_layout, "field 'foldingContainer'", RelativeLayout.class);
    // The element at this id must be the app's RecyclerViewPager or a subclass, not a plain
    // RecyclerView, or the cast fails.
    target.homesListViewPager =
        Utils.findRequiredViewAsType(
            source, R.id.overview_home_list, "field 'homesListViewPager'", RecyclerViewPager.class);
    // findRequiredView returns an untyped View and does no cast, so any widget at this id is
    // accepted as long as it exists.
    target.homeListUnderArea =
        Utils.findRequiredView(
            source, R.id.overview_home_list_underarea, "field 'homeListUnderArea'");
    target.nothingContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_no_devices_container,
            "field 'nothingContainer'",
            RelativeLayout.class);
    target.addDeviceContainer =
        Utils.findRequiredView(
            source, R.id.overview_add_device_container, "field 'addDeviceContainer'");
    target.getItHereView =
        Utils.findRequiredViewAsType(
            source, R.id.overview_get_it_here, "field 'getItHereView'", TextView.class);
    // The weather panel bindings follow. The loading, loaded and no-location sub-containers are
    // separate views, so each one can be shown or hidden on its own.
    target.weatherContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_container,
            "field 'weatherContainer'",
            RelativeLayout.class);
    target.weatherLocationNameText =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_location_name_txt,
            "field 'weatherLocationNameText'",
            TextView.class);
    target.weatherHelpButton =
        Utils.findRequiredViewAsType(
            source, R.id.overview_weather_help_button, "field 'weatherHelpButton'", ImageView.class);
    target.weatherNoLocationCloseButton =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_close_button,
            "field 'weatherNoLocationCloseButton'",
            ImageView.class);
    target.weatherIconView =
        Utils.findRequiredViewAsType(
            source, R.id.overview_weather_icon, "field 'weatherIconView'", ImageView.class);
    target.weatherLoadingContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_right_loading_container,
            "field 'weatherLoadingContainer'",
            LinearLayout.class);
    target.weatherLoadingStateText =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_loding_state_txt,
            "field 'weatherLoadingStateText'",
            AwairTextView.class);
    target.weatherLoadingTryAgainText =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_try_again_txt,
            "field 'weatherLoadingTryAgainText'",
            AwairTextView.class);
    target.weatherloadedConatinaer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_right_visible_container,
            "field 'weatherloadedConatinaer'",
            RelativeLayout.class);
    target.weatherTempText =
        Utils.findRequiredViewAsType(
            source, R.id.overview_weather_temperature, "field 'weatherTempText'", TextView.class);
    target.weatherTempUnitText =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_temperature_unit,
            "field 'weatherTempUnitText'",
            TextView.class);
    target.weatherHumidity =
        Utils.findRequiredViewAsType(
            source, R.id.overview_weather_humidity_txt, "field 'weatherHumidity'", TextView.class);
    target.weatherAQIText =
        Utils.findRequiredViewAsType(
            source, R.id.overview_weather_aqi_txt, "field 'weatherAQIText'", TextView.class);
    target.weatherAQIContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_aqi_level_container,
            "field 'weatherAQIContainer'",
            LinearLayout.class);
    // The six AQI level views are bound untyped, one per id from level_1 to level_6. All six must
    // exist in the layout.
    target.weatherAqiLevel1 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_1, "field 'weatherAqiLevel1'");
    target.weatherAqiLevel2 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_2, "field 'weatherAqiLevel2'");
    target.weatherAqiLevel3 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_3, "field 'weatherAqiLevel3'");
    target.weatherAqiLevel4 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_4, "field 'weatherAqiLevel4'");
    target.weatherAqiLevel5 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_5, "field 'weatherAqiLevel5'");
    target.weatherAqiLevel6 =
        Utils.findRequiredView(
            source, R.id.overview_weather_aqi_level_6, "field 'weatherAqiLevel6'");
    target.weatherNoLocationContainer =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_right_no_location_container,
            "field 'weatherNoLocationContainer'",
            RelativeLayout.class);
    target.weatherFindLocationButton =
        Utils.findRequiredViewAsType(
            source,
            R.id.overview_weather_find_location_btn,
            "field 'weatherFindLocationButton'",
            LinearLayout.class);
    // The layout must place a ProgressBar at this id, because any other widget type fails the cast
    // when binding.
    target.loadingView =
        Utils.findRequiredViewAsType(
            source, R.id.overview_loading_progressbar, "field 'loadingView'", ProgressBar.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.overview_device_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // errorView and retryButton are untyped lookups like the AQI levels. Only their presence is
    // checked.
    target.errorView =
        Utils.findRequiredView(source, R.id.overview_error_view, "field 'errorView'");
    target.retryButton =
        Utils.findRequiredView(source, R.id.overview_retry_button, "field 'retryButton'");
  }

  /**
   * Clears the bindings. Call it when the activity's views are torn down, and use none of these
   * fields afterwards.
   */
  @Override
  public void unbind() {
    // Copies the target to a local variable so the field can be nulled first while the activity's
    // fields are still reachable for clearing.
    OverviewActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so the activity
    // keeps no references to views it no longer shows. A new binding above needs a matching line
    // here.
    target.contentContainer = null;
    target.currentHomeText = null;
    target.awairImageContainer = null;
    target.addDeviceButton = null;
    target.homeSettingBtn = null;
    target.accountSettingBtn = null;
    target.popupTooltip = null;
    target.openSpaceButtonContainer = null;
    target.foldingContainer = null;
    target.homesListViewPager = null;
    target.homeListUnderArea = null;
    target.nothingContainer = null;
    target.addDeviceContainer = null;
    target.getItHereView = null;
    target.weatherContainer = null;
    target.weatherLocationNameText = null;
    target.weatherHelpButton = null;
    target.weatherNoLocationCloseButton = null;
    target.weatherIconView = null;
    target.weatherLoadingContainer = null;
    target.weatherLoadingStateText = null;
    target.weatherLoadingTryAgainText = null;
    target.weatherloadedConatinaer = null;
    target.weatherTempText = null;
    target.weatherTempUnitText = null;
    target.weatherHumidity = null;
    target.weatherAQIText = null;
    target.weatherAQIContainer = null;
    target.weatherAqiLevel1 = null;
    target.weatherAqiLevel2 = null;
    target.weatherAqiLevel3 = null;
    target.weatherAqiLevel4 = null;
    target.weatherAqiLevel5 = null;
    target.weatherAqiLevel6 = null;
    target.weatherNoLocationContainer = null;
    target.weatherFindLocationButton = null;
    target.loadingView = null;
    target.recyclerView = null;
    target.errorView = null;
    // After this line the activity's code sees null for every bound view, so a delayed callback
    // that touches one of them must check for null first.
    target.retryButton = null;
  }
}
