/*
 * Connects ScoreFragment's view fields to the widgets in its inflated layout and later releases
 * them. The constructor looks up each widget by resource id under the given root view and assigns
 * it directly to a fragment field. Those fields must therefore be visible from this package.
 * unbind clears the same fields and may run only once per binding. The fields fall into groups for
 * the score display, the Glow controls, the Glow C controls, functionality, battery and firmware.
 */
package co.cysavan.awair.feature.device.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.widget.AwairAirStatusView;

/**
 * Refers to the fragment only between construction and unbind. A null value means the binding has
 * already been released.
 */
public class ScoreFragment_ViewBinding implements Unbinder {
  private ScoreFragment target;

  /**
   * source should be the root of the fragment's layout. Every lookup is required, so if the layout
   * lacks one of these ids, or holds a widget of another type, construction fails with an
   * exception that names the quoted field. No field is left silently null.
   */
  public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
    this.target = target;

    // The quoted string only labels that failure. The class argument is the type the found view is
    // cast to before it is assigned.
    target.scoreDetailSwitch = Utils.findRequiredViewAsType(source, R.id.score_detail_switch, "field 'scoreDetailSwitch'", SwitchCompat.class);
    target.scoreDetailSensor = Utils.findRequiredViewAsType(source, R.id.score_detail_sensor, "field 'scoreDetailSensor'", AwairTextView.class);
    target.scoreDetailSensorRaw = Utils.findRequiredViewAsType(source, R.id.score_detail_sensor_raw, "field 'scoreDetailSensorRaw'", AwairTextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", ScoreView.class);
    target.awairAirStatusView = Utils.findRequiredViewAsType(source, R.id.score_air_status_view, "field 'awairAirStatusView'", AwairAirStatusView.class);
    // Plain findRequiredView returns a generic View, which is enough for containers and buttons
    // that the fragment only shows, hides or clicks.
    target.glowContainer = Utils.findRequiredView(source, R.id.score_glow_container, "field 'glowContainer'");
    target.glowDisplayModeButton = Utils.findRequiredView(source, R.id.score_glow_display_mode_button, "field 'glowDisplayModeButton'");
    target.glowDisplayModeIcon = Utils.findRequiredViewAsType(source, R.id.score_glow_display_mode_icon, "field 'glowDisplayModeIcon'", ImageView.class);
    target.glowDisplayModeTextView = Utils.findRequiredViewAsType(source, R.id.score_glow_display_mode_text, "field 'glowDisplayModeTextView'", TextView.class);
    target.glowDisplayProgressBar = Utils.findRequiredViewAsType(source, R.id.score_glow_display_progress_bar, "field 'glowDisplayProgressBar'", ProgressBar.class);
    target.plugButton = Utils.findRequiredView(source, R.id.score_plug_button, "field 'plugButton'");
    target.plugIcon = Utils.findRequiredViewAsType(source, R.id.score_plug_icon, "field 'plugIcon'", ImageView.class);
    target.plugTextView = Utils.findRequiredViewAsType(source, R.id.score_plug_text, "field 'plugTextView'", TextView.class);
    target.plugProgressBar = Utils.findRequiredViewAsType(source, R.id.score_plug_progress_bar, "field 'plugProgressBar'", ProgressBar.class);
    // The Glow C widgets follow the pattern of the Glow widgets above, with extra light-off,
    // display setting, ambient setting and ambient color parts.
    target.glowCContainer = Utils.findRequiredView(source, R.id.score_glowc_container, "field 'glowCContainer'");
    target.glowCLightOffContainer = Utils.findRequiredView(source, R.id.score_glowc_light_off_container, "field 'glowCLightOffContainer'");
    target.glowCDisplayContainer = Utils.findRequiredView(source, R.id.score_glowc_display_container, "field 'glowCDisplayContainer'");
    target.glowCDisplayModeButton = Utils.findRequiredView(source, R.id.score_glowc_display_mode_button, "field 'glowCDisplayModeButton'");
    target.glowCDisplayModeIcon = Utils.findRequiredViewAsType(source, R.id.score_glowc_display_mode_icon, "field 'glowCDisplayModeIcon'", ImageView.class);
    target.glowCDisplayModeTextTitle = Utils.findRequiredViewAsType(source, R.id.score_glowc_display_mode_text_title, "field 'glowCDisplayModeTextTitle'", AwairTextView.class);
    target.glowCDisplayModeTextDetail = Utils.findRequiredViewAsType(source, R.id.score_glowc_display_mode_text_detail, "field 'glowCDisplayModeTextDetail'", AwairTextView.class);
    target.glowCDisplayProgressBar = Utils.findRequiredViewAsType(source, R.id.score_glowc_display_progress_bar, "field 'glowCDisplayProgressBar'", ProgressBar.class);
    target.glowCDisplaySettingButton = Utils.findRequiredView(source, R.id.score_glowc_display_setting_button, "field 'glowCDisplaySettingButton'");
    target.glowCDisplaySettingIcon = Utils.findRequiredViewAsType(source, R.id.score_glowc_display_setting_icon, "field 'glowCDisplaySettingIcon'", ImageView.class);
    target.glowCAmbientSettingIcon = Utils.findRequiredView(source, R.id.score_glowc_ambient_setting_icon, "field 'glowCAmbientSettingIcon'");
    target.glowCAmbientColor = Utils.findRequiredViewAsType(source, R.id.score_glowc_ambient_color, "field 'glowCAmbientColor'", ImageView.class);
    target.glowCPlugButton = Utils.findRequiredView(source, R.id.score_glowc_plug_button, "field 'glowCPlugButton'");
    target.glowCPlugIcon = Utils.findRequiredViewAsType(source, R.id.score_glowc_plug_icon, "field 'glowCPlugIcon'", ImageView.class);
    target.glowCPlugProgressBar = Utils.findRequiredViewAsType(source, R.id.score_glowc_plug_progress_bar, "field 'glowCPlugProgressBar'", ProgressBar.class);
    target.functionalityContainer = Utils.findRequiredView(source, R.id.score_functionality_container, "field 'functionalityContainer'");
    target.functionalityIcon = Utils.findRequiredViewAsType(source, R.id.score_functionality_icon, "field 'functionalityIcon'", ImageView.class);
    target.functionalityTextView = Utils.findRequiredViewAsType(source, R.id.score_functionality, "field 'functionalityTextView'", TextView.class);
    // The battery and firmware groups are bound the same way, so each of their ids must also exist
    // in the layout.
    target.batteryContainer = Utils.findRequiredView(source, R.id.score_battery_container, "field 'batteryContainer'");
    target.batteryPercentImage = Utils.findRequiredViewAsType(source, R.id.score_battery_percent_image, "field 'batteryPercentImage'", ImageView.class);
    target.batteryPercentTextView = Utils.findRequiredViewAsType(source, R.id.score_battery_percent, "field 'batteryPercentTextView'", TextView.class);
    target.batteryChargingImage = Utils.findRequiredViewAsType(source, R.id.score_battery_charging_image, "field 'batteryChargingImage'", ImageView.class);
    target.firmwareContainer = Utils.findRequiredView(source, R.id.score_firmware_container, "field 'firmwareContainer'");
    target.firmwareText = Utils.findRequiredViewAsType(source, R.id.score_firmware_text, "field 'firmwareText'", AwairTextView.class);
  }

  /**
   * Call this once the layout is no longer in use, so the fragment stops holding references to the
   * old widgets.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared on the next line, so
    // its view fields can still be nulled.
    ScoreFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list must also
    // be added to the other, or the fragment keeps a stale widget.
    target.scoreDetailSwitch = null;
    target.scoreDetailSensor = null;
    target.scoreDetailSensorRaw = null;
    target.scoreView = null;
    target.awairAirStatusView = null;
    target.glowContainer = null;
    target.glowDisplayModeButton = null;
    target.glowDisplayModeIcon = null;
    target.glowDisplayModeTextView = null;
    target.glowDisplayProgressBar = null;
    target.plugButton = null;
    target.plugIcon = null;
    target.plugTextView = null;
    target.plugProgressBar = null;
    target.glowCContainer = null;
    target.glowCLightOffContainer = null;
    target.glowCDisplayContainer = null;
    target.glowCDisplayModeButton = null;
    target.glowCDisplayModeIcon = null;
    target.glowCDisplayModeTextTitle = null;
    target.glowCDisplayModeTextDetail = null;
    target.glowCDisplayProgressBar = null;
    target.glowCDisplaySettingButton = null;
    target.glowCDisplaySettingIcon = null;
    target.glowCAmbientSettingIcon = null;
    target.glowCAmbientColor = null;
    target.glowCPlugButton = null;
    target.glowCPlugIcon = null;
    target.glowCPlugProgressBar = null;
    target.functionalityContainer = null;
    target.functionalityIcon = null;
    target.functionalityTextView = null;
    target.batteryContainer = null;
    target.batteryPercentImage = null;
    target.batteryPercentTextView = null;
    target.batteryChargingImage = null;
    target.firmwareContainer = null;
    target.firmwareText = null;
  }
}
