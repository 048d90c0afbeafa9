/*
 * Binds the schedule screen's views onto a TriggerScheduleActivity's fields and clears them again.
 * The constructor looks up each view by id under a root view, which is the window's decor view by
 * default, and unbind later nulls every field the constructor set. Lookups use ButterKnife's
 * required-view helpers, so a missing id or a view of the wrong class throws during construction
 * instead of leaving a null field.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class TriggerScheduleActivity_ViewBinding implements Unbinder
{
	/**
	 * Non-null only between construction and unbind; unbind uses it to detect a second call.
	 */
	private TriggerScheduleActivity activity;
	
	public TriggerScheduleActivity_ViewBinding(TriggerScheduleActivity activity)
	{
		// The decor view is the search root, so the activity's content view must already be set or
		// the first lookup throws.
		this(activity, activity.getWindow().getDecorView());
	}
	
	public TriggerScheduleActivity_ViewBinding(TriggerScheduleActivity activity, View source)
	{
		this.activity = activity;
		// The close button is bound as a plain View, so no type check applies to it.
		activity.closeButton = Utils.findRequiredView(source, R.id.toolbar_close_button, "field 'closeButton'");
		activity.onTextView = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_on_text, "field 'onTextView'", TextView.class);
		activity.onDownView = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_on_down, "field 'onDownView'", AppCompatImageView.class);
		activity.onSwitch = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_on_switch, "field 'onSwitch'", SwitchCompat.class);
		activity.offTextView = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_off_text, "field 'offTextView'", TextView.class);
		activity.offDownView = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_off_down, "field 'offDownView'", AppCompatImageView.class);
		activity.offSwitch = Utils.findRequiredViewAsType(source, R.id.trigger_schedule_off_switch, "field 'offSwitch'", SwitchCompat.class);
		// Each weekday button gets its own field here and is looked up again below for dayButtons,
		// so the field and the list entry refer to the same view object.
		activity.dayOfWeekSundayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_sunday_button, "field 'dayOfWeekSundayButton'", TextView.class);
		activity.dayOfWeekMondayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_monday_button, "field 'dayOfWeekMondayButton'", TextView.class);
		activity.dayOfWeekTuedayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_tueday_button, "field 'dayOfWeekTuedayButton'", TextView.class);
		activity.dayOfWeekWeddayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_wednesday_button, "field 'dayOfWeekWeddayButton'", TextView.class);
		activity.dayOfWeekThursdayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_thursday_button, "field 'dayOfWeekThursdayButton'", TextView.class);
		activity.dayOfWeekFridayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_friday_button, "field 'dayOfWeekFridayButton'", TextView.class);
		activity.dayOfWeekSaturdayButton = Utils.findRequiredViewAsType(source, R.id.day_of_week_saturday_button, "field 'dayOfWeekSaturdayButton'", TextView.class);
		// The list runs from Sunday to Saturday, so index 0 is Sunday and index 6 is Saturday; any
		// code that indexes this list depends on that order.
		activity.dayButtons = Utils.listOf(new View[]{
			Utils.findRequiredView(source, R.id.day_of_week_sunday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_monday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_tueday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_wednesday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_thursday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_friday_button, "field 'dayButtons'"),
			Utils.findRequiredView(source, R.id.day_of_week_saturday_button, "field 'dayButtons'")
		});
	}

	@Override
	public void unbind()
	{
		TriggerScheduleActivity target = this.activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so any later unbind on this binding fails the check above.
		this.activity = null;

		// Nulling every field drops the activity's references to the view tree; the list is
		// cleared as well because it holds the same views.
		target.closeButton = null;
		target.onTextView = null;
		target.onDownView = null;
		target.onSwitch = null;
		target.offTextView = null;
		target.offDownView = null;
		target.offSwitch = null;
		target.dayOfWeekSundayButton = null;
		target.dayOfWeekMondayButton = null;
		target.dayOfWeekTuedayButton = null;
		target.dayOfWeekWeddayButton = null;
		target.dayOfWeekThursdayButton = null;
		target.dayOfWeekFridayButton = null;
		target.dayOfWeekSaturdayButton = null;
		target.dayButtons = null;
	}
}
