/*
 * Sets the presenter and objectMapper fields of a GlowCTriggerAirActivity from two providers,
 * which the constructor stores and injectMembers reads once each per call.
 */
package co.cysavan.awair.feature.device.trigger.airglow;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlowCTriggerAirActivity_MembersInjector implements MembersInjector<GlowCTriggerAirActivity> {
  private final Provider<TriggerPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public GlowCTriggerAirActivity_MembersInjector(Provider<TriggerPresenter> presenterProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public void injectMembers(GlowCTriggerAirActivity instance) {
    // The presenter is assigned before the object mapper, and each provider's get() runs once per
    // injection, so the activity keeps whatever those two calls return.
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * These static setters let a caller write a field directly with a value it already holds,
   * without going through a provider.
   */
  public static void injectPresenter(GlowCTriggerAirActivity instance, TriggerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(GlowCTriggerAirActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
