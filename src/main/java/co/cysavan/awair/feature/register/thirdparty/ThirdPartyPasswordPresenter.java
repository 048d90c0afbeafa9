/*
 * Starts sign-up by setting a password for the given user and code.
 */
package co.cysavan.awair.feature.register.thirdparty;

public interface ThirdPartyPasswordPresenter {
  void signUp(String email, Integer userId, String code, String password);
}
