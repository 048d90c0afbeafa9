/*
 * Dagger members injector that fills NestListActivity's presenter and objectMapper fields from
 * their providers. The static inject methods assign the fields directly, so those fields must stay
 * non-private.
 */
package co.cysavan.awair.feature.nest.list;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestListActivity_MembersInjector implements MembersInjector<NestListActivity> {
  private final Provider<NestListPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NestListActivity_MembersInjector(
      Provider<NestListPresenter> presenterProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public void injectMembers(NestListActivity instance) {
    // Each provider is queried once per injection, presenter first and then the mapper.
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectPresenter(NestListActivity instance, NestListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(NestListActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
