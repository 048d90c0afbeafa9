/*
 * Wires TriggerAirActivity's view fields to views in its layout and later releases them. The
 * constructor looks up every id once and fails fast with an IllegalStateException naming the field
 * if a view is missing or has the wrong type. unbind then nulls the same fields and marks the
 * binding as used. The listeners in this package read several of these fields, such as the title
 * containers and recommended views, so those fields must be bound before any expandable layout
 * opens or closes.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.RangeSeekBarFloat;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Implementing Unbinder lets a caller clear all bound fields through unbind.
 */
public class TriggerAirActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a repeat call is detected.
   */
  private TriggerAirActivity target;

  /**
   * Searches the activity's window decor view, so the content layout must already be set on the
   * window; otherwise the first lookup fails.
   */
  public TriggerAirActivity_ViewBinding(TriggerAirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; the lookups run in field order, and the first missing id aborts
   * the constructor, leaving the earlier fields already assigned.
   */
  public TriggerAirActivity_ViewBinding(TriggerAirActivity target, View source) {
    // Kept for unbind, which clears the same fields.
    this.target = target;

    // The string passed with each id only labels the failure message; it does not change which
    // view is found.
    target.closeButton = Utils.findRequiredView(source, R.id.toolbar_close_button, "field 'closeButton'");
    target.saveButton = Utils.findRequiredView(source, R.id.toolbar_save_button, "field 'saveButton'");
    // Plain findRequiredView returns a View for fields that need no specific type; the AsType
    // calls add a checked cast to the class given last.
    target.temperatureHighContainer = Utils.findRequiredView(source, R.id.trigger_air_temperature_high_container, "field 'temperatureHighContainer'");
    // Each of the six threshold sections binds seven views in the same order: container, switch,
    // expandable layout, recommended view, description, seek bar and title container.
    target.temperatureHighSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_high_switch, "field 'temperatureHighSwitchButton'", SwitchCompat.class);
    target.temperatureHighExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_high_expandable_view, "field 'temperatureHighExpandableLayout'", ExpandableLinearLayout.class);
    // TemperatureHighExpandListener only sets this view's visibility, so it needs no narrower
    // type.
    target.temperatureHighAwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_temperature_high_awair_recommended, "field 'temperatureHighAwairRecommendedView'");
    target.temperatureHighDescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_high_description, "field 'temperatureHighDescriptionView'", TextView.class);
    // RangeSeekBarFloat is a widget from the app's own widget package; if the layout uses another
    // seek bar class for this id, the cast fails here rather than later.
    target.temperatureHighSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_high_seek_bar, "field 'temperatureHighSeekBar'", RangeSeekBarFloat.class);
    // Typed as RelativeLayout here, but the expand listeners cast its layout params to
    // LinearLayout.LayoutParams, so in the layout it must sit directly inside a LinearLayout.
    target.temperatureHighTitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_high_title_container, "field 'temperatureHighTitleContainer'", RelativeLayout.class);
    // Low-temperature section, following the same seven-view pattern with the temperature_low ids.
    target.temperatureLowContainer = Utils.findRequiredView(source, R.id.trigger_air_temperature_low_container, "field 'temperatureLowContainer'");
    target.temperatureLowSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_low_switch, "field 'temperatureLowSwitchButton'", SwitchCompat.class);
    target.temperatureLowExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_low_expandable_view, "field 'temperatureLowExpandableLayout'", ExpandableLinearLayout.class);
    target.temperatureLowAwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_temperature_low_awair_recommended, "field 'temperatureLowAwairRecommendedView'");
    target.temperatureLowDescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_low_description, "field 'temperatureLowDescriptionView'", TextView.class);
    target.temperatureLowSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_low_seek_bar, "field 'temperatureLowSeekBar'", RangeSeekBarFloat.class);
    target.temperatureLowTitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_temperature_low_title_container, "field 'temperatureLowTitleContainer'", RelativeLayout.class);
    // High-humidity section, following the same pattern.
    target.humidHighContainer = Utils.findRequiredView(source, R.id.trigger_air_humid_high_container, "field 'humidHighContainer'");
    target.humidHighSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_high_switch, "field 'humidHighSwitchButton'", SwitchCompat.class);
    target.humidHighExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_high_expandable_view, "field 'humidHighExpandableLayout'", ExpandableLinearLayout.class);
    target.humidHighAwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_humid_high_awair_recommended, "field 'humidHighAwairRecommendedView'");
    target.humidHighDescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_high_description, "field 'humidHighDescriptionView'", TextView.class);
    target.humidHighSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_high_seek_bar, "field 'humidHighSeekBar'", RangeSeekBarFloat.class);
    target.humidHighTitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_high_title_container, "field 'humidHighTitleContainer'", RelativeLayout.class);
    // Low-humidity section.
    target.humidLowContainer = Utils.findRequiredView(source, R.id.trigger_air_humid_low_container, "field 'humidLowContainer'");
    target.humidLowSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_low_switch, "field 'humidLowSwitchButton'", SwitchCompat.class);
    target.humidLowExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_low_expandable_view, "field 'humidLowExpandableLayout'", ExpandableLinearLayout.class);
    target.humidLowAwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_humid_low_awair_recommended, "field 'humidLowAwairRecommendedView'");
    target.humidLowDescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_low_description, "field 'humidLowDescriptionView'", TextView.class);
    target.humidLowSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_low_seek_bar, "field 'humidLowSeekBar'", RangeSeekBarFloat.class);
    target.humidLowTitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_humid_low_title_container, "field 'humidLowTitleContainer'", RelativeLayout.class);
    // CO2 section.
    target.co2Container = Utils.findRequiredView(source, R.id.trigger_air_co2_container, "field 'co2Container'");
    target.co2SwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_co2_switch, "field 'co2SwitchButton'", SwitchCompat.class);
    target.co2ExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_co2_expandable_view, "field 'co2ExpandableLayout'", ExpandableLinearLayout.class);
    target.co2AwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_co2_awair_recommended, "field 'co2AwairRecommendedView'");
    target.co2DescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_co2_description, "field 'co2DescriptionView'", TextView.class);
    target.co2SeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_co2_seek_bar, "field 'co2SeekBar'", RangeSeekBarFloat.class);
    target.co2TitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_co2_title_container, "field 'co2TitleContainer'", RelativeLayout.class);
    // Chemicals section; ChemicalsExpandListener relies on the title container and recommended
    // view bound below.
    target.chemicalsContainer = Utils.findRequiredView(source, R.id.trigger_air_chemicals_container, "field 'chemicalsContainer'");
    target.chemicalsSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_chemicals_switch, "field 'chemicalsSwitchButton'", SwitchCompat.class);
    target.chemicalsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_chemicals_expandable_view, "field 'chemicalsExpandableLayout'", ExpandableLinearLayout.class);
    target.chemicalsAwairRecommendedView = Utils.findRequiredView(source, R.id.trigger_air_chemicals_awair_recommended, "field 'chemicalsAwairRecommendedView'");
    target.chemicalsDescriptionView = Utils.findRequiredViewAsType(source, R.id.trigger_air_chemicals_description, "field 'chemicalsDescriptionView'", TextView.class);
    target.chemicalsSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_air_chemicals_seek_bar, "field 'chemicalsSeekBar'", RangeSeekBarFloat.class);
    target.chemicalsTitleContainer = Utils.findRequiredViewAsType(source, R.id.trigger_air_chemicals_title_container, "field 'chemicalsTitleContainer'", RelativeLayout.class);
    // The additional-settings block differs from the six sections: it has no container, seek bar
    // or title container, and instead binds a radio group that chooses between a time option and a
    // motion option.
    target.additionalSettingsSwitchButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_switch, "field 'additionalSettingsSwitchButton'", SwitchCompat.class);
    target.additionalSettingsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_expandable_view, "field 'additionalSettingsExpandableLayout'", ExpandableLinearLayout.class);
    target.additionalSettingsRadioGroup = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_radio_group, "field 'additionalSettingsRadioGroup'", RadioGroup.class);
    target.additionalSettingsTimeRadioButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_time_radio_button, "field 'additionalSettingsTimeRadioButton'", RadioButton.class);
    target.additionalSettingsMotionRadioButton = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_motion_radio_button, "field 'additionalSettingsMotionRadioButton'", RadioButton.class);
    // Time option views: a container plus start and end text views, all required even when the
    // motion option is chosen.
    target.additionalSettingsTimeContainer = Utils.findRequiredView(source, R.id.trigger_air_additional_settings_time_container, "field 'additionalSettingsTimeContainer'");
    target.additionalSettingsTimeStartTextView = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_time_start_text, "field 'additionalSettingsTimeStartTextView'", TextView.class);
    target.additionalSettingsTimeEndTextView = Utils.findRequiredViewAsType(source, R.id.trigger_air_additional_settings_time_end_text, "field 'additionalSettingsTimeEndTextView'", TextView.class);
    // This is the last lookup; reaching the end means all 53 fields were found with the expected
    // types.
    target.additionalSettingsMotionContainer = Utils.findRequiredView(source, R.id.trigger_air_additional_settings_motion_container, "field 'additionalSettingsMotionContainer'");
  }

  /**
   * Clears every field bound above; a second call throws, so the owner must call it only once per
   * binding.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fields are cleared.
    TriggerAirActivity target = this.target;
    // A second unbind, made after target was set to null, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference also stops this binding object from keeping the activity reachable.
    this.target = null;

    // Nulls the same 53 fields in binding order so the activity no longer refers to its views; the
    // listeners in this package read these fields and would throw NullPointerException if they
    // fired after this point.
    target.closeButton = null;
    target.saveButton = null;
    target.temperatureHighContainer = null;
    target.temperatureHighSwitchButton = null;
    target.temperatureHighExpandableLayout = null;
    target.temperatureHighAwairRecommendedView = null;
    target.temperatureHighDescriptionView = null;
    target.temperatureHighSeekBar = null;
    target.temperatureHighTitleContainer = null;
    target.temperatureLowContainer = null;
    target.temperatureLowSwitchButton = null;
    target.temperatureLowExpandableLayout = null;
    target.temperatureLowAwairRecommendedView = null;
    target.temperatureLowDescriptionView = null;
    target.temperatureLowSeekBar = null;
    target.temperatureLowTitleContainer = null;
    target.humidHighContainer = null;
    target.humidHighSwitchButton = null;
    target.humidHighExpandableLayout = null;
    target.humidHighAwairRecommendedView = null;
    target.humidHighDescriptionView = null;
    target.humidHighSeekBar = null;
    target.humidHighTitleContainer = null;
    target.humidLowContainer = null;
    target.humidLowSwitchButton = null;
    target.humidLowExpandableLayout = null;
    target.humidLowAwairRecommendedView = null;
    target.humidLowDescriptionView = null;
    target.humidLowSeekBar = null;
    target.humidLowTitleContainer = null;
    target.co2Container = null;
    target.co2SwitchButton = null;
    target.co2ExpandableLayout = null;
    target.co2AwairRecommendedView = null;
    target.co2DescriptionView = null;
    target.co2SeekBar = null;
    target.co2TitleContainer = null;
    target.chemicalsContainer = null;
    target.chemicalsSwitchButton = null;
    target.chemicalsExpandableLayout = null;
    target.chemicalsAwairRecommendedView = null;
    target.chemicalsDescriptionView = null;
    target.chemicalsSeekBar = null;
    target.chemicalsTitleContainer = null;
    // The additional-settings fields are cleared last, just as they were bound last.
    target.additionalSettingsSwitchButton = null;
    target.additionalSettingsExpandableLayout = null;
    target.additionalSettingsRadioGroup = null;
    target.additionalSettingsTimeRadioButton = null;
    target.additionalSettingsMotionRadioButton = null;
    target.additionalSettingsTimeContainer = null;
    target.additionalSettingsTimeStartTextView = null;
    target.additionalSettingsTimeEndTextView = null;
    target.additionalSettingsMotionContainer = null;
  }
}
