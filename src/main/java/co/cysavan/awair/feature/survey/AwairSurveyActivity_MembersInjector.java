/*
 * Sets the presenter field of an AwairSurveyActivity. Each injectMembers call asks the provider
 * for a value once and writes it through the static helper.
 */
package co.cysavan.awair.feature.survey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairSurveyActivity_MembersInjector implements MembersInjector<AwairSurveyActivity> {

  private final Provider<AwairSurveyPresenter> presenterProvider;

  public AwairSurveyActivity_MembersInjector(Provider<AwairSurveyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AwairSurveyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so a presenter can be set without a provider.
   */
  public static void injectPresenter(AwairSurveyActivity instance, AwairSurveyPresenter presenter) {
      instance.presenter = presenter;
  }

}
