package co.cysavan.awair.feature.nest.detail;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

/**
 * Assigns the fields directly, so presenter and objectMapper in NestDetailActivity must stay
 * non-private.
 */
public final class NestDetailActivity_MembersInjector implements MembersInjector<NestDetailActivity> {

  public static void injectPresenter(NestDetailActivity target, NestDetailPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectObjectMapper(NestDetailActivity target, ObjectMapper objectMapper) {
    target.objectMapper = objectMapper;
  }
}
