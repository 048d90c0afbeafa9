/*
 * Looks up the sixty views of a GlowCTriggerAirActivity by resource ID and writes them into the
 * activity's fields, then clears them again on unbind. Binding happens once in the constructor,
 * and unbind may follow at most once, after which all those fields are null. The views form three
 * groups. A header group holds the toolbar, the close and refresh buttons, and the success and
 * failure boxes. Five nine-view threshold sections cover high and low temperature, high and low
 * humidity, and VOC. A last group holds the additional settings, with time and motion options.
 */
package co.cysavan.awair.feature.device.trigger.airglow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.widget.RangeSeekBarFloat;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class GlowCTriggerAirActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null here marks bindings already cleared, which
   * unbind checks to reject a second call.
   */
  private GlowCTriggerAirActivity target;

  public GlowCTriggerAirActivity_ViewBinding(GlowCTriggerAirActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set. Any ID missing from that tree makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException naming the quoted field when an
   * ID is absent. The AsType variants also throw when the view found is not of the given class. A
   * layout change that drops or retypes a view therefore fails here at bind time rather than later
   * as a null field.
   */
  public GlowCTriggerAirActivity_ViewBinding(GlowCTriggerAirActivity target, View source) {
    this.target = target;

    // Plain findRequiredView skips the class check. It fills fields that need no cast, here the
    // toolbar, the boxes and the section containers.
    target.toolbar = Utils.findRequiredView(source, R.id.glowc_air_toolbar, "field 'toolbar'");
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_toolbar_close_button, "field 'closeButton'", ImageView.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_toolbar_refresh_button, "field 'refreshButton'", ImageView.class);
    // The success and failure boxes are each bound as a container plus an AwairTextView for its
    // message.
    target.successBox = Utils.findRequiredView(source, R.id.glowc_success_box, "field 'successBox'");
    target.successBoxText = Utils.findRequiredViewAsType(source, R.id.glowc_success_box_text, "field 'successBoxText'", AwairTextView.class);
    target.failureBox = Utils.findRequiredView(source, R.id.glowc_failure_box, "field 'failureBox'");
    target.failureBoxText = Utils.findRequiredViewAsType(source, R.id.glowc_failure_box_text, "field 'failureBoxText'", AwairTextView.class);
    // The temperature-high section binds nine roles: a container, an on/off switch, an expandable
    // layout, an index image, the current value, the recommended text, the off and on trigger
    // labels, and a RangeSeekBarFloat. The other four sensor sections repeat these nine roles with
    // their own IDs.
    target.temperatureHighContainer = Utils.findRequiredView(source, R.id.glowc_air_temperature_high_container, "field 'temperatureHighContainer'");
    target.temperatureHighSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_switch, "field 'temperatureHighSwitchButton'", SwitchCompat.class);
    target.temperatureHighExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_expandable_view, "field 'temperatureHighExpandableLayout'", ExpandableLinearLayout.class);
    target.temperatureHighIndex = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_index, "field 'temperatureHighIndex'", ImageView.class);
    target.temperatureHighValue = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_value, "field 'temperatureHighValue'", AwairTextView.class);
    target.temperatureHighRecommended = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_recommended, "field 'temperatureHighRecommended'", AwairTextView.class);
    // These two IDs read glowc_air_temperatrue_, and the layout must declare exactly that spelling
    // or the lookup throws; the temperature-low trigger labels use the same form.
    target.temperatureHighTriggerOff = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperatrue_high_trigger_off, "field 'temperatureHighTriggerOff'", AwairTextView.class);
    target.temperatureHighTriggerOn = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperatrue_high_trigger_on, "field 'temperatureHighTriggerOn'", AwairTextView.class);
    target.temperatureHighSeekBar = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_high_seek_bar, "field 'temperatureHighSeekBar'", RangeSeekBarFloat.class);
    target.temperatureLowContainer = Utils.findRequiredView(source, R.id.glowc_air_temperature_low_container, "field 'temperatureLowContainer'");
    target.temperatureLowSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_switch, "field 'temperatureLowSwitchButton'", SwitchCompat.class);
    target.temperatureLowExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_expandable_view, "field 'temperatureLowExpandableLayout'", ExpandableLinearLayout.class);
    target.temperatureLowIndex = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_index, "field 'temperatureLowIndex'", ImageView.class);
    target.temperatureLowValue = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_value, "field 'temperatureLowValue'", AwairTextView.class);
    target.temperatureLowRecommended = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_recommended, "field 'temperatureLowRecommended'", AwairTextView.class);
    // The low sections bind the on label before the off label, the reverse of the high sections.
    // The order has no effect, since each field gets its own ID.
    target.temperatureLowTriggerOn = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperatrue_low_trigger_on, "field 'temperatureLowTriggerOn'", AwairTextView.class);
    target.temperatureLowTriggerOff = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperatrue_low_trigger_off, "field 'temperatureLowTriggerOff'", AwairTextView.class);
    target.temperatureLowSeekBar = Utils.findRequiredViewAsType(source, R.id.glowc_air_temperature_low_seek_bar, "field 'temperatureLowSeekBar'", RangeSeekBarFloat.class);
    // The humidity high and low sections follow the same nine-role pattern as temperature, each
    // under its own ID prefix.
    target.humidityHighContainer = Utils.findRequiredView(source, R.id.glowc_air_humidity_high_container, "field 'humidityHighContainer'");
    target.humidityHighSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_switch, "field 'humidityHighSwitchButton'", SwitchCompat.class);
    target.humidityHighExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_expandable_view, "field 'humidityHighExpandableLayout'", ExpandableLinearLayout.class);
    target.humidityHighIndex = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_index, "field 'humidityHighIndex'", ImageView.class);
    target.humidityHighValue = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_value, "field 'humidityHighValue'", AwairTextView.class);
    target.humidityHighRecommended = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_recommended, "field 'humidityHighRecommended'", AwairTextView.class);
    target.humidityHighTriggerOff = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_trigger_off, "field 'humidityHighTriggerOff'", AwairTextView.class);
    target.humidityHighTriggerOn = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_trigger_on, "field 'humidityHighTriggerOn'", AwairTextView.class);
    target.humidityHighSeekBar = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_high_seek_bar, "field 'humidityHighSeekBar'", RangeSeekBarFloat.class);
    target.humidityLowContainer = Utils.findRequiredView(source, R.id.glowc_air_humidity_low_container, "field 'humidityLowContainer'");
    target.humidityLowSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_switch, "field 'humidityLowSwitchButton'", SwitchCompat.class);
    target.humidityLowExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_expandable_view, "field 'humidityLowExpandableLayout'", ExpandableLinearLayout.class);
    target.humidityLowIndex = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_index, "field 'humidityLowIndex'", ImageView.class);
    target.humidityLowValue = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_value, "field 'humidityLowValue'", AwairTextView.class);
    target.humidityLowRecommended = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_recommended, "field 'humidityLowRecommended'", AwairTextView.class);
    target.humidityLowTriggerOn = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_trigger_on, "field 'humidityLowTriggerOn'", AwairTextView.class);
    target.humidityLowTriggerOff = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_trigger_off, "field 'humidityLowTriggerOff'", AwairTextView.class);
    target.humidityLowSeekBar = Utils.findRequiredViewAsType(source, R.id.glowc_air_humidity_low_seek_bar, "field 'humidityLowSeekBar'", RangeSeekBarFloat.class);
    // VOC has a single section laid out like the high sections, with no low counterpart.
    target.vocContainer = Utils.findRequiredView(source, R.id.glowc_air_voc_container, "field 'vocContainer'");
    target.vocSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_switch, "field 'vocSwitchButton'", SwitchCompat.class);
    target.vocExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_expandable_view, "field 'vocExpandableLayout'", ExpandableLinearLayout.class);
    target.vocIndex = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_index, "field 'vocIndex'", ImageView.class);
    target.vocValue = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_value, "field 'vocValue'", AwairTextView.class);
    target.vocRecommended = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_recommended, "field 'vocRecommended'", AwairTextView.class);
    target.vocTriggerOff = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_trigger_off, "field 'vocTriggerOff'", AwairTextView.class);
    target.vocTriggerOn = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_trigger_on, "field 'vocTriggerOn'", AwairTextView.class);
    target.vocSeekBar = Utils.findRequiredViewAsType(source, R.id.glowc_air_voc_seek_bar, "field 'vocSeekBar'", RangeSeekBarFloat.class);
    // The additional settings consist of a switch, an expandable layout, two radio buttons
    // choosing time or motion, and a container for each choice. Only the time choice has start and
    // end text views bound.
    target.additionalSettingsSwitchButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_switch, "field 'additionalSettingsSwitchButton'", SwitchCompat.class);
    target.additionalSettingsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_expandable_view, "field 'additionalSettingsExpandableLayout'", ExpandableLinearLayout.class);
    target.additionalSettingsTimeRadioButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_time_radio_button, "field 'additionalSettingsTimeRadioButton'", RadioButton.class);
    target.additionalSettingsMotionRadioButton = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_motion_radio_button, "field 'additionalSettingsMotionRadioButton'", RadioButton.class);
    target.additionalSettingsTimeContainer = Utils.findRequiredView(source, R.id.glowc_air_additional_settings_time_container, "field 'additionalSettingsTimeContainer'");
    target.additionalSettingsTimeStartTextView = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_time_start_text, "field 'additionalSettingsTimeStartTextView'", TextView.class);
    target.additionalSettingsTimeEndTextView = Utils.findRequiredViewAsType(source, R.id.glowc_air_additional_settings_time_end_text, "field 'additionalSettingsTimeEndTextView'", TextView.class);
    target.additionalSettingsMotionContainer = Utils.findRequiredView(source, R.id.glowc_air_additional_settings_motion_container, "field 'additionalSettingsMotionContainer'");
  }

  /**
   * Clears every field the constructor set, so the activity stops referencing its views. The same
   * sixty fields are nulled in the same order they were bound.
   */
  @Override
  public void unbind() {
    GlowCTriggerAirActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this.target before nulling the fields is what makes any later call fail the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.closeButton = null;
    target.refreshButton = null;
    target.successBox = null;
    target.successBoxText = null;
    target.failureBox = null;
    target.failureBoxText = null;
    target.temperatureHighContainer = null;
    target.temperatureHighSwitchButton = null;
    target.temperatureHighExpandableLayout = null;
    target.temperatureHighIndex = null;
    target.temperatureHighValue = null;
    target.temperatureHighRecommended = null;
    target.temperatureHighTriggerOff = null;
    target.temperatureHighTriggerOn = null;
    target.temperatureHighSeekBar = null;
    target.temperatureLowContainer = null;
    target.temperatureLowSwitchButton = null;
    target.temperatureLowExpandableLayout = null;
    target.temperatureLowIndex = null;
    target.temperatureLowValue = null;
    target.temperatureLowRecommended = null;
    target.temperatureLowTriggerOn = null;
    target.temperatureLowTriggerOff = null;
    target.temperatureLowSeekBar = null;
    target.humidityHighContainer = null;
    target.humidityHighSwitchButton = null;
    target.humidityHighExpandableLayout = null;
    target.humidityHighIndex = null;
    target.humidityHighValue = null;
    target.humidityHighRecommended = null;
    target.humidityHighTriggerOff = null;
    target.humidityHighTriggerOn = null;
    target.humidityHighSeekBar = null;
    target.humidityLowContainer = null;
    target.humidityLowSwitchButton = null;
    target.humidityLowExpandableLayout = null;
    target.humidityLowIndex = null;
    target.humidityLowValue = null;
    target.humidityLowRecommended = null;
    target.humidityLowTriggerOn = null;
    target.humidityLowTriggerOff = null;
    target.humidityLowSeekBar = null;
    target.vocContainer = null;
    target.vocSwitchButton = null;
    target.vocExpandableLayout = null;
    target.vocIndex = null;
    target.vocValue = null;
    target.vocRecommended = null;
    target.vocTriggerOff = null;
    target.vocTriggerOn = null;
    target.vocSeekBar = null;
    target.additionalSettingsSwitchButton = null;
    target.additionalSettingsExpandableLayout = null;
    target.additionalSettingsTimeRadioButton = null;
    target.additionalSettingsMotionRadioButton = null;
    target.additionalSettingsTimeContainer = null;
    target.additionalSettingsTimeStartTextView = null;
    target.additionalSettingsTimeEndTextView = null;
    target.additionalSettingsMotionContainer = null;
  }
}
