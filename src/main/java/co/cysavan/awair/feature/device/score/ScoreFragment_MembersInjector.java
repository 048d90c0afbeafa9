/*
 * Sets ScoreFragment's presenter field. injectMembers asks the provider for a ScorePresenter2 on
 * each call, and injectPresenter can also set a given instance directly.
 */
package co.cysavan.awair.feature.device.score;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreFragment_MembersInjector implements MembersInjector<ScoreFragment> {
  private final Provider<ScorePresenter2> presenterProvider;

  public ScoreFragment_MembersInjector(Provider<ScorePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScoreFragment instance, ScorePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
