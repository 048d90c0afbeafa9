/*
 * Dagger members injector that fills TriggerFragment's presenter and objectMapper fields from
 * providers. The static helpers each set a single field directly from a value the caller already
 * holds.
 */
package co.cysavan.awair.feature.device.trigger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerFragment_MembersInjector implements MembersInjector<TriggerFragment> {
  private final Provider<TriggerPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TriggerFragment_MembersInjector(
      Provider<TriggerPresenter> presenterProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Calls each provider's get exactly once per injection, presenter first, and assigns the results
   * straight to the fragment's fields.
   */
  @Override
  public void injectMembers(TriggerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectPresenter(TriggerFragment instance, TriggerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(TriggerFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
