/*
 * Butter Knife binding that looks up TriggerFragment's views by resource id in a root view and
 * assigns them to the fragment's fields. unbind later clears those fields. The constructor does
 * every lookup up front, so each listed id must exist in the inflated layout. unbind may run only
 * once per binding: it drops its stored target first and then nulls each field, so the fragment no
 * longer holds its old views.
 */
package co.cysavan.awair.feature.device.trigger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.infiniteviewpager.InfiniteViewPager;

public class TriggerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; null afterwards marks the binding as
   * spent.
   */
  private TriggerFragment target;

  /**
   * source is the root that is searched. findRequiredView throws if an id is absent, and the
   * AsType variant also throws if the view is not of the given class. A layout change that drops
   * or retypes one of these views therefore fails here, not later when the field is used.
   */
  public TriggerFragment_ViewBinding(TriggerFragment target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when the lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.glow_device_view_pager, "field 'viewPager'", InfiniteViewPager.class);
    target.deviceNameView = Utils.findRequiredViewAsType(source, R.id.glow_device_name, "field 'deviceNameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.glow_device_description, "field 'descriptionView'", TextView.class);
    target.selectedFunctionalityImageView = Utils.findRequiredViewAsType(source, R.id.glow_selected_functionality_image, "field 'selectedFunctionalityImageView'", ImageView.class);
    // Plain View fields use findRequiredView with no class check, so any view type under these ids
    // is accepted.
    target.learnMoreButton = Utils.findRequiredView(source, R.id.glow_functionality_learn_more_button, "field 'learnMoreButton'");
    target.triggerImage = Utils.findRequiredViewAsType(source, R.id.glow_trigger_image, "field 'triggerImage'", ImageView.class);
    // The plus control is bound as a RelativeLayout, so the layout must use that class or a
    // subclass for this id.
    target.glowPlusButton = Utils.findRequiredViewAsType(source, R.id.glow_plus, "field 'glowPlusButton'", RelativeLayout.class);
    target.functionalityDescriptionContainer = Utils.findRequiredView(source, R.id.glow_functionality_description_container, "field 'functionalityDescriptionContainer'");
    target.triggerContainer = Utils.findRequiredView(source, R.id.glow_trigger_container, "field 'triggerContainer'");
    // The air, schedule and eco-motion selectors are each bound as an ImageView, with their
    // caption TextViews bound right after them.
    target.airRadioButton = Utils.findRequiredViewAsType(source, R.id.glow_trigger_air_radio_button, "field 'airRadioButton'", ImageView.class);
    target.scheduleRadioButton = Utils.findRequiredViewAsType(source, R.id.glow_trigger_schedule_radio_button, "field 'scheduleRadioButton'", ImageView.class);
    target.ecoMotionRadioButton = Utils.findRequiredViewAsType(source, R.id.glow_trigger_eco_motion_radio_button, "field 'ecoMotionRadioButton'", ImageView.class);
    target.airRadioButtonTextView = Utils.findRequiredViewAsType(source, R.id.glow_trigger_air_radio_button_text, "field 'airRadioButtonTextView'", TextView.class);
    target.scheduleRadioButtonTextView = Utils.findRequiredViewAsType(source, R.id.glow_trigger_schedule_radio_button_text, "field 'scheduleRadioButtonTextView'", TextView.class);
    target.ecoMotionRadioButtonTextView = Utils.findRequiredViewAsType(source, R.id.glow_trigger_eco_motion_radio_button_text, "field 'ecoMotionRadioButtonTextView'", TextView.class);
    // The air section binds a container plus a description TextView for each of temperature,
    // humidity, CO2 and chemicals.
    target.airContainer = Utils.findRequiredView(source, R.id.glow_air_container, "field 'airContainer'");
    target.airEditButton = Utils.findRequiredView(source, R.id.glow_air_edit_button, "field 'airEditButton'");
    target.airTempContainer = Utils.findRequiredView(source, R.id.glow_air_temp_container, "field 'airTempContainer'");
    target.airTempDescriptionView = Utils.findRequiredViewAsType(source, R.id.glow_air_temp_description, "field 'airTempDescriptionView'", TextView.class);
    target.airHumidContainer = Utils.findRequiredView(source, R.id.glow_air_humid_container, "field 'airHumidContainer'");
    target.airHumidDescriptionView = Utils.findRequiredViewAsType(source, R.id.glow_air_humid_description, "field 'airHumidDescriptionView'", TextView.class);
    target.airCo2Container = Utils.findRequiredView(source, R.id.glow_air_co2_container, "field 'airCo2Container'");
    target.airCo2DescriptionView = Utils.findRequiredViewAsType(source, R.id.glow_air_co2_description, "field 'airCo2DescriptionView'", TextView.class);
    target.airChemicalsContainer = Utils.findRequiredView(source, R.id.glow_air_chemicals_container, "field 'airChemicalsContainer'");
    target.airChemicalsDescriptionView = Utils.findRequiredViewAsType(source, R.id.glow_air_chemicals_description, "field 'airChemicalsDescriptionView'", TextView.class);
    target.additionalSettings = Utils.findRequiredViewAsType(source, R.id.glow_additional_settings, "field 'additionalSettings'", TextView.class);
    // The schedule section binds a text view and an icon for the on time and for the off time,
    // plus the day-of-week text.
    target.scheduleContainer = Utils.findRequiredView(source, R.id.glow_schedule_container, "field 'scheduleContainer'");
    target.scheduleEditButton = Utils.findRequiredView(source, R.id.glow_schedule_edit_button, "field 'scheduleEditButton'");
    target.scheduleOnTimeView = Utils.findRequiredViewAsType(source, R.id.glow_schedule_on_time, "field 'scheduleOnTimeView'", TextView.class);
    target.scheduleOnTimeIcon = Utils.findRequiredView(source, R.id.glow_schedule_on_time_icon, "field 'scheduleOnTimeIcon'");
    target.scheduleOffTimeView = Utils.findRequiredViewAsType(source, R.id.glow_schedule_off_time, "field 'scheduleOffTimeView'", TextView.class);
    target.scheduleOffTimeIcon = Utils.findRequiredView(source, R.id.glow_schedule_off_time_icon, "field 'scheduleOffTimeIcon'");
    target.scheduleDayOfWeekView = Utils.findRequiredViewAsType(source, R.id.glow_schedule_day_of_week, "field 'scheduleDayOfWeekView'", TextView.class);
    // The eco-motion section is bound only as its container; none of its child views are looked
    // up.
    target.ecoMotionContainer = Utils.findRequiredView(source, R.id.glow_eco_motion_container, "field 'ecoMotionContainer'");
  }

  /**
   * A second call throws instead of doing nothing, so each binding must be unbound exactly once.
   */
  @Override
  public void unbind() {
    TriggerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call, even
    // though the fragment itself is unchanged.
    this.target = null;

    // Nulling each bound field releases the views from the fragment. This list must stay in step
    // with the constructor, or a view reference outlives unbind.
    target.viewPager = null;
    target.deviceNameView = null;
    target.descriptionView = null;
    target.selectedFunctionalityImageView = null;
    target.learnMoreButton = null;
    target.triggerImage = null;
    target.glowPlusButton = null;
    target.functionalityDescriptionContainer = null;
    target.triggerContainer = null;
    target.airRadioButton = null;
    target.scheduleRadioButton = null;
    target.ecoMotionRadioButton = null;
    target.airRadioButtonTextView = null;
    target.scheduleRadioButtonTextView = null;
    target.ecoMotionRadioButtonTextView = null;
    target.airContainer = null;
    target.airEditButton = null;
    target.airTempContainer = null;
    target.airTempDescriptionView = null;
    target.airHumidContainer = null;
    target.airHumidDescriptionView = null;
    target.airCo2Container = null;
    target.airCo2DescriptionView = null;
    target.airChemicalsContainer = null;
    target.airChemicalsDescriptionView = null;
    target.additionalSettings = null;
    target.scheduleContainer = null;
    target.scheduleEditButton = null;
    target.scheduleOnTimeView = null;
    target.scheduleOnTimeIcon = null;
    target.scheduleOffTimeView = null;
    target.scheduleOffTimeIcon = null;
    target.scheduleDayOfWeekView = null;
    target.ecoMotionContainer = null;
  }
}
