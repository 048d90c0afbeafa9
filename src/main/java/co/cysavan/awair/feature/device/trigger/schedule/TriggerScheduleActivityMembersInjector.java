package co.cysavan.awair.feature.device.trigger.schedule;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

/**
 * Writes injected values straight into the activity's fields, so those fields must not be private.
 */
public final class TriggerScheduleActivityMembersInjector implements MembersInjector<TriggerScheduleActivity>
{
	public static void injectPresenter(TriggerScheduleActivity instance, TriggerSchedulePresenter presenter)
	{
		instance.presenter = presenter;
	}
	
	public static void injectObjectMapper(TriggerScheduleActivity instance, ObjectMapper objectMapper)
	{
		instance.objectMapper = objectMapper;
	}
}
