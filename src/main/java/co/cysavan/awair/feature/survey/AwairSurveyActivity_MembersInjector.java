package co.cysavan.awair.feature.survey;

import dagger.MembersInjector;

public final class AwairSurveyActivity_MembersInjector implements MembersInjector<AwairSurveyActivity> {

  /**
   * Assigns the field directly, so presenter must not be private in AwairSurveyActivity.
   */
  public static void injectPresenter(AwairSurveyActivity instance, AwairSurveyPresenter presenter) {
      instance.presenter = presenter;
  }

}
