/*
 * Dagger members injector for SignUpActivity. injectMembers does nothing, so the presenter is set
 * only through the static injectPresenter.
 */
package co.cysavan.awair.feature.register;

import dagger.MembersInjector;

public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  @Override
  public void injectMembers(SignUpActivity instance) {
  }

  public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
