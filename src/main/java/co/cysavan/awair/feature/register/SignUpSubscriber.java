/*
 * Follows a sign-up request. Start shows progress. Success hides it, navigates home and then marks
 * the view as signed up. Failure hides progress, and only non-network errors reach the presenter's
 * handleErrorResponse.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.api.response.SignUpResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SignUpSubscriber extends ApiErrorSubscriber<SignUpResponse> {

  final RegisterPresenterImpl callbacks;

  SignUpSubscriber(RegisterPresenterImpl callback) {
    callbacks = callback;
  }
  @Override
  public void onNext(SignUpResponse signUpResponse) {
    super.onNext(signUpResponse);
      callbacks.view.hideProgress();
      callbacks.view.navigateToHome();
      callbacks.view.setSignedUp(true);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    callbacks.view.hideProgress();
    if (!callbacks.isNetworkError(e))
    callbacks.handleErrorResponse(e);
  }

  @Override
  public void onStart() {
    super.onStart();
    callbacks.view.showProgress();
  }
}
