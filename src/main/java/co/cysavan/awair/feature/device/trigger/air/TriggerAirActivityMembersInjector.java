/*
 * Injects an activity's presenter and object mapper from Dagger providers. injectMembers takes one
 * instance from each provider and assigns it directly to the activity's fields, so those fields
 * must be visible to this package.
 */
package co.cysavan.awair.feature.device.trigger.air;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerAirActivityMembersInjector implements MembersInjector<TriggerAirActivity> {

  private final Provider<TriggerAirPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TriggerAirActivityMembersInjector(
      Provider<TriggerAirPresenter> presenterProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public void injectMembers(TriggerAirActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Public and static so that a single field can be set without building the whole injector.
   */
  public static void injectPresenter(
      TriggerAirActivity instance, TriggerAirPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(
      TriggerAirActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
