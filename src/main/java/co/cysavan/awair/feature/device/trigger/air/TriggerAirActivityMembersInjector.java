package co.cysavan.awair.feature.device.trigger.air;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

/**
 * Sets the activity's fields directly, so those fields cannot be private.
 */
public final class TriggerAirActivityMembersInjector implements MembersInjector<TriggerAirActivity> {

  public static void injectPresenter(
      TriggerAirActivity instance, TriggerAirPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(
      TriggerAirActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
