package co.cysavan.awair.feature.nest.list;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

/**
 * Writes straight into the activity's fields, which is why presenter and objectMapper are not
 * private.
 */
public final class NestListActivity_MembersInjector implements MembersInjector<NestListActivity> {
  public static void injectPresenter(NestListActivity instance, NestListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(NestListActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
