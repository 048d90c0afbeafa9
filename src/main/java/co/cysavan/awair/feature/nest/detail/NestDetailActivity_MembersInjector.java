/*
 * Fills NestDetailActivity's presenter and objectMapper fields from two providers. Each
 * injectMembers call takes one value from each provider and passes it to a static method that
 * writes the activity's field directly.
 */
package co.cysavan.awair.feature.nest.detail;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestDetailActivity_MembersInjector implements MembersInjector<NestDetailActivity> {

  private final Provider<NestDetailPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NestDetailActivity_MembersInjector(
      Provider<NestDetailPresenter> presenterProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public void injectMembers(NestDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Assigns the field directly, so presenter and objectMapper in the activity must not be private.
   */
  public static void injectPresenter(NestDetailActivity target, NestDetailPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectObjectMapper(NestDetailActivity target, ObjectMapper objectMapper) {
    target.objectMapper = objectMapper;
  }
}
