/*
 * Fills the presenter and ObjectMapper fields of a TriggerScheduleActivity from their providers.
 * injectMembers calls each provider once per injection and writes the fields directly, so those
 * fields must stay non-private. The static inject methods let a caller set one field with a value
 * it already holds.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerScheduleActivityMembersInjector implements MembersInjector<TriggerScheduleActivity>
{
	private final Provider<TriggerSchedulePresenter> presenterProvider;

	private final Provider<ObjectMapper> objectMapperProvider;

	public TriggerScheduleActivityMembersInjector(Provider<TriggerSchedulePresenter> presenterProvider, Provider<ObjectMapper> objectMapperProvider)
	{
		this.presenterProvider = presenterProvider;
		this.objectMapperProvider = objectMapperProvider;
	}

	@Override
	public void injectMembers(TriggerScheduleActivity instance)
	{
		// The presenter is set before the mapper; neither setter reads the other field.
		injectPresenter(instance, presenterProvider.get());
		injectObjectMapper(instance, objectMapperProvider.get());
	}

	public static void injectPresenter(TriggerScheduleActivity instance, TriggerSchedulePresenter presenter)
	{
		instance.presenter = presenter;
	}
	
	public static void injectObjectMapper(TriggerScheduleActivity instance, ObjectMapper objectMapper)
	{
		instance.objectMapper = objectMapper;
	}
}
